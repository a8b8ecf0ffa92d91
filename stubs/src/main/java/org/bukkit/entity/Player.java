// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final Server server;
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory;
	private Location location;

	public Player(Server server, String name, boolean op, Location location) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.location = location;
		this.inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public Server getServer() {
		return server;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Only swaps the stored Location; Bukkit's teleport fires PlayerTeleportEvent and returns a
	 * boolean.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is now at " + location);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " <- " + message.replaceAll("\u00a7.", ""));
	}
}
