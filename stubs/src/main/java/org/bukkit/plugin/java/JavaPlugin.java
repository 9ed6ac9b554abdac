// Stand-in for Bukkit's JavaPlugin: created from plugin.yml on the class path, as the server loads a plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	String name;
	final Map<String, Command> commands = new HashMap<>();

	public static JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		for(String command : ((Map<String, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put(command, new Command(command));
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * This is an exact-name lookup. Bukkit also lower-cases the name and finds aliases, which this
	 * stub never records.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File("plugins/" + name + "/config.yml");
		if(!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
