// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler {
	/**
	 * Bukkit returns the new task's int id; this stub returns nothing.
	 */
	void scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay);
}
