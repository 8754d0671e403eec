/*
 * Handles the walkspeed command: after checking for a player, the speed.walkspeed permission and
 * exactly one argument, it turns a level or reset into a walk speed, a chat message and a title.
 */
package me.telvizo.speed.Commands;

import me.telvizo.speed.Main;
import me.telvizo.speed.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WalkSpeed implements CommandExecutor {

	// '&' colour codes from the config become Minecraft section-sign colour codes
	String use = Main.plugin.getConfig().getString("walkspeed.use").replace('&', '\u00a7');
	/**
	 * All four fields are read when the executor is built, so Main.plugin must already be set and
	 * its config saved.
	 */
	String changed = Main.plugin.getConfig().getString("walkspeed.changed").replace('&', '\u00a7');
	String tchanged = Main.plugin.getConfig().getString("walkspeed.title").replace('&', '\u00a7');
	String stchanged = Main.plugin.getConfig().getString("walkspeed.subtitle").replace('&', '\u00a7');

	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if(!(s instanceof Player)) {
			s.sendMessage(Main.pr + "\u00a7cOnly players can change their speed.");
			return true;
		}
		Player p = (Player) s;
		if(!p.hasPermission("speed.walkspeed")) {
			p.sendMessage(Main.pr + Main.noperm);
			return true;
		}
		if(args.length != 1) {
			p.sendMessage(Main.pr + use);
			return false;
		}
		String amount = args[0];
		// Only the exact strings 1 to 10 match; 3 gives 3 / 10f = 0.3, while 03 or 2.5 change
		// nothing.
		for(int level = 1; level <= 10; level++) {
			if(amount.equals(String.valueOf(level))) {
				p.setWalkSpeed(level / 10f);
				p.sendMessage(Main.pr + changed.replace("%speed%", amount));
				Utils.sendTitle(p, "walkspeed", amount, tchanged, stchanged);
			}
		}
		if(amount.equals("reset")) {
			p.setWalkSpeed(0.2f);
			p.sendMessage(Main.pr + Main.reset);
			Utils.sendTitle(p, "reset", amount, Main.treset, Main.streset);
		}
		// Returning false after the argument check makes the server add the command's usage line,
		// even after a change.
		return false;
	}
}
