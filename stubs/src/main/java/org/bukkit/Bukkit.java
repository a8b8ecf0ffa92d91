// Stand-in for the Bukkit API (see README).
package org.bukkit;

public final class Bukkit {
	static Server server;

	/**
	 * Returns nothing here; Bukkit's broadcastMessage returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
