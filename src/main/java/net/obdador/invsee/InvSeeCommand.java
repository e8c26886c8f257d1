/*
 * Handles the invsee command. A player with the permission who names one online player is sent a
 * localized notice and then sees that player's inventory. If the named player is offline, the
 * sender gets a localized offline notice instead. Each message is looked up in the plugin's shared
 * configuration under a message prefix plus a language suffix.
 */
package net.obdador.invsee;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class InvSeeCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders such as the console are ignored; returning true keeps Bukkit from
		// printing the usage text.
		if (!(sender instanceof Player)) {
			return true;
		}
		
		Player p = (Player) sender;
		
		String playerLanguage = p.spigot().getLocale().toLowerCase();
		
		// A sender without the permission, or with any argument count other than one, gets no
		// reply at all.
		if (p.hasPermission("Invsee.use") && args.length == 1) {
			if (Bukkit.getPlayer(args[0]) != null) {
				Player target = Bukkit.getPlayer(args[0]);
				
				String openMessage = getConfigMessage(playerLanguage, "OpenMessage-");
				
				openMessage = openMessage.replace("[PLAYERNAME]", args[0]);
				p.sendMessage(openMessage);
				
				p.openInventory(target.getInventory());
			} else {
				String offlineMessage = getConfigMessage(playerLanguage, "OfflineMessage-");
    			
    			offlineMessage = offlineMessage.replace("[PLAYERNAME]", args[0]);
				p.sendMessage(offlineMessage);
			}
		}
		
		return true;
	}

	/**
	 * Tries the key with the full lowercased locale, then with its first two characters, then with
	 * the configured FallbackLanguage, and returns the first value found.
	 */
	public String getConfigMessage(String playerLanguage, String messageId) {
		FileConfiguration config = InventorySee.getFileConfiguration();
		String messageKey = messageId + playerLanguage;
		
		String message = config.getString(messageKey);
		
		if (message == null) {
			// For example, locale "de_de" misses "OpenMessage-de_de" and then finds
			// "OpenMessage-de".
			playerLanguage = playerLanguage.substring(0, 2);
			messageKey = messageId + playerLanguage;
			message = config.getString(messageKey);
		}
		
		if (message == null) {
			playerLanguage = config.getString("FallbackLanguage");
			messageKey = messageId + playerLanguage;
			message = config.getString(messageKey);
		}
		
		if (message != null) {
			return message;
		}
		
		// Reached only when all three lookups return null.
		return "\u00A74[InventorySee] \u00A72Wrong fallback language configuration. Please look at your config file!";
	}
}
