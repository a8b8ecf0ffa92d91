// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final String owner;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... stacks) {
		// Appends stacks unmerged and returns nothing, unlike Bukkit.
		items.addAll(Arrays.asList(stacks));
		System.out.println(owner + " holds " + this);
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
