// Stand-in for Bukkit's CommandSender: prints what it is told; one without a permission list (the console) may do anything.
package org.bukkit.command;

import java.util.List;

import org.bukkit.Bukkit;

public class CommandSender {

	final String name;
	final List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		Bukkit.print("[" + name + "] " + message);
	}
}
