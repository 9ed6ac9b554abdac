// Stand-in for Bukkit's YamlConfiguration: a YAML file read with snakeyaml, values found by dotted path.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	Object root;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		// An unreadable file is silently ignored here, while Bukkit also logs an error.
		try(Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			cfg.root = new Yaml().load(reader);
		}catch(IOException e) {
		}
		return cfg;
	}

	public Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
}
