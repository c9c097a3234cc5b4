/*
 * Handles commands that save, use, delete and list named gym teleport points, stored in a YAML
 * file under a "gyms" section. setgymtp writes the player's world, coordinates, yaw and pitch
 * under a lowercased name, gymtp reads those keys back into a Location, delgymtp removes the entry
 * and Gyms lists the names. All commands share one in-memory configuration, and each change is
 * saved to disk at once.
 */
package me.Zalrania.gym;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class TpCommand implements CommandExecutor, Listener{

	public PixelGym plugin;
	
	/**
	 * Registering with the plugin manager lets this object receive events as well as commands.
	 */
	public TpCommand(PixelGym plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * The file is read once, when the object is built, so edits made by hand while the server runs
	 * are not seen.
	 */
	private File file = new File("Plugins/PixelmonGym", "Warps.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	private String err_need_player = "Need player to perform this command";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = null;	
		if (sender instanceof Player){
			player = (Player) sender;
		
			if(label.equalsIgnoreCase("gymtp")){
				if (player.hasPermission("pixelgym.tp") && args.length >= 1){
					// Names are lowercased, so "Rock" and "rock" refer to the same warp.
					String prefix = "gyms." + args[0].toLowerCase() + ".";
					try {
						// The ".world" key is built with the same extra dot that setgymtp writes,
						// so this read finds the stored value.
						World world = Bukkit.getWorld(cfg.getString(prefix + ".world"));
						if (world == null) {
							sender.sendMessage(ChatColor.DARK_RED + "World not found");
							return true;
						}
							// Bukkit's getDouble returns 0.0 for a missing key.
							double x = cfg.getDouble(prefix + "x");
							double y = cfg.getDouble(prefix + "y");
							double z = cfg.getDouble(prefix + "z");
							double yaw = cfg.getDouble(prefix + "yaw");
							double pitch = cfg.getDouble(prefix + "pitch");
							
							Location loc = new Location(world, x, y, z, (float)yaw, (float) pitch);
							player.teleport(loc);
							sender.sendMessage(ChatColor.GOLD + "Warping to " + ChatColor.GREEN + args[0]);
						
					}
					catch (NullPointerException exc) {
						// A NullPointerException raised while reading the warp is reported as an
						// unknown warp name.
						sender.sendMessage("Warp "+ args[0] + "Does not exist, do /gyms to see all avalible warps");
					}
				}
			}
			
			if(label.equalsIgnoreCase("setgymtp")){
				if (player.hasPermission("pixelgym.settp") && args.length >= 1){
					if(player != null){
						if(player.hasPermission("pixelgym.admin")) {
							Location loc = player.getLocation();
							String prefix = "gyms." + args[0].toLowerCase() + ".";
							cfg.set(prefix + ".world", loc.getWorld().getName());
							cfg.set(prefix + "x", loc.getX());
							cfg.set(prefix + "y", loc.getY());
							cfg.set(prefix + "z", loc.getZ());
							cfg.set(prefix + "yaw", loc.getYaw());
							cfg.set(prefix + "pitch", loc.getPitch());
							try{
								// Saving right after the edit keeps the file in step with memory;
								// on an I/O failure only a stack trace is printed and the player
								// gets no reply.
								cfg.save(file);
								sender.sendMessage(ChatColor.DARK_GREEN + "Gym warp " + args[0].toLowerCase() + ChatColor.GREEN + " Set");
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else {
							sender.sendMessage(err_need_player);
						}
					}
				}	
			}
			
			if(label.equalsIgnoreCase("delgymtp")){
				if (player.hasPermission("pixelgym.deltp") && args.length >= 1){
					if(sender.hasPermission("pixelgym.admin")){
						// Setting the section to null drops the world, coordinates and angles
						// together.
						cfg.set("gyms." + args[0].toLowerCase(), null);
						try {
							cfg.save(file);
							sender.sendMessage("Warp " + args[0].toLowerCase() + "Deleted");
						} catch (IOException e){
							e.printStackTrace();
						}
					} else {
						sender.sendMessage("You do not have permission to use that command");
					}
				}
			} else if (label.equalsIgnoreCase("Gyms")){
				String message = ChatColor.GREEN + "Gym's to warp to: ";
				if (cfg.getConfigurationSection("gyms") != null){
					// getKeys(false) returns only the direct children, that is the warp names, not
					// their fields.
					for(String warp : cfg.getConfigurationSection("gyms").getKeys(false)){
						message += warp + " ";
					}
				}
				sender.sendMessage(message);
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text when no argument was given,
		// including for senders that are not players.
		return args.length >= 1;
	}
}
