/*
 * Lists the mob kinds a spawner item can name, pairing the text SpawnerUtil looks for in the
 * item's display name with the Bukkit EntityType it returns. Declaration order matters because
 * SpawnerUtil walks values() in order and returns on the first display name found as a substring
 * of the item's name.
 */
package spawners;

import org.bukkit.entity.EntityType;

public enum SpawnerEntityTypes {
	BAT("Bat", EntityType.BAT),
	BLAZE("Blaze", EntityType.BLAZE),
	CHICKEN("Chicken", EntityType.CHICKEN),
	COW("Cow", EntityType.COW),
	CREEPER("Creeper", EntityType.CREEPER),
	ENDERMAN("Enderman", EntityType.ENDERMAN),
	GHAST("Ghast", EntityType.GHAST),
	GUARDIAN("Guardian", EntityType.GUARDIAN),
	PIG("Pig", EntityType.PIG),
	RABBIT("Rabbit", EntityType.RABBIT),
	SHEEP("Sheep", EntityType.SHEEP),
	SILVERFISH("Silverfish", EntityType.SILVERFISH),
	SKELETON("Skeleton", EntityType.SKELETON),
	SPIDER("Spider", EntityType.SPIDER),
	SQUID("Squid", EntityType.SQUID),
	SLIME("Slime", EntityType.SLIME),
	SHULKER("Shulker", EntityType.SHULKER),
	VILLAGER("Villager", EntityType.VILLAGER),
	WITCH("Witch", EntityType.WITCH),
	WOLF("Wolf", EntityType.WOLF),
	CAVESPIDER("CaveSpider", EntityType.CAVE_SPIDER),
	ZOMBIE("Zombie", EntityType.ZOMBIE), 
	ENDERDRAGON("EnderDragon", EntityType.ENDER_DRAGON),
	GIANT("Giant", EntityType.GIANT),
	SNOWMAN("Snowman", EntityType.SNOWMAN),
	HORSE("Horse", EntityType.HORSE),
	MOOSHROOM("Mooshroom", EntityType.MUSHROOM_COW),
	OCELOT("Ocelot", EntityType.OCELOT),
	PIGZOMBIE("PigZombie", EntityType.PIG_ZOMBIE),
	MAGMACUBE("Magmacube", EntityType.MAGMA_CUBE),
	WITHER("Wither", EntityType.WITHER),
	ENDERMITE("Endermite", EntityType.ENDERMITE),
	/**
	 * The display text is VillagerGolem, which also contains Villager; SpawnerUtil tests
	 * VillagerGolem explicitly during its first pass, so VILLAGER cannot claim it.
	 */
	IRONGOLEM("VillagerGolem", EntityType.IRON_GOLEM);
	
	/**
	 * Matched as a case-sensitive substring of the item's display name, so it must be spelled
	 * exactly as the name shows it.
	 */
	private String displayName;
	private EntityType type;
	
	private SpawnerEntityTypes(String displayName, EntityType type) {
		this.displayName = displayName;
		this.type = type;
		
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public EntityType getType() {
		return type;
	}
	
	

}
