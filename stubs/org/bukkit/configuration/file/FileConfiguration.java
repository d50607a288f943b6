// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public FileConfiguration(File file, String defaultsResource) {
		try {
			if (file != null && file.exists())
				load(new FileInputStream(file));
			load(getClass().getClassLoader().getResourceAsStream(defaultsResource));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void load(InputStream in) throws IOException {
		try (InputStream input = in) {
			Map<String, Object> map = new Yaml().load(input);
			if (map != null)
				map.forEach(values::putIfAbsent);
		}
	}

	public Object get(String path) { return values.get(path); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	public FileConfiguration options() { return this; }

	/**
	 * Ignores its argument; the constructor always merges file values over bundled defaults.
	 */
	public FileConfiguration copyDefaults(boolean value) { return this; }
}
