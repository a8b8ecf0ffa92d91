// Stand-in for the Bukkit API (see README).
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent {
	private final Player player;
	private final Material bucket;
	/**
	 * Public and read directly; Bukkit has isCancelled() instead.
	 */
	public boolean cancelled;

	public PlayerBucketEmptyEvent(Player player, Material bucket) {
		this.player = player;
		this.bucket = bucket;
	}

	public Player getPlayer() {
		return player;
	}

	public Material getBucket() {
		return bucket;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
