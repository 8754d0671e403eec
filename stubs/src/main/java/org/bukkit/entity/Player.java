// Stand-in (stubs/) for the Bukkit API's Player, written from this plug-in's callers.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	void setFlySpeed(float value);

	void setWalkSpeed(float value);

	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
}
