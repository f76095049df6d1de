// Stand-in for Bukkit's Inventory: a titled row of slots.
package org.bukkit.inventory;

/**
 * Keeps items in a fixed-size array; Bukkit's own Inventory is an interface, not a constructible
 * class.
 */
public class Inventory {
	private final String title;
	private final ItemStack[] slots;

	public Inventory(int size, String title) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
}
