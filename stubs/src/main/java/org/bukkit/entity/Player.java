// Stand-in for Bukkit's Player: what it is shown prints on the server's output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	public Location location = new Location(0, 64, 0);
	public Inventory open;
	final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		super(name);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.server.out.println(name + " opens " + inventory);
	}

	/**
	 * Throws when no menu is open; Bukkit's closeInventory needs none.
	 */
	public void closeInventory() {
		Bukkit.server.out.println(name + " closes " + open.getName());
		open = null;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}
}
