// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, LEATHER_BOOTS, FIRE, QUARTZ_BLOCK, STONE_PLATE
}
