// Stand-in (stubs/) for the Bukkit API's CommandExecutor, written from this plug-in's callers.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
