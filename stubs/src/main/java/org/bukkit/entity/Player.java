// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	String locale;

	public Player(String name, String locale, String permission) {
		this.name = name;
		this.locale = locale;
		this.permission = permission;
	}

	public Player spigot() {
		return this;
	}

	public String getLocale() {
		return locale;
	}

	/**
	 * Returns a text label, where Bukkit returns a PlayerInventory object.
	 */
	public String getInventory() {
		return name + "'s inventory";
	}

	public void openInventory(String inventory) {
		System.out.println(name + " opens " + inventory);
	}
}
