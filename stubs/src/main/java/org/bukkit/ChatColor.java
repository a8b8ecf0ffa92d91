// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four colours here; Bukkit's enum has all sixteen plus formats.
	 */
	AQUA('b'), RED('c'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
