/*
 * Enabling keeps the plugin in a static field, writes the default config if absent, caches the
 * shared prefix, messages and title timings in statics the commands read, then binds each command
 * to its executor.
 */
package me.telvizo.speed;

import me.telvizo.speed.Commands.FlySpeed;
import me.telvizo.speed.Commands.SpeedCMD;
import me.telvizo.speed.Commands.WalkSpeed;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	public static String pr, noperm, reset, treset, streset;
	public static int fadeIn, stay, fadeOut;

	@Override
	public void onEnable() {
		// Set before the executors are built, since their field initializers read Main.plugin's
		// config.
		plugin = this;
		saveDefaultConfig();
		pr = message("prefix");
		noperm = message("no-permission");
		reset = message("reset");
		treset = message("reset-title");
		streset = message("reset-subtitle");
		fadeIn = getConfig().getInt("title-fade-in");
		stay = getConfig().getInt("title-stay");
		fadeOut = getConfig().getInt("title-fade-out");
		getCommand("walkspeed").setExecutor(new WalkSpeed());
		getCommand("speed").setExecutor(new SpeedCMD());
		getCommand("flyspeed").setExecutor(new FlySpeed());
	}

	// '&' colour codes from the config become Minecraft section-sign colour codes
	private String message(String path) {
		return getConfig().getString(path).replace('&', '\u00a7');
	}
}
