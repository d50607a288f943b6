// Example start: plays a Bukkit server with the stand-in in stubs/ and runs BetterGold once.
package example;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.getPluginManager().loadPlugin();
		World world = new World();
		Player player = new Player(new Location(world, 0, 64, 0));
		player.getInventory().setItemInHand(new ItemStack(Material.GOLD_HOE, 1));
		Block crop = world.getBlockAt(0, 64, 1);
		crop.setType(Material.CROPS);
		crop.setData((byte) 7);
		server.getPluginManager().callEvent(new BlockBreakEvent(crop, player));
		for (Entity entity : world.getEntities()) {
			ItemStack stack = ((Item) entity).getItemStack();
			System.out.println("Dropped: " + stack.getAmount() + " " + stack.getType());
		}
		server.getPluginManager().disablePlugin(plugin);
	}
}
