/*
 * Lets a gold pickaxe pick up mob spawners as named items and restores the mob type when a spawner
 * is placed. It also holds the dropItem helper that the axe and shovel listeners share. A break
 * names the dropped item "<mob> Spawner" from SpawnerEntityTypes, and a placement hands the item
 * to SpawnerUtil.getTypeFromString to get the type back. The three static flags and the permission
 * gate only the break side.
 */
package events;

import better.gold.lidle.BetterGold;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import spawners.SpawnerEntityTypes;
import spawners.SpawnerUtil;

public class GoldPickaxeEvent implements Listener
{

	BetterGold betterGold;
	public static boolean isEnabled = true, mineSpawners = true, silkTouchNeeded = false;

	public GoldPickaxeEvent(BetterGold plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		betterGold = plugin;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		ItemStack item = e.getPlayer().getItemInHand();
		Block block = e.getBlock();
		if (e.isCancelled() || item.getType() != Material.GOLD_PICKAXE || block.getType() != Material.MOB_SPAWNER)
			return;
		else if (isEnabled && mineSpawners && e.getPlayer().hasPermission(BetterGold.mineSpawnerPermission)
				&& (!silkTouchNeeded || item.containsEnchantment(Enchantment.SILK_TOUCH)))
		{
			EntityType type = ((CreatureSpawner) block.getState()).getSpawnedType();
			ItemStack spawner = new ItemStack(Material.MOB_SPAWNER, 1);
			ItemMeta meta = spawner.getItemMeta();
			// If no entry matches, the item keeps no display name; if several match, the last
			// match's name stays.
			for (SpawnerEntityTypes spawnerType : SpawnerEntityTypes.values())
			{
				if (spawnerType.getType() == type)
					meta.setDisplayName(spawnerType.getDisplayName() + " Spawner");
			}
			spawner.setItemMeta(meta);
			block.getWorld().dropItemNaturally(block.getLocation(), spawner);
			// Cancelling stops the server's own break, so the block is cleared here by hand and
			// the named spawner is the only drop.
			block.setType(Material.AIR);
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e)
	{
		if (e.getBlock().getType() != Material.MOB_SPAWNER)
			return;
		CreatureSpawner spawner = (CreatureSpawner) e.getBlock().getState();
		spawner.setSpawnedType(SpawnerUtil.getTypeFromString(e.getItemInHand()));
		// update writes the spawned type back into the block; without it the change stays only in
		// this state object.
		spawner.update();
	}

	/**
	 * Drops amount of mat. When mat is the block's own type and not a pumpkin, the damage value is
	 * the block data masked to its low two bits, otherwise 0: a log with data 6 drops with damage
	 * 6 & 3 = 2. The block is cleared and the event cancelled even when amount is 0.
	 */
	public static void dropItem(World world, Location location, Block block, Material mat, int amount, BlockBreakEvent e)
	{
		if (amount > 0)
			world.dropItemNaturally(location, new ItemStack(mat, amount, (short) (mat == block.getType() && mat != Material.PUMPKIN ? block.getState().getData().getData() & 3 : 0)));
		block.setType(Material.AIR);
		e.setCancelled(true);
	}
}
