// Stand-in for the Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
	/**
	 * Value discarded, unlike Bukkit.
	 */
	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
	}
}
