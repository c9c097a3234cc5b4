// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * teleport returns nothing in this stub, unlike Bukkit, where it returns a boolean.
 */
public interface Player extends CommandSender {

	Location getLocation();

	void teleport(Location location);
}
