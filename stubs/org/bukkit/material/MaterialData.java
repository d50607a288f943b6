// Stand-in for the Bukkit API.
package org.bukkit.material;

public class MaterialData {
	private byte data;

	public byte getData() { return data; }

	public void setData(byte data) { this.data = data; }
}
