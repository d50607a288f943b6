// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.material.MaterialData;

public class BlockState {
	final Block block;
	private final MaterialData data = new MaterialData();

	BlockState(Block block) {
		this.block = block;
		data.setData(block.data);
	}

	public MaterialData getData() { return data; }

	/**
	 * Always true, even if the type changed.
	 */
	public boolean update() {
		block.setData(data.getData());
		return true;
	}
}
