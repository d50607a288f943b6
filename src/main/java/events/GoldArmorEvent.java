/*
 * Listens for one entity damaging another and, with a 1-in-20 chance, strikes lightning for a
 * player wearing a full gold armor set. When the player attacks, the bolt hits the target; when a
 * monster hits the player, the bolt hits the monster. Before each strike the player is made
 * invulnerable, and a scheduled task clears that 20 ticks later. The flags are static and shared
 * by all instances, and the constructor overwrites both lightning switches from the config.
 */
package events;

import better.gold.lidle.BetterGold;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class GoldArmorEvent implements Listener
{

	public static boolean isEnabled = true, offensiveLightningEnabled = true,
			defensiveLightningEnabled = true;

	BetterGold betterGold;
	private List<Material> materialList = new ArrayList<>();
	/**
	 * Scratch list reused by every hasGoldArmor call. It is cleared and refilled each time rather
	 * than allocated.
	 */
	private List<Material> armorContents = new ArrayList<>();

	public GoldArmorEvent(BetterGold plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.betterGold = plugin;
		initList();
		defensiveLightningEnabled = plugin.getConfig().getBoolean(
			"enable-defensive-lightning");
		offensiveLightningEnabled = plugin.getConfig().getBoolean(
			"enable-offesnive-lightning");
	}

	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e)
	{
		if (isEnabled)
		{
			if (e.getDamager() instanceof Player)
			{
				if (offensiveLightningEnabled)
					offensiveLightning(e);
			}
			else if (e.getDamager() instanceof Monster)
			{
				if (defensiveLightningEnabled)
					defensiveLightning(e);
			}
		}
	}

	private void defensiveLightning(EntityDamageByEntityEvent e)
	{
		// Monsters may also attack non-player entities
		if (!(e.getEntity() instanceof Player))
			return;
		Player p = (Player) e.getEntity();
		if (hasGoldArmor(p))
		{
			Random rand = new Random();
			// nextInt(20) + 1 yields 1 to 20. Only 10 triggers a strike, so each qualifying hit
			// has a 5% chance.
			int strikeChance = rand.nextInt(20) + 1;
			if (strikeChance == 10)
			{
				// Invulnerability is set before the strike so the lightning lands while the player
				// is protected. wait() undoes it afterwards.
				p.setInvulnerable(true);
				if (p.isInvulnerable())
					e.getDamager().getWorld().strikeLightning(
						e.getDamager().getLocation());
				wait(p);
			}
		}
	}

	private void offensiveLightning(EntityDamageByEntityEvent e)
	{
		// The cast holds because onEntityDamage calls this method only when the damager is a
		// Player.
		Player p = (Player) e.getDamager();

		if (hasGoldArmor(p))
		{
			Random rand = new Random();
			int strikeChance = rand.nextInt(20) + 1;
			if (strikeChance == 10)
			{
				p.setInvulnerable(true);
				if (p.isInvulnerable())
					e.getEntity().getWorld().strikeLightning(
						e.getEntity().getLocation());
				wait(p);
			}
		}
	}

	private void wait(Player p)
	{
		// A delay of 20 ticks is one second at the normal server tick rate. After it, the player
		// becomes vulnerable again.
		Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(betterGold,
			new Runnable()
			{
				@Override
				public void run()
				{
					p.setInvulnerable(false);
				}
			}, 20);
	}

	private void initList()
	{
		materialList.add(Material.GOLD_HELMET);
		materialList.add(Material.GOLD_CHESTPLATE);
		materialList.add(Material.GOLD_LEGGINGS);
		materialList.add(Material.GOLD_BOOTS);
	}

	private boolean hasGoldArmor(Player p)
	{
		// An empty armor slot means no full gold set
		if (p.getInventory().getHelmet() == null || p.getInventory().getChestplate() == null
				|| p.getInventory().getLeggings() == null || p.getInventory().getBoots() == null)
			return false;
		Material helm = p.getInventory().getHelmet().getType();
		Material chest = p.getInventory().getChestplate().getType();
		Material leggings = p.getInventory().getLeggings().getType();
		Material boots = p.getInventory().getBoots().getType();
		// The list is cleared first so it holds exactly the four current pieces and no entries
		// from an earlier check.
		armorContents.clear();
		armorContents.add(helm);
		armorContents.add(chest);
		armorContents.add(leggings);
		armorContents.add(boots);
		// This is true only when every worn piece is one of the four gold types. For example, a
		// gold helmet, chestplate and leggings with iron boots fails, because IRON_BOOTS is not in
		// materialList.
		if (materialList.containsAll(armorContents))
		{
			return true;
		}
		return false;
	}
}
