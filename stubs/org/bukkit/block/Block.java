// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.metadata.FixedMetadataValue;

public class Block {
	private final Location location;
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
	private Material type = Material.AIR;
	byte data;
	EntityType spawnedType = EntityType.PIG;

	public Block(Location location) { this.location = location; }

	public Material getType() { return type; }

	public void setType(Material type) {
		this.type = type;
		data = 0;
	}

	public void setData(byte data) { this.data = data; }

	public World getWorld() { return location.getWorld(); }

	public Location getLocation() { return location; }

	public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }

	public boolean hasMetadata(String key) { return metadata.containsKey(key); }

	/**
	 * Only spawners get a state subtype here; Bukkit also returns others, such as Chest.
	 */
	public BlockState getState() { return type == Material.MOB_SPAWNER ? new CreatureSpawner(this) : new BlockState(this); }
}
