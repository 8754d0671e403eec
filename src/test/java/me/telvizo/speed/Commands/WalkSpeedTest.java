/*
 * Runs typed command lines through StandInServer in a fresh temporary plugins folder and compares
 * the kept output lines to the exact expected text.
 */
package me.telvizo.speed.Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

// Loads the plug-in through the stand-in server as it starts (plugin.yml, Main, onEnable) and types /walkspeed.
class WalkSpeedTest {

	static final String PR = "chat: §8[§bSpeed§8] §7";
	/**
	 * Printed after every command whose executor returns false, which includes successful changes.
	 */
	static final String USAGE = "chat: /walkspeed <1-10|reset>\n";

	@TempDir
	File plugins;

	/**
	 * Each call starts a new server run that enables the plugin again, and feeds it one command
	 * per line.
	 */
	String type(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(plugins, new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)),
				new PrintStream(out, true, StandardCharsets.UTF_8));
		// the player's and the console's lines, without the error that SpeedCMD's hidden strings give at enable
		return out.toString(StandardCharsets.UTF_8).lines().filter(line -> line.matches("(chat|console|title|walk speed|fly speed): .*"))
				.map(line -> line + "\n").collect(Collectors.joining());
	}

	@Test
	void levelSetsWalkSpeedAndAnswers() throws Exception {
		// The leading slash is optional; 3 and 10 become 0.3 and 1.0, each followed by the message
		// and the usage line.
		assertEquals("walk speed: 0.3\n" + PR + "Your walk speed is now §b3§7.\n" + USAGE
				+ "walk speed: 1.0\n" + PR + "Your walk speed is now §b10§7.\n" + USAGE,
				type("walkspeed 3\n/walkspeed 10\n"));
		// saveDefaultConfig has copied config.yml into the Speed data folder.
		assertTrue(new File(plugins, "Speed/config.yml").isFile());
	}

	@Test
	void resetSetsDefaultWalkSpeed() throws Exception {
		assertEquals("walk speed: 0.2\n" + PR + "Your speed is back to normal.\n" + USAGE, type("walkspeed reset\n"));
	}

	@Test
	void refusesConsoleOrWithoutPermissionOrOneArgument() throws Exception {
		String use = PR + "§cGive one level from 1 to 10, or reset.\n";
		// The console and the deopped player are refused with true, so no usage line follows; a
		// bare walkspeed and one with two arguments each give use plus usage.
		assertEquals("console: §8[§bSpeed§8] §7§cOnly players can change their speed.\n"
				+ PR + "§cYou may not change your speed.\n" + use + USAGE + use + USAGE,
				type("console walkspeed 5\ndeop\nwalkspeed 5\nop\nwalkspeed\nwalkspeed 1 2\n"));
	}
}
