// Stand-in for Bukkit's FileConfiguration: the keys of a YAML file, falling back key by key on defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<?, ?> values;
	private final FileConfiguration defaults;

	public FileConfiguration(InputStream in, FileConfiguration defaults) throws IOException {
		try (InputStream input = in) {
			Map<?, ?> loaded = new Yaml().load(input);
			values = loaded == null ? new HashMap<>() : loaded;
		}
		this.defaults = defaults;
	}

	public String getString(String path) {
		Object value = values.get(path);
		if (value == null && defaults != null) {
			return defaults.getString(path);
		}
		return value == null ? null : value.toString();
	}
}
