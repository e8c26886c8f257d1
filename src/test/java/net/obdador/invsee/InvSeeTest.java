/*
 * Drives the plug-in end to end through the stub server: each run feeds command lines on standard
 * input, enables the plug-in afresh and returns everything printed. Three players are registered
 * per run as name:locale:permission, and the config file is deleted before every test.
 */
package net.obdador.invsee;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class InvSeeTest {
	Path file = Path.of("plugins/InventorySee/config.yml");

	/**
	 * Redirects System.in and System.out without restoring them; only alice and carl hold
	 * Invsee.use.
	 */
	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] {"alice:de_de:Invsee.use", "bob:en_us", "carl:fr_FR:Invsee.use"});
		return out.toString();
	}

	@Before
	public void clean() throws Exception {
		Files.deleteIfExists(file);
	}

	@Test
	public void enableWritesDefaultsAndKeepsEdits() throws Exception {
		run("");
		String yml = Files.readString(file);
		assertTrue(yml.contains("OfflineMessage-en"));
		// The second run enables the plug-in again, so German text for carl shows the edited
		// fallback was kept.
		Files.writeString(file, yml.replace("FallbackLanguage: en", "FallbackLanguage: de"));
		assertTrue(run("carl /invsee bob").contains("Du hast"));
	}

	@Test
	public void opensOnlinePlayersInventory() throws Exception {
		// BOB is found because the stub lowercases names on lookup.
		assertTrue(run("alice /invsee BOB").contains("von BOB ge\u00f6ffnet\nalice opens bob's inventory"));
	}

	@Test
	public void offlinePlayerGetsOfflineMessage() throws Exception {
		assertTrue(run("alice /invsee z$1").contains("Der Spieler z$1 ist"));
	}

	@Test
	public void languageTakesFullLocaleElseFixedText() throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, "FallbackLanguage: xx\nOpenMessage-fr_fr: Ouvert [PLAYERNAME]\n");
		String out = run("carl /invsee alice\ncarl /invsee zed");
		assertTrue(out.startsWith("carl: Ouvert alice\n") && out.contains("Wrong fallback"));
	}

	@Test
	public void noReplyToConsoleUnpermittedOrBadArguments() throws Exception {
		// The console, unpermitted bob, a missing argument and two arguments must all print
		// nothing.
		assertEquals("", run("console invsee bob\nbob /invsee alice\nalice /invsee\nalice /invsee bob zed"));
	}
}
