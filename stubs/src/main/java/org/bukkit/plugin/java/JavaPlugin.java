// Stand-in for the Bukkit plug-in base: its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Map<String, Command> commands = new HashMap<>();
	Path file = Path.of("plugins", (String) Bukkit.description.get("name"), "config.yml");
	FileConfiguration config;

	public abstract void onEnable();

	public Command getCommand(String name) {
		return ((Map<?, ?>) Bukkit.description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				// Unlike Bukkit, no bundled config.yml defaults are attached here, and a missing
				// file leaves the values empty.
				config.values = new Yaml().load(Files.readString(file));
			} catch (IOException e) {
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(config.values));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
