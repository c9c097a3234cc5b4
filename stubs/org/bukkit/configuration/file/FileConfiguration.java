// Stand-in for Bukkit's FileConfiguration: YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> map = new LinkedHashMap<>();

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration cfg = new YamlConfiguration();
		try {
			cfg.map = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
		}
		return cfg;
	}

	private Object get(String path) {
		Object node = map;
		for (String key : path.split("\\.+")) {
			node = node instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return node;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public double getDouble(String path) {
		return get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.+");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.compute(keys[keys.length - 1], (key, old) -> value);
	}

	public FileConfiguration getConfigurationSection(String path) {
		FileConfiguration section = new FileConfiguration();
		section.map = (Map<String, Object>) get(path);
		return section.map == null ? null : section;
	}

	/**
	 * The deep flag is ignored, so only top-level keys come back, whereas Bukkit, given true, also
	 * lists every nested path.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
	}
}
