// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material {
	/**
	 * Only six; other Bukkit ids give null here.
	 */
	AIR(0), STONE(1), BEDROCK(7), LAVA(10), TNT(46), LAVA_BUCKET(327);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id) return material;
		return null;
	}

	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name)) return material;
		return null;
	}
}
