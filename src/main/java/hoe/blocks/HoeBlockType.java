/*
 * Pairs each enum constant with the name string of a Bukkit Material, set once in the constructor
 * and read back unchanged through type().
 */
package hoe.blocks;

import org.bukkit.Material;

public enum HoeBlockType {
	PUMPKIN(Material.PUMPKIN.toString()),
	CROPS(Material.CROPS.toString()),
	MELON(Material.MELON_BLOCK.toString()),
	LEAVES(Material.LEAVES.toString()),
	CARROT(Material.CARROT.toString()),
	POTATO(Material.POTATO.toString());
	
	private String type;
	
	private HoeBlockType(String type) {
		this.type = type;
		
	}
	
	public String type() {
		return type;
	}
	
	
	
}
