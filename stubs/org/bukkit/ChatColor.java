// Stand-in for Bukkit's ChatColor: Minecraft's colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_RED, GOLD, GREEN;

	@Override
	public String toString() {
		return "\u00a7" + "246a".charAt(ordinal());
	}
}
