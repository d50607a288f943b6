/*
 * Static drop routines for broken blocks that share one Random to roll yield amounts and rare
 * bonus items at the block's location. Leaves, melon and pumpkin drops go through
 * GoldPickaxeEvent.dropItem with the block and break event passed along. The crop routines first
 * read the block's growth data and spawn items straight into the world, dropping nothing for an
 * unripe crop.
 */
package hoe.blocks;

import events.GoldPickaxeEvent;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Crops;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class HoeDrops extends JavaPlugin {
	
	static Random rand = new Random();
	
    public static void leavesDrop(Block block, BlockBreakEvent e) {
    	// nextInt(2) yields 0 or 1, so zero saplings is possible; the apple roll spans 1..5 and
    	// hits only on 3 (1 in 5), the golden apple roll spans 1..250 and hits only on 100 (1 in
    	// 250).
    	int amt = (rand.nextInt(2) + 0);
		int appleChance = (rand.nextInt(5) + 1);
		int goldenAppleChance = (rand.nextInt(250) + 1);
		
		GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.SAPLING, amt, e);
		if (appleChance == 3) {
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.APPLE, 1, e);
		}
		if (goldenAppleChance == 100) {
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.GOLDEN_APPLE, 1, e);
		}
	}

	public static void melonBlockDrop(Block block, BlockBreakEvent e) {
		// nextInt(9) gives 0..8, so 3..11 melons drop; the SPECKLED_MELON bonus needs the 1..100
		// roll to land on 25, a 1 in 100 chance.
		int dropAmt = (rand.nextInt(9) + 3);
		int goldMelonDrop = (rand.nextInt(100) + 1);
		
		GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.MELON, dropAmt, e);
		
		if (goldMelonDrop == 25) {
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.SPECKLED_MELON, 1, e);
		}
	}

	public static void pumpkinBlockDrop(Block block, BlockBreakEvent e) {
		int dropAmt = 1;
		// One pumpkin becomes two when this 1..15 roll lands on 7 (1 in 15); the pie roll below
		// hits only on 25 of 1..50.
		int doubleDropChance = (rand.nextInt(15) + 1);
		int pumpkinPieDrop = (rand.nextInt(50) + 1);
		
		if (doubleDropChance == 7) {
			dropAmt += 1;
		}
		GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.PUMPKIN, dropAmt, e);
		
		if (pumpkinPieDrop == 25) {
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.PUMPKIN_PIE, 1, e);
		}
	}
	
	public static void wheatDrop (Block block, BlockBreakEvent e) {
		// Copies the block's raw data byte into a Crops object; only value 7, the ripe growth
		// stage, yields wheat.
		MaterialData data = block.getState().getData();
		Crops crop = new Crops(); 
		crop.setData(data.getData()); 
		if (crop.getData() == 7) {
			// Gives 1..3 wheat, dropped directly through the world rather than
			// GoldPickaxeEvent.dropItem.
			int dropAmt = rand.nextInt(3) + 1;
			block.getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.WHEAT, dropAmt));
		}
	}
	
	
	public static void carrotPotatoDrop (Block block, BlockBreakEvent e) {
		MaterialData data = block.getState().getData();
		Crops crop = new Crops(); 
		crop.setData(data.getData()); 
		if (crop.getData() == 7) {
			
			// Same ripeness check as wheatDrop; the yield is 2..9, and any ripe block that is not
			// CARROT is treated as a potato.
			int dropAmt = rand.nextInt(8) + 2;
			if (block.getType() == Material.CARROT) {
				// Only carrots get this extra 1 in 250 golden carrot roll.
				int goldCarrotChance = rand.nextInt(250) + 1;
				block.getWorld().dropItem(e.getBlock().getLocation(), new ItemStack(Material.CARROT_ITEM, dropAmt));
				if (goldCarrotChance == 100) {
					block.getWorld().dropItem(e.getBlock().getLocation(), new ItemStack(Material.GOLDEN_CARROT, 1));
					}
				
			}
			else
				block.getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.POTATO_ITEM, dropAmt));
		}
	}

}
