// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;

	public Player(Location location) { super(EntityType.PLAYER, location); }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	public void setOp(boolean value) { op = value; }

	/**
	 * Ignores the name: true exactly when op.
	 */
	public boolean hasPermission(String name) { return op; }
}
