// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType() { return type; }

	public int getAmount() { return amount; }

	public short getDurability() { return durability; }

	public void setDurability(short durability) { this.durability = durability; }

	/**
	 * Returns the stored meta itself, not a copy as Bukkit does, so edits show without
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }

	public boolean hasItemMeta() { return meta != null; }

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	public void addEnchantment(Enchantment ench, int level) { enchantments.put(ench, level); }

	public boolean containsEnchantment(Enchantment ench) { return enchantments.containsKey(ench); }
}
