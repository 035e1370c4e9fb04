/*
 * Drives the plugin in target/classes through the stub server and checks what it prints. Each test
 * feeds typed player lines to play and compares the transcript. The exception is
 * enablesAndDisables, which reads the Minecraft logger instead. STATION makes alice an op and
 * builds a station. MENU then walks her onto it so the socks menu opens, and later lines click its
 * slots or look at her boots.
 */
package com.raldanex.socks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	/**
	 * Stub players start at 0 64 0, so the plate is built on the spot that MENU later walks onto.
	 */
	static final String STATION = "alice op\nalice /customsocks create\n";
	static final String MENU = STATION + "alice walk 0 64 0\n";
	/**
	 * Menu printouts list filled slots in ascending order, so slot 19 is the first filled one.
	 */
	static final String OPENS = "alice opens §bCustom Socks, 19 ";

	/**
	 * A new Server per call replaces Bukkit.server and starts an empty world, so runs share no
	 * state; UTF-8 keeps the § codes intact.
	 */
	static String play(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader(lines)));
		return out.toString("UTF-8");
	}

	@Test
	public void enablesAndDisables() throws Exception {
		List<String> log = new ArrayList<>();
		// List.add returns true, so the filter records each message and still lets it log;
		// clearing the filter afterwards ends the capture.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		play("");
		Logger.getLogger("Minecraft").setFilter(null);
		assertEquals("[CustomSocks has been enabled!, CustomSocks has been disabled!]", log.toString());
	}

	@Test
	public void createBuildsStation() throws Exception {
		assertEquals("alice stands on STONE_PLATE over QUARTZ_BLOCK, boots: null\n", play(STATION + "alice look"));
		assertEquals("bob stands on STONE_PLATE over QUARTZ_BLOCK, boots: null\n",
				play("bob perm cs.create\nbob /customsocks create\nbob look"));
		// Without cs.create onCommand returns false, so the server prints the usage line and no
		// blocks are set.
		assertEquals("bob: §cYou don't have permission to create a socks station!\nbob: /customsocks create\n"
				+ "bob stands on AIR over AIR, boots: null\n", play("bob /customsocks create\nbob look"));
		// A bare command, an unknown argument and an extra argument all return false and print the
		// usage.
		assertEquals("alice: /customsocks create\nalice: /customsocks create\nalice: /customsocks create\n",
				play("alice op\nalice /customsocks\nalice /customsocks foo\nalice /customsocks create now"));
	}

	@Test
	public void steppingOnStationOpensMenu() throws Exception {
		assertTrue(play(MENU).startsWith(OPENS));
		assertTrue(play(STATION + "bob perm cs.premium\nbob walk 0 64 0").startsWith(OPENS.replace("alice", "bob")));
		assertEquals("bob: §6Sorry, become a §3Premium §6to change your §fsocks!\n", play(STATION + "bob walk 0 64 0"));
		// This plate stands on a plate.
		assertEquals("", play(STATION + "alice walk 0 63 0\nalice /customsocks create\nalice walk 0 64 0"));
	}

	@Test
	public void sockSlotPutsOnThoseBoots() throws Exception {
		for (int slot = 19; slot <= 25; slot++) {
			String out = play(MENU + "alice click " + slot + "\nalice look");
			// Picks the menu's text for this slot, e.g. everything after ", 19 " up to the next ",
			// ".
			String item = out.split(", " + slot + " ")[1].split(", ")[0];
			assertTrue(item.startsWith("LEATHER_BOOTS §"));
			assertTrue(out.endsWith("Socks\nalice: §3Congrats on changing you §fsocks!\n"
					+ "alice stands on STONE_PLATE over QUARTZ_BLOCK, boots: " + item + "\n"));
		}
	}

	@Test
	public void sockMonsterTakesBootsOff() throws Exception {
		// Alice puts on slot 19's boots, removes them with slot 35, then clicks 35 again with bare
		// feet.
		String out = play(MENU + "alice click 19\nalice walk 0 64 0\nalice click 35\nalice look\n"
				+ "alice walk 0 64 0\nalice click 35");
		assertTrue(out.contains("alice: §3Congrats on removing you §fsocks!\nalice stands on STONE_PLATE over "
				+ "QUARTZ_BLOCK, boots: null\n"));
		assertTrue(out.endsWith("alice closes §bCustom Socks\nalice: §4Your Not wearing any socks!\n"));
	}

	@Test
	public void otherSlotReopensMenu() throws Exception {
		// An open, a close and a reopen, with no "takes slot" line, which shows the click was
		// cancelled.
		String reopens = play(MENU) + "alice closes §bCustom Socks\n" + play(MENU);
		assertEquals(reopens, play(MENU + "alice click 0"));
		assertEquals(reopens, play(MENU + "alice click 64"));
	}
}
