// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

/**
 * getServer builds a new Server on each call here, unlike Bukkit, which returns the one running
 * server.
 */
public class JavaPlugin {

	public final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return new Server();
	}
}
