// Stand-in for the Bukkit API (see README).
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command is abstract and carries a name and usage.
 */
public class Command {
}
