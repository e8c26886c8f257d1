// Stand-in for the Bukkit server: enables the plug-in, runs typed commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Object> description;
	static Map<String, Player> players = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args) {
			// Bukkit itself has no such entry point; the two padded colons give bob:en_us an empty
			// permission.
			String[] p = (arg + "::").split(":", -1);
			players.put(p[0].toLowerCase(), new Player(p[0], p[1], p[2]));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			String label = w[1].replaceFirst("^/", "");
			Command c = plugin.getCommand(label);
			if (c != null) {
				c.executor.onCommand(w[0].equals("console") ? new CommandSender() : getPlayer(w[0]), c, label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}
}
