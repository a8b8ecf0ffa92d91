/*
 * Stops non-op players from placing blacklisted materials: a placed block of a listed type is
 * turned to air, and emptying a listed bucket is cancelled, each with a message naming the
 * material.
 */
package mainpackage;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;

public class MyBlockListener implements Listener {
    	@SuppressWarnings("unused")
	public static Main plugin;
    	/**
    	 * Shared by both handlers; placed blocks are compared with it by type, and emptied buckets
    	 * by bucket item.
    	 */
    	public static Material[] blacklist = { Material.TNT,
            	Material.LAVA, Material.LAVA_BUCKET, Material.BEDROCK};
 
    	public MyBlockListener(Main instance) {
            	plugin = instance;
    	}
 
    	@EventHandler
    	public void onBlockPlace(BlockPlaceEvent event){
            	Material oneBlock = event.getBlock().getType();

            	Player player = event.getPlayer();

            	for (Material block : blacklist)
            	if (block == oneBlock && !player.isOp()) {
                    	// The place event itself is not cancelled; the block it produced is
                    	// replaced with air.
                    	event.getBlock().setType(Material.AIR);
                    	player.sendMessage("You are not allowed to place " + ChatColor.RED + oneBlock.name() + ChatColor.WHITE +".");
            	}
    	}
 
    	@EventHandler
    	public void onBucketEmpty(PlayerBucketEmptyEvent event){
            	for (Material block : blacklist)
            	if (block == event.getBucket() && !event.getPlayer().isOp()) {
                    	event.setCancelled(true);
                    	event.getPlayer().sendMessage("You are not allowed to place " + ChatColor.RED + block.name() + ChatColor.WHITE +".");
            	}
    	}
}
