// Stand-in for a Bukkit command sender, here the console.
package org.bukkit.command;

public class CommandSender {
	protected String name = "console", permission = "";

	public boolean hasPermission(String p) {
		return permission.equals(p);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
