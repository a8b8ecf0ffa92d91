// Stand-in for a Minecraft server (see README): loads a plug-in; players join, run commands, place blocks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server() {
		// Each new Server replaces the static one; Bukkit's setServer refuses a second server with
		// an exception.
		Bukkit.server = this;
	}

	/** Loads and enables the plug-in that plugin.yml names. */
	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public void shutdown() {
		plugin.onDisable();
	}

	/** Brings a player online at a location of its own. */
	public Player join(String name, boolean op) {
		Player player = new Player(this, name, op, new Location(players.size() * 10, 64, 0));
		players.put(name, player);
		return player;
	}

	/**
	 * Exact, case-sensitive key lookup; Bukkit's getPlayer(String) also accepts a name prefix,
	 * ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values())
			player.sendMessage(message);
	}

	/** Runs a command line (without the slash) if plugin.yml declares the command. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0];
		Map<?, ?> commands = plugin.getDescription().getCommands();
		// onCommand's result is ignored and aliases are not looked up; Bukkit sends the plugin.yml
		// usage text when onCommand returns false.
		if (commands.containsKey(label.toLowerCase()))
			plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
		else
			sender.sendMessage("Unknown command: /" + label);
	}

	/** The player places a block or empties a lava bucket; returns the block after the event. */
	public Block placeBlock(Player player, Material material) throws ReflectiveOperationException {
		if (material == Material.LAVA_BUCKET) {
			PlayerBucketEmptyEvent event = new PlayerBucketEmptyEvent(player, material);
			pluginManager.callEvent(event);
			return new Block(event.cancelled ? Material.AIR : Material.LAVA);
		}
		Block block = new Block(material);
		pluginManager.callEvent(new BlockPlaceEvent(block, player));
		return block;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			String[] words = line.split(" +", 3);
			try {
				if (words[0].equals("join"))
					server.join(words[1], words.length > 2 && words[2].equals("op"));
				else if (words.length > 1 && words[1].startsWith("/"))
					server.dispatchCommand(words[0].equals("console") ? System.out::println : server.getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
				else if (words.length > 2 && words[1].equals("place"))
					System.out.println("block: " + server.placeBlock(server.getPlayer(words[0]), Material.valueOf(words[2].toUpperCase())).getType());
			} catch (Exception e) {
				System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		server.shutdown();
	}
}
