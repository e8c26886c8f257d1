/*
 * Plugin entry point. It binds the invsee command to its executor and exposes itself and its
 * configuration through static fields that the command reads. On enable it registers German and
 * English defaults for both messages, plus the fallback language, and then saves the config.
 */
package net.obdador.invsee;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class InventorySee extends JavaPlugin {

	public static InventorySee instance;
	/**
	 * Set from getConfig() in onEnable and null before then; the command reads it on every lookup.
	 */
	public static FileConfiguration config;

	@Override
	public void onEnable() {
		registerCMD();
		instance = this;
		config = this.getConfig();
		
		//Default Language Configuration
		config.addDefault("FallbackLanguage", "en");
		
		//Default German //de
		config.addDefault("OpenMessage-de", "\u00A74[InventorySee]\u00A72 Du hast das Inventar von [PLAYERNAME] ge\u00f6ffnet");
		config.addDefault("OfflineMessage-de", "\u00A74[InventorySee]\u00A72 Der Spieler [PLAYERNAME] ist nicht online!");
		
		//Default English //en
		config.addDefault("OpenMessage-en", "\u00A74[InventorySee]\u00A72 You have opened [PLAYERNAME]'s inventory");
		config.addDefault("OfflineMessage-en", "\u00A74[InventorySee]\u00A72 The player [PLAYERNAME] is not online!");
		// With copyDefaults on, saveConfig writes any missing default keys into the file and keeps
		// values already present.
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	public static InventorySee getInstance() {
		return instance;
	}
	
	public static FileConfiguration getFileConfiguration() {
		return config;
	}
	
	public void registerCMD() {
		getCommand("invsee").setExecutor(new InvSeeCommand());
	}
}
