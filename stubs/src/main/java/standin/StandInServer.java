// Stand-in (stubs/) for the game's server, not the real one: it loads the plug-in that plugin.yml on the
// classpath names, enables it, then runs each line of input as a command typed by one player, or by the
// server's console where the line starts with "console".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		run(new File("plugins"), System.in, System.out);
	}

	// Loads the plug-in into plugins/<name>/ and runs the lines of in, printing to out.
	public static void run(File plugins, InputStream in, PrintStream out) throws Exception {
		Map<String, Object> description;
		try (InputStream yml = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(yml);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(plugins, (String) description.get("name")), commands);
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			out.println("Error while enabling " + description.get("name") + ":");
			e.printStackTrace(out);
		}
		OnePlayer player = new OnePlayer(out);
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				out.println("console: " + message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			CommandSender sender = player;
			if (words[0].equals("console") && words.length > 1) {
				sender = console;
				words = Arrays.copyOfRange(words, 1, words.length);
			}
			if (words[0].equals("op") || words[0].equals("deop")) {
				player.op = words[0].equals("op");
			} else if (commands.containsKey(words[0])) {
				commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if (!words[0].isEmpty()) {
				out.println("Unknown command: " + words[0]);
			}
		}
	}

	// The one player who types the commands: prints what the plug-in gives them.
	static class OnePlayer implements Player {

		private final PrintStream out;
		boolean op = true;

		OnePlayer(PrintStream out) {
			this.out = out;
		}

		public void sendMessage(String message) {
			out.println("chat: " + message);
		}

		public boolean hasPermission(String name) {
			return op;
		}

		public void setFlySpeed(float value) {
			out.println("fly speed: " + value);
		}

		public void setWalkSpeed(float value) {
			out.println("walk speed: " + value);
		}

		public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
			out.println("title: " + title + " / " + subtitle + " (fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut + " ticks)");
		}
	}
}
