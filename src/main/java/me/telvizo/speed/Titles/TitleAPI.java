/*
 * Passes title, subtitle and fade timings to the player's sendTitle, with the timings moved last.
 */
package me.telvizo.speed.Titles;

import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendFullTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
