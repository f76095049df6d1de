// Stand-in for Bukkit's Player: an online player and the inventory it has open.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private Inventory openInventory;

	public Player(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	/**
	 * Gives null with nothing open, where Bukkit returns the player's own inventory view.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(getName() + " opened " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				System.out.println("  " + slot + ": " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
		}
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println(getName() + " closed the inventory");
	}
}
