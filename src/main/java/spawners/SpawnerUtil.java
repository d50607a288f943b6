/*
 * Resolves a spawner item to the EntityType named in its display name, using PIG whenever no name
 * is present or none matches.
 */
package spawners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class SpawnerUtil {
	
	public static EntityType getTypeFromString(ItemStack spawnerItem) {
		List<String> displayNames = new ArrayList<String>();
		displayNames.add(spawnerItem.getItemMeta().getDisplayName());
		
		// No meta or no display name means nothing to match, so PIG is returned.
		if (!spawnerItem.hasItemMeta() || displayNames.contains(null)) return SpawnerEntityTypes.PIG.getType();
		
		for (SpawnerEntityTypes types : SpawnerEntityTypes.values()) {
			for (String s : displayNames) {
				if (s.contains(types.getDisplayName())) {
					return types.getType();
				}
				// These three checks run during the first pass (BAT), so PigZombie, CaveSpider and
				// VillagerGolem resolve before the shorter Pig, Spider or Villager entries could
				// match them.
				if (s.contains("VillagerGolem")) {
					return SpawnerEntityTypes.IRONGOLEM.getType();
				}
				if (s.contains("PigZombie")) {
					return SpawnerEntityTypes.PIGZOMBIE.getType();
				}
				if (s.contains("CaveSpider")) {
					return SpawnerEntityTypes.CAVESPIDER.getType();
				}
			}
			
		}
		
		return SpawnerEntityTypes.PIG.getType();
	}

}
