/*
 * Registers one shared TpCommand instance as the executor for the gymtp, setgymtp, delgymtp and
 * gyms commands when the plugin is enabled.
 */
package me.Zalrania.gym;

import org.bukkit.plugin.java.JavaPlugin;

public class PixelGym extends JavaPlugin {

	@Override
	public void onEnable() {
		TpCommand tpCommand = new TpCommand(this);
		for (String name : new String[] {"gymtp", "setgymtp", "delgymtp", "gyms"}) {
			getCommand(name).setExecutor(tpCommand);
		}
	}
}
