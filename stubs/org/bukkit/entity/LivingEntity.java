// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	private Player killer;

	public LivingEntity(EntityType type, Location location) { super(type, location); }

	public Player getKiller() { return killer; }

	public void setKiller(Player killer) { this.killer = killer; }
}
