// Stand-in for Bukkit's Location, in the server's one world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location subtract(double x, double y, double z) {
		return new Location(this.x - x, this.y - y, this.z - z);
	}

	public Block getBlock() {
		return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
