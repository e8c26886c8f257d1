// Stand-in for a Bukkit configuration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

	public String getString(String key) {
		Object value = values.getOrDefault(key, defaults.get(key));
		return value == null ? null : value.toString();
	}

	public void addDefault(String key, Object value) {
		defaults.put(key, value);
	}

	/**
	 * Returns the configuration itself, where Bukkit returns a FileConfigurationOptions object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}
}
