// Stand-in for Bukkit's SkullType: the ordinal is the skull item's durability, so PLAYER stays fourth.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
