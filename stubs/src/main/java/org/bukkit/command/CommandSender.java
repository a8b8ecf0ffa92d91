// Stand-in for the Bukkit API (see README).
package org.bukkit.command;

/**
 * Only sendMessage here; Bukkit's sender also has getName and permissions.
 */
public interface CommandSender {
	void sendMessage(String message);
}
