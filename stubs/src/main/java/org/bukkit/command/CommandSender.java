// Stand-in (stubs/) for the Bukkit API's CommandSender, written from this plug-in's callers.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
