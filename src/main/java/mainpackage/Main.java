/*
 * Bukkit plugin entry point that logs its own enable and disable, registers two event listeners,
 * and handles four chat commands by their typed label: /msg usage help, op-only /tp and /give, and
 * a /afk toggle open to every player. Each command is tested in its own if block rather than an
 * else-if chain, so ops and non-ops each reach a separate block for /tp and /give. The afk set is
 * the only state kept between calls; /afk adds and removes names in it. Every path through
 * onCommand returns false.
 */
package mainpackage;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Logs through the logger named Minecraft, so the plugin name is added to each message by hand
	 * from the description file.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
    	public static Main plugin;
            	public final MyBlockListener bl =  new MyBlockListener(null);
            	public final MyPlayerListener pl =  new MyPlayerListener();
            	/**
            	 * Names of players who are currently AFK, keyed by name string; a name is added on
            	 * the first /afk and removed on the next.
            	 */
            	public final Set<String> afk = new HashSet<String>();
           	
            	public void onDisable() {
                	PluginDescriptionFile pdfFile = this.getDescription();
                	logger.info(pdfFile.getName() + " has been disabled.");
            	}
 
            	public void onEnable() {
                	PluginDescriptionFile pdfFile = this.getDescription();
                	logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " has been enabled.");
                    
                	// Both listeners are registered with this plugin as their owner, so the server
                	// calls their @EventHandler methods only while the plugin is enabled.
                	PluginManager pm = this.getServer().getPluginManager();
 
                	// event registration
                	pm.registerEvents(this.bl, this);
                	pm.registerEvents(this.pl, this);
            	}
 
            	/**
            	 * Matches on commandLabel, the alias the player typed, with equalsIgnoreCase, so
            	 * /TP and /tp behave the same. Only the usage and target branches below send
            	 * messages, and the method returns false whether or not the command succeeded.
            	 */
            	public boolean onCommand(CommandSender sender, Command cmd,
                    	String commandLabel, String[] args) {
                	// Console and command-block senders get false with no message, because every
                	// command below needs a Player.
                	if (!(sender instanceof Player)) {
                    	return false;
                	}
                	Player playerSender = (Player) sender;
                	
                	//msg help 
                	if (commandLabel.equalsIgnoreCase("msg") && (args.length == 0 | args.length == 1)) {
                    	playerSender.sendMessage(ChatColor.AQUA+"/msg <player> <message> - Send a message to another player.");
                	}
                    
                	//tp
                	if (commandLabel.equalsIgnoreCase("tp") && playerSender.isOp()) {
                    	//Help command
                    	if (args.length == 0) {
                        	playerSender.sendMessage(ChatColor.RED + "/tp <player> (target)");
                    	} 
                    	//teleport player to another player
                    	if (args.length == 1) {
                        	// Bukkit returns null when no online player matches the name, which
                        	// the check below handles before getLocation is called.
                        	Player targetPlayer = playerSender.getServer().getPlayer(args[0]);
                        	if (targetPlayer == null) {
                            	playerSender.sendMessage("One or more of the players given are not online.");
                            	return false;
                        	}
                        	Location locationTargetPlayer = targetPlayer.getLocation();
                        	// With one argument the sender is the one moved, and both sender and
                        	// target are told.
                        	playerSender.teleport(locationTargetPlayer);
                        	playerSender.sendMessage("You teleported to " + ChatColor.GOLD + 
                                	targetPlayer.getName() + ChatColor.WHITE + ".");
                        	targetPlayer.sendMessage(ChatColor.GOLD + playerSender.getName() + 
                                	ChatColor.WHITE + " teleported to you.");
                    	}
                   	 
                    	//teleport player1 to player2

                    	if (args.length == 2) {
                        	Player targetPlayer1 = playerSender.getServer().getPlayer(args[0]);
                        	Player targetPlayer2 = playerSender.getServer().getPlayer(args[1]);
                        	// The || operators short-circuit before the | part, so isOnline is
                        	// never called on a null player, while both isOnline calls run when
                        	// both players exist.
                        	if (targetPlayer1 == null || targetPlayer2 == null || !targetPlayer1.isOnline() | !targetPlayer2.isOnline()){
                           	 	playerSender.sendMessage("One or more of the players given are not online.");
                        	}
                        	else {
                           	 	Location locationTargetPlayer2 = targetPlayer2.getLocation();
                           	 	// The first named player is moved to the second; the sender stays
                           	 	// put unless the sender named themselves as the first player.
                           	 	targetPlayer1.teleport(locationTargetPlayer2);
                           	 	targetPlayer1.sendMessage("You got teleported to " + ChatColor.GOLD + 
                                    	targetPlayer2.getName() + ChatColor.WHITE + " by " 
                                    	+ ChatColor.GOLD + playerSender.getName() + ChatColor.WHITE + ".");
                           	 	targetPlayer2.sendMessage(ChatColor.GOLD + targetPlayer1.getName() + 
                                    	ChatColor.WHITE + " got teleported to you by " + ChatColor.GOLD + 
                                    	playerSender.getName() + ChatColor.WHITE + ".");
                        	}
                    	}
                	}
                	//if player is not op
                	if (commandLabel.equalsIgnoreCase("tp") && !playerSender.isOp()) {
                    	// Non-ops reach this block instead of the one above, because the op test
                    	// there failed.
                    	playerSender.sendMessage("You have to be an " + ChatColor.RED + "op " + ChatColor.WHITE + "to use this command.");
                	}               
                	//give
                	if (commandLabel.equalsIgnoreCase("give") && playerSender.isOp()){

                    	if (args.length >= 1) {
                        	// Stays null when the name matches no online player; each branch below
                        	// checks for that before touching the inventory.
                        	Player targetPlayer = playerSender.getServer().getPlayer(args[0]);

                        	// This usage line is sent on every /give with at least one argument,
                        	// including ones that go on to give items.
                        	playerSender.sendMessage(ChatColor.RED + "/give <player> <id> <amount>");
                        	//if a item is given
                        	if (args.length >= 2) {
                            	// Reads the second argument as a numeric item id, which is passed
                            	// both to Material.getMaterial and to the id-based ItemStack
                            	// constructor.
                            	int itemID = Integer.parseInt(args[1]);
                            	//fetch the name of the item
                            	String itemName = (Material.getMaterial(itemID).toString()).toLowerCase();
                            	//ItemStack with ID and default amount
                            	ItemStack itemNoAmount =  new ItemStack(itemID, 1); 
                            	//if args[2] is given as a amount, save it to a variable.
                            	if (args.length == 3) {
                                	int itemAmount = Integer.parseInt(args[2]);
                                	ItemStack itemWithAmount =  new ItemStack(itemID, itemAmount); 
                                	//if the person who used the /give was also the player trying to get the items
                                	if (playerSender == targetPlayer){
                                    	playerSender.getInventory().addItem(itemWithAmount);
                                    	playerSender.sendMessage("You received " + itemAmount + " " + ChatColor.GOLD + itemName + ChatColor.WHITE + ".");
                                	}
                                	//if the person who used /give was giving items to some other player
                                	if (playerSender != targetPlayer && targetPlayer != null){
                                    	targetPlayer.getInventory().addItem(itemWithAmount);
                                    	targetPlayer.sendMessage("You received " + itemAmount + " " + ChatColor.GOLD + itemName + ChatColor.WHITE + " from " + ChatColor.GOLD + playerSender.getName() + ChatColor.WHITE + ".");                                    	 
                                	}
                                	// A null target skips both give blocks above, since the sender
                                	// is never null, and lands here with the not-online message.
                                	if (targetPlayer == null || !targetPlayer.isOnline()){
                                    	playerSender.sendMessage("One or more of the players given are not online.");                        	 
                                	}
                            	}    
                            	//if no amount was specified give 1 as the default amount.
                            	else {
                                	//if the person who used the /give was also the player trying to get the items
                                	if (playerSender == targetPlayer){
                                    	playerSender.getInventory().addItem(itemNoAmount);
                                    	playerSender.sendMessage("You received 1 " + ChatColor.GOLD + itemName + ChatColor.WHITE + ".");
                                	}
                                	//if the person who used /give was giving items to some other player
                                	if (playerSender != targetPlayer && targetPlayer != null){
                                    	targetPlayer.getInventory().addItem(itemNoAmount);
                                    	targetPlayer.sendMessage("You received 1 " + ChatColor.GOLD + itemName + ChatColor.WHITE + " from " + ChatColor.GOLD + playerSender.getName() + ChatColor.WHITE + ".");                                    	 
                                	}
                                	if (targetPlayer == null || !targetPlayer.isOnline()){
                                    	playerSender.sendMessage("One or more of the players given are not online.");                        	 
                                	}
                            	}    
                        	}
                    	}
                    	//no arguments were given return help text.
                    	else {
                        	// Reached when /give has no arguments at all.
                        	playerSender.sendMessage(ChatColor.RED + "/give <player> <id> <amount>");
                	}
                	}
                    
                	//if the user is not op send error text.
                	if (commandLabel.equalsIgnoreCase("give") && !playerSender.isOp()) {
                    	playerSender.sendMessage("You have to be an " + ChatColor.RED + "op " + ChatColor.WHITE + "to use this command.");                   	 
                	}  
                    
                	//afk
                	if (commandLabel.equalsIgnoreCase("afk")) {
                    	// Membership decides the direction of the toggle: a listed name is
                    	// announced as returned and removed, otherwise the player is told how to
                    	// come back, announced as AFK to everyone and added.
                    	if (afk.contains(playerSender.getName())){
                        	Bukkit.broadcastMessage("" + ChatColor.GOLD + playerSender.getName() + ChatColor.WHITE + " has returned.");
                        	afk.remove(playerSender.getName());
                    	}
                    	else {
                        	playerSender.sendMessage("Type " + ChatColor.RED + "/afk" + ChatColor.WHITE + " again to announce that you're back.");
                        	Bukkit.broadcastMessage("" + ChatColor.GOLD + playerSender.getName() + ChatColor.WHITE + " is now AFK.");         
                        	afk.add(playerSender.getName());                                       	 
                    	}
                	}
                
                	// The result is false even after a command has been handled.
                	return false;
            	}
    
}
