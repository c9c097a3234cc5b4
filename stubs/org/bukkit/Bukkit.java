// Stand-in for Bukkit: one world, named "world", is loaded.
package org.bukkit;

public class Bukkit {

	public static World getWorld(String name) {
		return name.equals("world") ? () -> "world" : null;
	}
}
