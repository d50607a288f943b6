// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final String name = (String) new FileConfiguration(null, "plugin.yml").get("name");
	private final File configFile = new File("plugins/" + name, "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() { return Bukkit.getServer(); }

	public Logger getLogger() { return Logger.getLogger(name); }

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(configFile, "config.yml");
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
