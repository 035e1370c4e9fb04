// Stand-in for Bukkit's Block: one position of the server's world.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

	final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location getLocation() {
		return new Location(x, y, z);
	}

	public Material getType() {
		return Bukkit.server.world.getOrDefault(x + " " + y + " " + z, Material.AIR);
	}

	/**
	 * Only stores the type; Bukkit's setType also applies block physics.
	 */
	public void setType(Material type) {
		Bukkit.server.world.put(x + " " + y + " " + z, type);
	}
}
