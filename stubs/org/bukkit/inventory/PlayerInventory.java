// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);
	private ItemStack helmet, chestplate, leggings, boots;

	public ItemStack getItemInHand() { return itemInHand; }

	public void setItemInHand(ItemStack stack) { itemInHand = stack == null ? new ItemStack(Material.AIR, 0) : stack; }

	public ItemStack getHelmet() { return helmet; }

	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }

	public ItemStack getChestplate() { return chestplate; }

	public void setChestplate(ItemStack chestplate) { this.chestplate = chestplate; }

	public ItemStack getLeggings() { return leggings; }

	public void setLeggings(ItemStack leggings) { this.leggings = leggings; }

	public ItemStack getBoots() { return boots; }

	public void setBoots(ItemStack boots) { this.boots = boots; }
}
