/*
 * Gives double drops for dirt, sand and gravel broken with a gold shovel, on the same path as the
 * axe listener. GoldPickaxeEvent.dropItem drops two, clears the block and cancels the event, and
 * the shovel then takes one point of damage. The static isEnabled flag is read on every break.
 */
package events;

import better.gold.lidle.BetterGold;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class GoldShovelEvent implements Listener
{

	BetterGold betterGold;
	private static int dropRates = 2;
	private List<Material> materialList = new ArrayList<>();
	public static boolean isEnabled = true;

	public GoldShovelEvent(BetterGold plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		initList();
		betterGold = plugin;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		ItemStack item = e.getPlayer().getItemInHand();
		Block block = e.getBlock();
		if (e.isCancelled() || item.getType() != Material.GOLD_SPADE || !materialList.contains(block.getType()))
			return;
		else if (isEnabled)
		{
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, block.getType(), dropRates, e);
			item.setDurability((short) (item.getDurability() + 1));
			// A shovel already at damage 32 reaches 33 on this break and is taken from the hand.
			if (item.getDurability() > 32)
				e.getPlayer().getInventory().setItemInHand(null);
		}
	}

	private void initList()
	{
		materialList.add(Material.DIRT);
		materialList.add(Material.SAND);
		materialList.add(Material.GRAVEL);
	}
}
