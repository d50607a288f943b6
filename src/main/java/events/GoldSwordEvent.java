/*
 * Adds one spawn egg to an entity's death drops for each SwordEventMobs entry that matches, when
 * the killer held a gold sword. Matching compares the entity type's name with the entry's string,
 * ignoring case, and the entry's type id becomes the egg's damage value.
 */
package events;

import better.gold.lidle.BetterGold;

import entity.mobs.SwordEventMobs;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class GoldSwordEvent implements Listener
{

	BetterGold betterGold;
	public static boolean isEnabled = true;

	public GoldSwordEvent(BetterGold plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		betterGold = plugin;
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent e)
	{
		Player killer = e.getEntity().getKiller();
		// Deaths with no player killer give null and end here.
		if (killer == null || killer.getItemInHand().getType() != Material.GOLD_SWORD)
			return;
		for (SwordEventMobs mob : SwordEventMobs.values())
		{
			if (e.getEntityType().toString().equalsIgnoreCase(mob.getEntityType()))
				e.getDrops().add(new ItemStack(Material.MONSTER_EGG, 1, (short) mob.getTypeID()));
		}
	}
}
