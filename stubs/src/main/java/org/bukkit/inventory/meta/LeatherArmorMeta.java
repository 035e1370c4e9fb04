// Stand-in for Bukkit's LeatherArmorMeta.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

	Color color;

	/**
	 * Keeps null; Bukkit turns a null colour into the default leather colour.
	 */
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return name + " " + color;
	}
}
