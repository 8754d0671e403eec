// Stand-in (stubs/) for the Bukkit API's Command, written from this plug-in's callers: it only types them.
package org.bukkit.command;

public abstract class Command {
}
