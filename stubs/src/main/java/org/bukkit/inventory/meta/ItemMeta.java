// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

public class ItemMeta {

	String name;

	public void setDisplayName(String name) {
		this.name = name;
	}

	/**
	 * Gives the display name, unlike Bukkit's metadata string.
	 */
	@Override
	public String toString() {
		return name;
	}
}
