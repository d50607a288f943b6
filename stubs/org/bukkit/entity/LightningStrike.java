// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class LightningStrike extends Entity {
	public LightningStrike(Location location) { super(EntityType.LIGHTNING, location); }
}
