/*
 * Each test starts a fresh server that loads the plug-in from the classes folder, feeds it lines
 * as a console would, and asserts on the text those lines print. The server, its players and the
 * plug-in's messages all write to standard output, which setup redirects into a buffer and run
 * reads and clears after each batch. start must come before run, since run uses the server that
 * start creates.
 */
package me.valtemex.punishgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Loads the built plug-in on the stand-in server, as its start does, and drives it with console lines.
public class MainTest {
	private static final String PREFIX = "§8[§cPunish§8] ";
	/**
	 * Collects all printed text; run empties it, so each call returns only what its own lines
	 * printed.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	/**
	 * The plug-in keeps its config here: the plugins folder plus the plug-in's name, relative to
	 * the working directory.
	 */
	private final File config = new File("plugins/PunishmentGUI/config.yml");
	private Server server;

	@Before
	public void captureOutput() throws Exception {
		// Removing it makes each test begin from the default config that enabling writes anew, so
		// an edited file cannot carry over into the next test.
		config.delete();
		// UTF-8 on both sides keeps the section signs intact when run decodes the buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restoreOutput() {
		System.setOut(stdout);
	}

	private String start() throws Exception {
		server = new Server();
		server.load(new File("classes"));
		// Enabling happens inside load, so run() with no lines returns what enabling printed.
		return run();
	}

	private String run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
		String printed = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return printed;
	}

	@Test
	public void enableWritesTheConfig() throws Exception {
		assertTrue(start().contains("[to CONSOLE] §aPunishmentGUI has been loaded!\n"));
		assertTrue(config.exists());
	}

	@Test
	public void punishOpensTheMenu() throws Exception {
		start();
		// Slot 4 shows Bob with the reason. The endsWith check below expects a click on slot 4 to
		// be cancelled and a click on slot 0 not to be.
		String log = run("join Staff punishgui.use", "join Bob", "Staff /punish Bob spamming in chat", "Staff click 4", "Staff click 0");
		assertTrue(log.contains("Staff opened §8Punish: Bob\n  4: §7Bob [§7§lReason: spamming in chat]\n"));
		// Each item prints as its slot, its name, then its lore list, which opens with '['.
		for (String slot : new String[] {"20: §a1 Hour Mute", "24: §4Permanent Mute", "26: §aWarn", "35: §aFreeze", "38: §a1 Week Ban", "42: §4Permanent Ban", "44: §aUnfreeze"}) {
			assertTrue(slot, log.contains("\n  " + slot + " ["));
		}
		assertTrue(log.endsWith("Staff click 4: cancelled\nStaff click 0: not cancelled\n"));
	}

	@Test
	public void punishmentRunsItsCommandAndTellsReceivers() throws Exception {
		start();
		String log = run("join Staff punishgui.use", "join Mod punishgui.use punishgui.recieve", "join Bob", "join Alice", "Staff /punish Bob spamming in chat",
				"Mod /punish Alice hacking", "Staff click 38");
		// tempban is not a command of the plug-in, so the server only prints it as issued by
		// Staff. The notice then goes to Mod alone, who holds punishgui.recieve.
		assertTrue(log.endsWith("Staff issued server command: /tempban Bob 7d spamming in chat\nStaff closed the inventory\n[to Mod] " + PREFIX
				+ "§eStaff §ahas temporarily banned§e Bob §afor 1 week, for§e spamming in chat§a!\nStaff click 38: cancelled\n"));
		assertFalse(log.contains("[to Staff]") || log.contains("[to Bob]"));
	}

	@Test
	public void freezeStopsTheTargetUntilUnfreeze() throws Exception {
		start();
		String log = run("join Staff punishgui.use", "join Bob", "Staff /punish Bob griefing", "Staff click 35");
		assertTrue(log.contains("[to Staff] " + PREFIX + "§aYou have frozen §eBob§a.\n[to Bob] " + PREFIX + "§cYou have been frozen by§e Staff §cfor§e griefing§c!\n"));
		String[] actions = {"move", "place", "break", "drop", "pickup"};
		for (String action : actions) {
			assertEquals("Bob " + action + ": cancelled\n", run("Bob " + action));
		}
		log = run("Staff /punish Bob sorry", "Staff click 44");
		assertTrue(log.contains("[to Staff] " + PREFIX + "§aYou have unfrozen §eBob§a.\n[to Bob] " + PREFIX + "§cYou have been unfrozen by§e Staff§c!\n"));
		for (String action : actions) {
			assertEquals("Bob " + action + ": not cancelled\n", run("Bob " + action));
		}
	}

	@Test
	public void consoleReloadReadsTheEditedConfig() throws Exception {
		start();
		// Written after start, so it counts only once reloaded; keys it lacks keep their default
		// values.
		Files.write(config.toPath(), "successful_freeze: '&bFroze %target%'\nprefix: '&b[P] '\nWarn: 'kick %target%'\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("[to CONSOLE] §b[P] §aReloaded the config file!\n", run("punish reload"));
		String log = run("join Staff punishgui.use", "join Bob", "Staff /punish Bob x", "Staff click 35", "Staff /punish Bob x", "Staff click 26");
		assertTrue(log.contains("[to Staff] §b[P] §bFroze Bob\n"));
		// The Warn entry now holds the command that the warn slot runs, with %target% filled in.
		assertTrue(log.contains("Staff issued server command: /kick Bob\n"));
	}

	@Test
	public void developerIsGreeted() throws Exception {
		start();
		assertEquals("[to ExampleDev] " + PREFIX + "§aThis server is running PunishmentGUI.\n", run("join ExampleDev"));
		// Only the name ExampleDev is greeted on joining.
		assertEquals("", run("join Bob"));
	}

	@Test
	public void stopDisablesThePlugin() throws Exception {
		start();
		server.stop();
		assertTrue(run().contains("[to CONSOLE] §cPunishmentGUI has been unloaded!\n"));
	}

	@Test
	public void punishRefusesWhatItCannotDo() throws Exception {
		start();
		run("join Staff punishgui.use", "join Guest", "join Bob");
		assertEquals("[to Guest] " + PREFIX + "§cYou do not have permission to do that.\n", run("Guest /punish Bob x"));
		assertEquals("[to Staff] " + PREFIX + "§cUsage: /punish <player> <reason>\n", run("Staff /punish Bob"));
		assertEquals("[to Staff] " + PREFIX + "§cThat player is not online.\n", run("Staff /punish Nobody spam"));
	}

	@Test
	public void otherConfigVersionDisablesThePlugin() throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Version: \"3\"\n".getBytes(StandardCharsets.UTF_8));
		String log = start();
		assertTrue(log.contains("[to CONSOLE] §eThere is a new version out!\n"));
		assertTrue(log.contains("[to CONSOLE] §cPunishmentGUI has been unloaded!\n"));
		// With the plug-in disabled, no loaded plug-in declares punish, so the line is only
		// printed as issued.
		assertEquals("Staff issued server command: /punish Bob x\n", run("join Staff punishgui.use", "join Bob", "Staff /punish Bob x"));
	}

	@Test
	public void consoleIgnoresOtherCommands() throws Exception {
		start();
		// An unknown subcommand from the console prints nothing.
		assertEquals("", run("punish foo"));
	}
}
