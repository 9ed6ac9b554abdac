/*
 * Loads the plugin's config.yml into a static YamlConfiguration once, when the class is first
 * used. The kick listener reads its message from it.
 */
package report.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Data {

	  public static File file = new File("plugins//report//config.yml");
	    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

}
