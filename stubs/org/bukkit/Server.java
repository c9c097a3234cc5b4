// Stand-in Minecraft server: starts the plugin, runs typed lines as a player's commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static class PluginManager {

		/**
		 * Both arguments are ignored here, so a registered listener's event handlers never run,
		 * unlike Bukkit, which registers them to receive events.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) {
		}
	}

	public PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static void main(String[] permissions) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		Player player = new Player() {
			Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);

			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return Arrays.asList(permissions).contains(permission);
			}

			public Location getLocation() {
				return location;
			}

			public void teleport(Location to) {
				location = to;
				System.out.println("Teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY()
						+ " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
			}
		};
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String label = words[0].replace("/", "");
			Command command = plugin.getCommand(label);
			command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
