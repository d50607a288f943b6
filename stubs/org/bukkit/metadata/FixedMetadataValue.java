// Stand-in for the Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
	private final JavaPlugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
		this.value = value;
	}
}
