/*
 * Plugin entry point. It writes the default config if it is missing and keeps the instance in a
 * static field for getPlugin, which report_2 uses to schedule its cooldown task. It then registers
 * the listeners and binds the executors for report, rtp and rm.
 */
package report.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import report.cmd.report_2;
import report.cmd.rm;
import report.cmd.tp;
import report.listener.clear;
import report.listener.kick;

public class Main extends JavaPlugin{
	
	public static Main plugin;

	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// This must be set before any /report runs, because the cooldown scheduling reads it
		// through getPlugin.
		plugin = this;
		Bukkit.getConsoleSender().sendMessage("§8[§eReport§8] §aaktiviert!");
		// This listener instance is separate from the executor built below, so it never sees the
		// cooldown list that /report uses.
		Bukkit.getPluginManager().registerEvents(new report_2(), this);
		Bukkit.getPluginManager().registerEvents(new kick(), this);
		Bukkit.getPluginManager().registerEvents(new clear(), this);
		getCommand("report").setExecutor(new report_2());
		getCommand("rtp").setExecutor(new tp());
		getCommand("rm").setExecutor(new rm());
	}
	
	@Override
	public void onDisable() {
		saveDefaultConfig();
	}
	
	public static Main getPlugin() {
		return plugin;
	}
}
