// Stand-in for the Bukkit server: loads one plug-in jar, then runs the session typed on standard input (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			server.handle(line);
		}
		server.stop();
	}

	public void load(File plugin) throws Exception {
		pluginManager.enablePlugin(JavaPlugin.load(plugin));
	}

	public void stop() {
		for (JavaPlugin plugin : new ArrayList<>(pluginManager.getPlugins())) {
			pluginManager.disablePlugin(plugin);
		}
	}

	public void handle(String line) {
		String[] words = line.split(" ");
		try {
			if (words[0].equals("join")) {
				Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				players.put(player.getName(), player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (players.containsKey(words[0]) && words.length > 1) {
				Player player = players.get(words[0]);
				if (words[1].startsWith("/")) {
					dispatchCommand(player, line.substring(words[0].length() + 2));
					return;
				}
				Event event;
				switch (words[1]) {
				case "click":
					event = new InventoryClickEvent(player, Objects.requireNonNull(player.getOpenInventory(), words[0] + " has no inventory open"), Integer.parseInt(words[2]));
					break;
				case "move":
					event = new PlayerMoveEvent(player);
					break;
				case "place":
					event = new BlockPlaceEvent(player);
					break;
				case "break":
					event = new BlockBreakEvent(player);
					break;
				case "drop":
					event = new PlayerDropItemEvent(player);
					break;
				case "pickup":
					event = new PlayerPickupItemEvent(player);
					break;
				default:
					throw new IllegalArgumentException("no such action: " + words[1]);
				}
				pluginManager.callEvent(event);
				System.out.println(line + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
			} else if (!line.isEmpty()) {
				dispatchCommand(console, line);
			}
		} catch (Exception e) {
			System.out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
		}
	}

	/**
	 * Ignores what onCommand returns, where Bukkit sends the command's usage on false. A command
	 * no plug-in declares is printed as issued instead of being reported to the sender as unknown.
	 */
	void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		System.out.println(sender.getName() + " issued server command: /" + commandLine);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * The holder is ignored and any size is accepted, where Bukkit requires a multiple of 9 and
	 * records the holder.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
