// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private final Location location;
	private volatile boolean invulnerable;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public World getWorld() { return location.getWorld(); }

	public Location getLocation() { return location; }

	public EntityType getType() { return type; }

	public void setInvulnerable(boolean flag) { invulnerable = flag; }

	public boolean isInvulnerable() { return invulnerable; }
}
