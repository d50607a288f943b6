// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(new Location(this, x, y, z)));
	}

	public int getBlockTypeIdAt(int x, int y, int z) { return getBlockAt(x, y, z).getType().id; }

	public Item dropItem(Location location, ItemStack item) { return add(new Item(location, item)); }

	/**
	 * Same as dropItem here; Bukkit adds a small random offset.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) { return dropItem(location, item); }

	public LightningStrike strikeLightning(Location location) { return add(new LightningStrike(location)); }

	public List<Entity> getEntities() { return entities; }

	private <T extends Entity> T add(T entity) {
		entities.add(entity);
		return entity;
	}
}
