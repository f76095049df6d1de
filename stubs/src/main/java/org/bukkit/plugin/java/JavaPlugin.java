// Stand-in for Bukkit's JavaPlugin: a plug-in's main class, loaded from its jar with its plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private static URLClassLoader loading;
	private static Map<String, Object> loadingDescription;

	private final URLClassLoader loader = loading;
	private final Map<String, Object> description = loadingDescription;
	private final File dataFolder = new File("plugins", (String) description.get("name"));
	private final File configFile = new File(dataFolder, "config.yml");
	private FileConfiguration config;

	public static JavaPlugin load(File file) throws Exception {
		loading = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		loadingDescription = new Yaml().load(loading.findResource("plugin.yml").openStream());
		return (JavaPlugin) loading.loadClass((String) loadingDescription.get("main")).getDeclaredConstructor().newInstance();
	}

	/**
	 * Builds a new, empty Command on each call, where Bukkit returns the one PluginCommand
	 * registered under that name.
	 */
	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? new Command() : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration(loader.findResource("config.yml").openStream(), null);
			if (configFile.exists()) {
				config = new FileConfiguration(new FileInputStream(configFile), config);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				dataFolder.mkdirs();
				Files.copy(loader.findResource("config.yml").openStream(), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
