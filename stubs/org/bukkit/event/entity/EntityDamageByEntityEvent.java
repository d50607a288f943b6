// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * No damage amount or cancellation.
 */
public class EntityDamageByEntityEvent extends Event {
	private final Entity damager, entity;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee) {
		this.damager = damager;
		entity = damagee;
	}

	public Entity getDamager() { return damager; }

	public Entity getEntity() { return entity; }
}
