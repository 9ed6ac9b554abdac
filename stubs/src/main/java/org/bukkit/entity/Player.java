// Stand-in for Bukkit's Player and PlayerInventory: a sender with a hotbar; what is done to the player is printed.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * These only print. Unlike in Bukkit, nothing changes visibility, position or a stored game
	 * mode.
	 */
	public void hidePlayer(Player player) {
		Bukkit.print(player.getName() + " hidden from " + getName());
	}

	public void showPlayer(Player player) {
		Bukkit.print(player.getName() + " shown to " + getName());
	}

	public void teleport(Player target) {
		Bukkit.print(getName() + " teleported to " + target.getName());
	}

	public void setGameMode(GameMode mode) {
		Bukkit.print(getName() + " game mode " + mode);
	}

	public void kickPlayer(String reason) {
		Bukkit.getOnlinePlayers().remove(this);
		Bukkit.print(getName() + " kicked: " + reason);
	}

	public class PlayerInventory {

		final ItemStack[] items = new ItemStack[36];

		public void clear() {
			Arrays.fill(items, null);
			Bukkit.print(getName() + "'s inventory cleared");
		}

		public void setItem(int slot, ItemStack item) {
			items[slot] = item;
		}

		public ItemStack getItem(int slot) {
			return items[slot];
		}
	}
}
