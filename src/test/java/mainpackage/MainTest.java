/*
 * Drives the plug-in end to end: each test gets a fresh Server that reads plugin.yml through the
 * test class loader, enables its main class and seats three players, then issues commands or block
 * placements. Checks read players' recorded chat, inventory text and Location, plus records caught
 * by a filter on the "Minecraft" logger. Locations are compared by identity, as teleport keeps the
 * object passed in.
 */
package mainpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** The plug-in loaded by the stand-in server, with Alice (op), Bob and Carl online. */
public class MainTest {
	private final List<String> log = new ArrayList<>();
	private Server server;
	private Player alice, bob, carl;

	@Before
	public void start() throws Exception {
		// Returning log.add's result, always true for an ArrayList, lets each record through;
		// resetting the filter per test points it at this test's list.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		server = new Server();
		server.load(getClass().getClassLoader());
		// Join order sets x to 0, 10 and 20 for Alice, Bob and Carl.
		alice = server.join("Alice", true);
		bob = server.join("Bob", false);
		carl = server.join("Carl", false);
	}

	/** The last message the player read, without colour codes. */
	private static String last(Player player) {
		// Drops each section sign and the code character after it, as ChatColor renders them; a
		// player with no messages makes get(-1) throw.
		return player.messages.get(player.messages.size() - 1).replaceAll("\u00a7.", "");
	}

	@Test
	public void enableAndDisableAreLogged() {
		server.shutdown();
		assertEquals("[MyPlugin Version 1.0 has been enabled., MyPlugin has been disabled.]", log.toString());
	}

	@Test
	public void msgWithoutMessageShowsHelp() {
		server.dispatchCommand(alice, "msg Bob");
		assertEquals("/msg <player> <message> - Send a message to another player.", last(alice));
	}

	@Test
	public void tpMovesPlayersForOpsOnly() {
		Location bobAt = bob.getLocation();
		server.dispatchCommand(bob, "tp Carl");
		assertEquals("You have to be an op to use this command.", last(bob));
		// Same object means no teleport happened at all.
		assertSame(bobAt, bob.getLocation());
		// A lambda sender that is not a player; the test only requires that this does not throw.
		server.dispatchCommand(message -> {}, "tp Carl");
		server.dispatchCommand(alice, "tp");
		assertEquals("/tp <player> (target)", last(alice));
		server.dispatchCommand(alice, "tp Bob");
		assertSame(bobAt, alice.getLocation());
		assertEquals("Alice teleported to you.", last(bob));
		server.dispatchCommand(alice, "tp Carl Bob");
		assertSame(bobAt, carl.getLocation());
		assertEquals("You got teleported to Bob by Alice.", last(carl));
		assertEquals("Carl got teleported to you by Alice.", last(bob));
	}

	@Test
	public void giveFillsInventoriesForOpsOnly() {
		server.dispatchCommand(alice, "give Alice 46 3");
		assertEquals("[3 TNT]", alice.getInventory().toString());
		assertEquals("You received 3 tnt.", last(alice));
		// Without an amount one item is given; id 1 maps to STONE.
		server.dispatchCommand(alice, "give Bob 1");
		assertEquals("[1 STONE]", bob.getInventory().toString());
		assertEquals("You received 1 stone from Alice.", last(bob));
		server.dispatchCommand(alice, "give Bob 46 3");
		assertEquals("You received 3 tnt from Alice.", last(bob));
		server.dispatchCommand(alice, "give");
		assertEquals("/give <player> <id> <amount>", last(alice));
		server.dispatchCommand(bob, "give Bob 46 3");
		assertEquals("You have to be an op to use this command.", last(bob));
		assertEquals("[1 STONE, 3 TNT]", bob.getInventory().toString());
	}

	@Test
	public void offlinePlayersAreReportedNotOnline() {
		for (String command : new String[] { "tp Nobody", "tp Carl Nobody", "give Nobody 46", "give Nobody 46 3" }) {
			server.dispatchCommand(alice, command);
			assertEquals("One or more of the players given are not online.", last(alice));
		}
	}

	@Test
	public void afkTwiceBroadcastsAwayThenBack() {
		server.dispatchCommand(alice, "afk");
		assertEquals("Alice is now AFK.", last(bob));
		server.dispatchCommand(bob, "afk");
		assertEquals("Bob is now AFK.", last(carl));
		server.dispatchCommand(alice, "afk");
		assertEquals("Alice has returned.", last(bob));
	}

	@Test
	public void nonOpMayNotPlaceBlacklistedBlocks() throws Exception {
		// BlockPlaceEvent has no cancel flag, so AIR here means a handler called setType on the
		// block; the bucket case reads the event's cancelled field instead.
		assertEquals(Material.AIR, server.placeBlock(bob, Material.TNT).getType());
		assertEquals("You are not allowed to place TNT.", last(bob));
		assertEquals(Material.AIR, server.placeBlock(bob, Material.LAVA_BUCKET).getType());
		assertEquals(Material.TNT, server.placeBlock(alice, Material.TNT).getType());
		assertEquals(Material.STONE, server.placeBlock(bob, Material.STONE).getType());
	}
}
