/*
 * Adds extra drops to blocks broken with a gold hoe. Placed melons and pumpkins are tagged with
 * metadata. A break is matched against HoeBlockType and passed to dropBlock, which calls a
 * per-type HoeDrops routine or falls back to GoldPickaxeEvent.dropItem at a rate of 2. Each break
 * that gets past the checks costs the hoe one point of durability.
 */
package events;

import better.gold.lidle.BetterGold;

import hoe.blocks.HoeBlockType;
import hoe.blocks.HoeDrops;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class GoldHoeEvent implements Listener
{

	BetterGold betterGold;
	private static final String PLAYER_PLACED = "playerPlaced";
	/**
	 * This is the rate passed to GoldPickaxeEvent.dropItem for block types without their own
	 * HoeDrops routine.
	 */
	private static int dropRates = 2;
	private List<Material> materialList = new ArrayList<>();
	public static boolean doubleDrops = false, isEnabled = true;
	
	public GoldHoeEvent(BetterGold plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		initList();
		betterGold = plugin;
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e)
	{
		String type = e.getBlock().getType().toString();
		Block block = e.getBlock();
		// Only melon and pumpkin blocks get the player-placed tag. All other placed blocks are
		// left untouched.
		if (!type.equalsIgnoreCase(Material.MELON_BLOCK.toString())
				&& !type.equalsIgnoreCase(Material.PUMPKIN.toString()))
			return;
		block.setMetadata(PLAYER_PLACED, new FixedMetadataValue(betterGold,
				true));
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		// Cancelled events and breaks with any other tool return here, before isEnabled is
		// consulted.
		if (e.isCancelled() || e.getPlayer().getItemInHand().getType() != Material.GOLD_HOE)
			return;
		else if (isEnabled)
		{
			ItemStack item = e.getPlayer().getInventory().getItemInHand();
			Block block = e.getBlock();
			Material blockType = block.getType();
			boolean isPlaced = block.hasMetadata(PLAYER_PLACED);
			// onBlockPlace tags only melons and pumpkins, and neither is in materialList. So a
			// block tagged there always returns here, with no extra drops and no durability cost.
			if (isPlaced && !materialList.contains(blockType)) // IF BLOCK WAS BROKEN IS PLAYER PLACED AND THE ABLE TO BE BROKEN LIST DOESN'T CONTAIN BLOCK TYPE
				return;
			// The loop does not break after a match, so dropBlock runs once for each constant
			// whose type() equals the block's name.
			for (HoeBlockType hoeBlockType : HoeBlockType.values())
			{
				if (blockType.toString().equalsIgnoreCase(hoeBlockType.type())) //LOOPS THROUGH ENUMS TO LOOK FOR A MATCHING TYPE
					dropBlock(block, blockType, e);
			}
			
			// Durability rises by one for every gold hoe break that reaches this point, even when
			// no HoeBlockType matched.
			item.setDurability((short) (item.getDurability() + 1));
		}
	}

	/**
	 * Dispatches on the material's name by case-insensitive string comparison. CARROT and POTATO
	 * share one routine, and any other material goes to the generic pickaxe drop using dropRates.
	 */
	public static void dropBlock(Block block, Material mat, BlockBreakEvent e)
	{
		String sMat = mat.toString();
		if (sMat.equalsIgnoreCase(Material.LEAVES.toString()))
		{
			HoeDrops.leavesDrop(block, e);
		}
		else if (sMat.equalsIgnoreCase(Material.MELON_BLOCK.toString()))
		{
			HoeDrops.melonBlockDrop(block, e);
		}
		else if (sMat.equalsIgnoreCase(Material.CROPS.toString()))
		{
			HoeDrops.wheatDrop(block, e);
		}
		else if (sMat.equalsIgnoreCase(Material.CARROT.toString()) || sMat.equalsIgnoreCase(Material.POTATO.toString()))
		{
			HoeDrops.carrotPotatoDrop(block, e);
		}
		else if (sMat.equalsIgnoreCase(Material.PUMPKIN.toString()))
		{
			HoeDrops.pumpkinBlockDrop(block, e);
		}
		else
		{
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(),
					block, mat, dropRates, e);
		}
	}

	private void initList()
	{
		materialList.add(Material.CARROT);
		materialList.add(Material.CROPS);
		materialList.add(Material.POTATO);
	}
}
