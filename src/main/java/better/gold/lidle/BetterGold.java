/*
 * Bukkit plugin entry point for the gold tool features. On enable it copies config switches into
 * static flags on each tool listener class, constructs the listeners (whose constructors register
 * them), writes the default config, and registers eight permission nodes with the server. The
 * permission objects are static fields. initPermissions places them into the static list by index,
 * and onEnable must fill that list before its registration loop reads it.
 */
package better.gold.lidle;

import events.GoldArmorEvent;
import events.GoldAxeEvent;
import events.GoldHoeEvent;
import events.GoldPickaxeEvent;
import events.GoldShovelEvent;
import events.GoldSwordEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterGold extends JavaPlugin implements Listener
{
	public static final String PLUGIN_AUTHOR = "Sam Rivers";
	public static final String PLUGIN_NAME = "BetterGold";
	public static final String PLUGIN_VERSION = "v2.1";

	/**
	 * This must equal the number of entries initPermissions adds. The loop in onEnable reads
	 * exactly this many indices, so a shorter list throws IndexOutOfBoundsException and a longer
	 * one leaves the extra entries unregistered.
	 */
	public static final int PERMISSION_AMOUNT = 8;
	/** permissions.get(i) = permission i
	 * Permissions list:
	 * 0. goldAxe
	 * 1. goldShovel
	 * 2. goldPickaxe
	 * 3. goldSword
	 * 4. goldHoe
	 * 5. goldArmor
	 * 6. allow breaking mob spawners with pickaxes
	 * 7. betterGold
	 */
	public static List<Permission> permissions = new ArrayList<>();


	/** Permission: betterGold*/
	public static final String betterGoldPermission = "betterGold";
	public static Permission betterGoldPermission_ = new Permission(betterGoldPermission);
	/** Permission: betterGold.goldPickAxeEvent.mineSpawners*/
	public static final String mineSpawnerPermission = "betterGold.goldPickAxeEvent.mineSpawners";
	public static Permission mineSpawnerPermission_ = new Permission(mineSpawnerPermission);
	/** Permission: betterGold.goldPickAxeEvent*/
	public static final String goldPickAxeEvent = "betterGold.goldPickAxeEvent";
	public static Permission goldPickAxeEvent_ = new Permission(goldPickAxeEvent);
	/** Permission: betterGold.goldShovelEvent*/
	public static final String goldShovelEvent = "betterGold.goldShovelEvent";
	public static Permission goldShovelEvent_ = new Permission(goldShovelEvent);
	/** Permission: betterGold.goldAxeEvent*/
	public static final String goldAxeEvent = "betterGold.goldAxeEvent";
	public static Permission goldAxeEvent_ = new Permission(goldAxeEvent);
	/** Permission: betterGold.goldSwordEvent*/
	public static final String goldSwordEvent = "betterGold.goldSwordEvent";
	public static Permission goldSwordEvent_ = new Permission(goldSwordEvent);
	/** Permission: betterGold.goldHoeEvent*/
	public static final String goldHoeEvent = "betterGold.goldHoeEvent";
	public static Permission goldHoeEvent_ = new Permission(goldHoeEvent);
	/** Permission: betterGold.goldArmorEvent*/
	public static final String goldArmorEvent = "betterGold.goldArmorEvent";
	public static Permission goldArmorEvent_ = new Permission(goldArmorEvent);

	@Override
	public void onEnable()
	{
		getLogger().info("BetterGold v2.1 enabled!");
		// initEvents reads its switches through getConfig() before initConfig runs copyDefaults
		// and saveDefaultConfig.
		initEvents();
		initConfig();
		// The list is static and is appended to on every enable. The loop below only registers its
		// first PERMISSION_AMOUNT entries.
		initPermissions();

		PluginManager pm = getServer().getPluginManager();
		for (int i = 0; i < PERMISSION_AMOUNT; i++)
		{
			// Index order follows initPermissions. For example, i = 6 registers the spawner-mining
			// node and i = 7 registers the root betterGold node.
			pm.addPermission(permissions.get(i));
		}

	}

	@Override
	public void onDisable()
	{
		getLogger().info("BetterGold v2.1 disabled!");
	}

	/**
	 * Thin wrapper returning the world's numeric block type id at the given coordinates, boxed as
	 * an Integer.
	 */
	public Integer getBlockTypeIdAt(World w, int x, int y, int z)
	{
		return w.getBlockTypeIdAt(x, y, z);
	}

	private void initEvents()
	{
		// GoldAxeEvent is constructed whether or not its flag is true. Every other listener below
		// is constructed only when its flag is set.
		GoldAxeEvent.isEnabled = getConfig().getBoolean("enable-gold-axe-event");
		new GoldAxeEvent(this);
		GoldPickaxeEvent.isEnabled = getConfig().getBoolean("enable-gold-pickaxe-event");
		if (GoldPickaxeEvent.isEnabled)
		{
			// The spawner options are read only when the pickaxe event is enabled. Otherwise
			// mineSpawners and silkTouchNeeded keep their class defaults.
			GoldPickaxeEvent.mineSpawners = getConfig().getBoolean("gold-pickaxe-spawners");
			GoldPickaxeEvent.silkTouchNeeded = getConfig().getBoolean("gold-pickaxe-spawners-needs-silktouch");
			new GoldPickaxeEvent(this);
		}
		GoldShovelEvent.isEnabled = getConfig().getBoolean("enable-gold-shovel-event");
		if (GoldShovelEvent.isEnabled)
			new GoldShovelEvent(this);
		GoldHoeEvent.isEnabled = getConfig().getBoolean("enable-gold-hoe-event");
		if (GoldHoeEvent.isEnabled)
			new GoldHoeEvent(this);
		GoldSwordEvent.isEnabled = getConfig().getBoolean("enable-gold-sword-event");
		if (GoldSwordEvent.isEnabled)
			new GoldSwordEvent(this);
		GoldArmorEvent.isEnabled = getConfig().getBoolean("enable-gold-armor-event");
		if (GoldArmorEvent.isEnabled)
		{
			// GoldArmorEvent's constructor reads its own lightning switches from the config.
			new GoldArmorEvent(this);
		}
	}

	private void initPermissions()
	{
		permissions.add(goldAxeEvent_);
		permissions.add(goldShovelEvent_);
		permissions.add(goldPickAxeEvent_);
		permissions.add(goldSwordEvent_);
		permissions.add(goldHoeEvent_);
		permissions.add(goldArmorEvent_);
		permissions.add(mineSpawnerPermission_);
		permissions.add(betterGoldPermission_);
	}

	private void initConfig()
	{
		// copyDefaults(true) merges the embedded defaults into the in-memory config.
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
}
