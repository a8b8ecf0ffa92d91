// Stand-in for the Bukkit API (see README).
package org.bukkit.block;

import org.bukkit.Material;

/**
 * A bare type holder; Bukkit's Block also has a world and position.
 */
public class Block {
	private Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}
}
