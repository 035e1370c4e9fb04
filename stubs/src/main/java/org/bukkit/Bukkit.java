// Stand-in for Bukkit's Bukkit: holds the running server.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {

	public static Server server;

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
