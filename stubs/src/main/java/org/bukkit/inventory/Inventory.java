// Stand-in for Bukkit's Inventory: prints as its title and each filled slot.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	final ItemStack[] items;
	final String title;

	/**
	 * Any size works here; Bukkit.createInventory rejects sizes that are not a multiple of 9.
	 */
	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String getName() {
		return title;
	}

	@Override
	public String toString() {
		String text = title;
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text += ", " + slot + " " + items[slot];
			}
		}
		return text;
	}
}
