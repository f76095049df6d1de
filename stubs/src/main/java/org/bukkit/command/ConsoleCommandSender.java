// Stand-in for Bukkit's ConsoleCommandSender: the server console, which holds every permission.
package org.bukkit.command;

import java.util.Collections;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() {
		super("CONSOLE", Collections.<String>emptySet());
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}
