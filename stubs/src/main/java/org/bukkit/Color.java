// Stand-in for Bukkit's Color.
package org.bukkit;

public enum Color {
	RED, FUCHSIA, AQUA, BLACK, YELLOW, ORANGE, WHITE
}
