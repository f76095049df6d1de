// Stand-in for Bukkit's Material: the item types the plug-in's menu shows.
package org.bukkit;

public enum Material {
	AIR, BOOK_AND_QUILL, ICE, INK_SACK, IRON_SWORD, PAPER, SKULL_ITEM, WATER_BUCKET
}
