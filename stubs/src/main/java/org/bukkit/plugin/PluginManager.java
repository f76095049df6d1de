// Stand-in for Bukkit's PluginManager: the enabled plug-ins and the @EventHandler methods they registered.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<JavaPlugin, Map<Method, Listener>> handlers = new LinkedHashMap<>();

	public List<JavaPlugin> getPlugins() {
		return plugins;
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (plugins.remove(plugin)) {
			plugin.onDisable();
			handlers.remove(plugin);
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Map<Method, Listener> methods = handlers.computeIfAbsent(plugin, registered -> new LinkedHashMap<>());
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				methods.put(method, listener);
			}
		}
	}

	/**
	 * Runs handlers in registration and getMethods order and ignores the priority on EventHandler,
	 * which Bukkit uses to order them.
	 */
	public void callEvent(Event event) throws ReflectiveOperationException {
		for (Map<Method, Listener> methods : handlers.values()) {
			for (Map.Entry<Method, Listener> handler : methods.entrySet()) {
				if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
					handler.getKey().invoke(handler.getValue(), event);
				}
			}
		}
	}
}
