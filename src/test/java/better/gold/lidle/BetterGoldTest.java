/*
 * Drives the plugin end to end. load writes or removes config.yml and starts a fresh Server and
 * plugin, the helpers fire events by hand, and the assertions read drops back from the world's
 * entity list. Every test uses the same player at the origin and the block at 0, 64, 1. breakBlock
 * reads the cancelled field, so once a test sets it, every later break in that test is affected.
 * The config file on disk outlives a test, which is why load deletes it first.
 */
package better.gold.lidle;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.permissions.Permission;
import org.junit.Test;

public class BetterGoldTest
{
	private final File configFile = new File("plugins/BetterGold/config.yml");
	private final World world = new World();
	private final Player player = new Player(new Location(world, 0, 64, 0));
	private final Block block = world.getBlockAt(0, 64, 1);
	private Server server;
	private BetterGold plugin;
	private boolean cancelled;

	private void load(String config) throws Exception
	{
		// Without this delete, a config written by an earlier test would keep its settings; with a
		// null config the plugin starts from its bundled defaults.
		configFile.delete();
		if (config != null)
		{
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), config.getBytes("UTF-8"));
		}
		// A new Server replaces the global one, so call no longer reaches the listeners of a
		// plugin loaded earlier.
		server = new Server();
		plugin = (BetterGold) server.getPluginManager().loadPlugin();
	}

	private void call(Event e)
	{
		server.getPluginManager().callEvent(e);
	}

	private BlockBreakEvent breakBlock(ItemStack tool, Material type, int data)
	{
		// Clearing first leaves only this break's drops for drops() to read.
		world.getEntities().clear();
		player.getInventory().setItemInHand(tool);
		// Type goes before data because setType resets the data to 0.
		block.setType(type);
		block.setData((byte) data);
		BlockBreakEvent e = new BlockBreakEvent(block, player);
		// Marks the event cancelled before any listener sees it, as if an earlier listener had
		// cancelled it.
		e.setCancelled(cancelled);
		call(e);
		return e;
	}

	private List<ItemStack> drops()
	{
		List<ItemStack> drops = new ArrayList<>();
		// Casts every entity to Item, so this only suits worlds with no lightning strike in them.
		for (Entity entity : world.getEntities())
			drops.add(((Item) entity).getItemStack());
		return drops;
	}

	private Entity hitUntilLightning(Entity damager, Entity damagee)
	{
		world.getEntities().clear();
		// One hit need not produce a strike, so the event repeats until an entity appears, giving
		// up after 1000 tries and returning null.
		for (int i = 0; i < 1000 && world.getEntities().isEmpty(); i++)
			call(new EntityDamageByEntityEvent(damager, damagee));
		return world.getEntities().isEmpty() ? null : world.getEntities().get(0);
	}

	@Test
	public void enableRegistersPermissionsAndWritesConfig() throws Exception
	{
		load(null);
		Set<String> names = new HashSet<>();
		for (Permission permission : server.getPluginManager().getPermissions())
			names.add(permission.getName());
		// The set must match exactly, so any new or missing permission fails here.
		assertEquals(new HashSet<>(Arrays.asList("betterGold", "betterGold.goldPickAxeEvent.mineSpawners",
			"betterGold.goldPickAxeEvent", "betterGold.goldShovelEvent", "betterGold.goldAxeEvent",
			"betterGold.goldSwordEvent", "betterGold.goldHoeEvent", "betterGold.goldArmorEvent")), names);
		assertTrue(configFile.exists());
		world.getBlockAt(1, 2, 3).setType(Material.SAND);
		// The plugin must report the numeric id that World gives for the sand block set just
		// above.
		assertEquals(12, (int) plugin.getBlockTypeIdAt(world, 1, 2, 3));
	}

	@Test
	public void goldHoeHarvestsRipeCropsOnly() throws Exception
	{
		load(null);
		ItemStack hoe = new ItemStack(Material.GOLD_HOE, 1);
		// Data 7 is a ripe crop: one wheat drops and the hoe takes one damage, while data 3 below
		// drops nothing.
		breakBlock(hoe, Material.CROPS, 7);
		assertEquals(1, drops().size());
		assertEquals(Material.WHEAT, drops().get(0).getType());
		assertEquals(1, hoe.getDurability());
		breakBlock(hoe, Material.CROPS, 3);
		assertTrue(drops().isEmpty());
		block.setType(Material.PUMPKIN);
		// A pumpkin that went through a place event drops nothing when the hoe breaks it.
		call(new BlockPlaceEvent(block, new ItemStack(Material.PUMPKIN, 1)));
		breakBlock(hoe, Material.PUMPKIN, 0);
		assertTrue(drops().isEmpty());
		cancelled = true;
		breakBlock(hoe, Material.CROPS, 7);
		assertTrue(drops().isEmpty());
	}

	@Test
	public void goldHoeMelonDropsThroughDropItem() throws Exception
	{
		load(null);
		breakBlock(new ItemStack(Material.GOLD_HOE, 1), Material.MELON_BLOCK, 0);
		assertEquals(Material.MELON, drops().get(0).getType());
		// The melon break must clear the block and drop at least 3 melons.
		assertTrue(drops().get(0).getAmount() >= 3);
		assertEquals(Material.AIR, block.getType());
	}

	@Test
	public void configSwitchesEventsOff() throws Exception
	{
		load("enable-gold-hoe-event: false\nenable-gold-axe-event: false\n");
		breakBlock(new ItemStack(Material.GOLD_HOE, 1), Material.CROPS, 7);
		assertTrue(drops().isEmpty());
		// An axe break left uncancelled shows that the axe listener did nothing.
		assertFalse(breakBlock(new ItemStack(Material.GOLD_AXE, 1), Material.LOG, 0).isCancelled());
		assertTrue(drops().isEmpty());
	}

	@Test
	public void fullGoldArmorStrikesLightning() throws Exception
	{
		load(null);
		PlayerInventory inventory = player.getInventory();
		inventory.setHelmet(new ItemStack(Material.GOLD_HELMET, 1));
		inventory.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));
		inventory.setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));
		inventory.setBoots(new ItemStack(Material.GOLD_BOOTS, 1));
		Monster zombie = new Monster(EntityType.ZOMBIE, new Location(world, 5, 64, 5));
		Entity strike = hitUntilLightning(player, zombie);
		assertEquals(EntityType.LIGHTNING, strike.getType());
		assertSame(zombie.getLocation(), strike.getLocation());
		assertTrue(player.isInvulnerable());
		// The invulnerability given with the strike must be gone within 1.5 seconds.
		Thread.sleep(1500);
		assertFalse(player.isInvulnerable());
		// The strike also lands at the zombie when the zombie is the one hitting.
		assertSame(zombie.getLocation(), hitUntilLightning(zombie, player).getLocation());
		inventory.setHelmet(null);
		assertEquals(null, hitUntilLightning(player, zombie));
	}

	@Test
	public void goldPickaxeMinesAndPlacesSpawners() throws Exception
	{
		load(null);
		// Player.hasPermission returns the op flag for any name, so op covers the spawner
		// permission.
		player.setOp(true);
		block.setType(Material.MOB_SPAWNER);
		CreatureSpawner state = (CreatureSpawner) block.getState();
		state.setSpawnedType(EntityType.ZOMBIE);
		state.update();
		assertTrue(breakBlock(new ItemStack(Material.GOLD_PICKAXE, 1), Material.MOB_SPAWNER, 0).isCancelled());
		assertEquals(1, drops().size());
		ItemStack spawner = drops().get(0);
		assertEquals(Material.MOB_SPAWNER, spawner.getType());
		assertTrue(spawner.getItemMeta().getDisplayName().contains("Zombie"));
		assertEquals(Material.AIR, block.getType());
		Block placed = world.getBlockAt(2, 64, 2);
		placed.setType(Material.MOB_SPAWNER);
		call(new BlockPlaceEvent(placed, spawner));
		assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) placed.getState()).getSpawnedType());
		// With the name gone, placing falls back to a pig spawner.
		spawner.setItemMeta(new ItemStack(Material.MOB_SPAWNER, 1).getItemMeta());
		call(new BlockPlaceEvent(placed, spawner));
		assertEquals(EntityType.PIG, ((CreatureSpawner) placed.getState()).getSpawnedType());
		player.setOp(false);
		// Without op the permission check fails, so the break is left to the server and nothing
		// drops.
		assertFalse(breakBlock(new ItemStack(Material.GOLD_PICKAXE, 1), Material.MOB_SPAWNER, 0).isCancelled());
		assertTrue(drops().isEmpty());
	}

	@Test
	public void goldPickaxeNeedsSilkTouchWhenConfigured() throws Exception
	{
		load("gold-pickaxe-spawners-needs-silktouch: true\n");
		player.setOp(true);
		ItemStack pickaxe = new ItemStack(Material.GOLD_PICKAXE, 1);
		breakBlock(pickaxe, Material.MOB_SPAWNER, 0);
		assertTrue(drops().isEmpty());
		pickaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);
		breakBlock(pickaxe, Material.MOB_SPAWNER, 0);
		assertEquals(Material.MOB_SPAWNER, drops().get(0).getType());
		cancelled = true;
		breakBlock(pickaxe, Material.MOB_SPAWNER, 0);
		assertTrue(drops().isEmpty());
	}

	@Test
	public void goldSwordKillDropsSpawnEgg() throws Exception
	{
		load(null);
		LivingEntity cow = new LivingEntity(EntityType.COW, new Location(world, 3, 64, 3));
		// The same event is fired three times; its drops stay empty until the killer holds a gold
		// sword.
		EntityDeathEvent death = new EntityDeathEvent(cow, new ArrayList<ItemStack>());
		call(death);
		assertTrue(death.getDrops().isEmpty());
		cow.setKiller(player);
		call(death);
		assertTrue(death.getDrops().isEmpty());
		player.getInventory().setItemInHand(new ItemStack(Material.GOLD_SWORD, 1));
		call(death);
		assertEquals(1, death.getDrops().size());
		assertEquals(Material.MONSTER_EGG, death.getDrops().get(0).getType());
		assertEquals(92, death.getDrops().get(0).getDurability());
	}

	@Test
	public void goldAxeAndShovelDoubleTheirBlocks() throws Exception
	{
		load(null);
		ItemStack axe = new ItemStack(Material.GOLD_AXE, 1);
		assertTrue(breakBlock(axe, Material.LOG, 0).isCancelled());
		assertEquals(1, drops().size());
		assertEquals(Material.LOG, drops().get(0).getType());
		assertEquals(2, drops().get(0).getAmount());
		assertEquals(Material.AIR, block.getType());
		assertEquals(1, axe.getDurability());
		breakBlock(axe, Material.LOG, 6);
		// Log data 6 drops with damage 6 & 3 = 2.
		assertEquals(2, drops().get(0).getDurability());
		// At damage 32 the next break raises it to 33, over the limit, so the hand is emptied to
		// air.
		axe.setDurability((short) 32);
		breakBlock(axe, Material.LOG, 0);
		assertEquals(Material.AIR, player.getItemInHand().getType());
		breakBlock(new ItemStack(Material.GOLD_SPADE, 1, (short) 32), Material.SAND, 0);
		assertEquals(Material.SAND, drops().get(0).getType());
		assertEquals(2, drops().get(0).getAmount());
		assertEquals(Material.AIR, player.getItemInHand().getType());
		assertFalse(breakBlock(axe, Material.SAND, 0).isCancelled());
		cancelled = true;
		assertEquals(Material.LOG, breakBlock(axe, Material.LOG, 0).getBlock().getType());
		assertEquals(Material.SAND, breakBlock(new ItemStack(Material.GOLD_SPADE, 1), Material.SAND, 0).getBlock().getType());
	}
}
