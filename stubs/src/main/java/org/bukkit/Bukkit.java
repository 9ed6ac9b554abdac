// Stand-in for the Bukkit server and its console: loads the plug-in from plugin.yml, then plays the lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	public static final List<String> out = new ArrayList<>();
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final CommandSender console = new CommandSender("CONSOLE", null);
	static final List<Listener> listeners = new ArrayList<>();
	static final Map<Runnable, Long> tasks = new HashMap<>();
	static long now;
	static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			if(!line.isBlank()) {
				run(line.trim());
			}
		}
		plugin.onDisable();
	}

	public static void enable() throws Exception {
		plugin = JavaPlugin.load();
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] w = line.split(" +");
		if(w[0].equals("join")) {
			players.put(w[1], new Player(w[1], List.of(w).subList(2, w.length)));
		}else if(w[0].equals("tick")) {
			now += Long.parseLong(w[1]);
			for(Runnable task : new ArrayList<>(tasks.keySet())) {
				if(tasks.get(task) <= now) {
					tasks.remove(task);
					task.run();
				}
			}
		}else if(w[1].equals("use")) {
			Player p = players.get(w[0]);
			PlayerInteractEvent e = new PlayerInteractEvent(p, p.getInventory().getItem(Integer.parseInt(w[2])));
			for(Listener l : listeners) {
				for(Method m : l.getClass().getMethods()) {
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
						m.invoke(l, e);
					}
				}
			}
		}else {
			dispatchCommand(w[0].equals("console") ? console : players.get(w[0]), line.substring(line.indexOf('/') + 1));
		}
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] w = commandLine.split(" +");
		Command cmd = plugin.getCommand(w[0]);
		if(cmd != null) {
			cmd.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}else if(w[0].equals("clear")) {
			getPlayer(w[1]).getInventory().clear();
		}
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		// Unlike Bukkit's read-only view, this collection is live, and Player.kickPlayer removes
		// from it.
		return players.values();
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static BukkitScheduler getScheduler() {
		// Unlike Bukkit, which runs async tasks on another thread, this stub runs them on the
		// caller's thread when a tick line reaches their time. Tasks are keyed by Runnable, so
		// scheduling one again replaces its time.
		return (plugin, task, delay) -> tasks.put(task, now + delay);
	}

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static void print(String line) {
		System.out.println(line);
		out.add(line);
	}
}
