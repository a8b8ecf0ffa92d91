/*
 * An event listener with no @EventHandler methods, so callEvent invokes nothing on it.
 */
package mainpackage;

import org.bukkit.event.Listener;

public class MyPlayerListener implements Listener {
}
