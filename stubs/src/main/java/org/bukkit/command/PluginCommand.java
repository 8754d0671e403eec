// Stand-in (stubs/) for the Bukkit API's PluginCommand, written from this plug-in's callers and the
// stand-in server that runs it.
package org.bukkit.command;

public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// As a server does: a command with no executor, or whose executor returns false, answers with its usage.
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit's, checks no command permission first.
		if (executor == null || !executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
			return false;
		}
		return true;
	}
}
