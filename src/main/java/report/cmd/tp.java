/*
 * Puts a player with report.tp into report mode beside a target. It builds a hotbar of named
 * items, hides the player from everyone online, teleports them, switches them to creative and
 * records them in reportMode. The static reportMode list is shared with rm, which undoes this
 * state, and with the kick and clear listeners, which only act for players in it. The golden apple
 * and the stone axe carry the target's name in their display names, and the listeners strip their
 * prefixes off again to find which player to kick or clear.
 */
package report.cmd;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class tp implements CommandExecutor {

	/**
	 * Static so that every executor and listener sees the same list. Repeating /rtp adds the
	 * player again, because add does not check for duplicates.
	 */
	public static ArrayList<Player> reportMode = new ArrayList<>();
	String prefix = "§8[§eReport§8] ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("report.tp")) {
			if(args.length == 0) {
				p.sendMessage(prefix + "§7Benutze /rtp <Spieler>");
			}else if(args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if(t == null) {
					p.sendMessage(prefix + "§7Der Spieler §3" + args[0] + " §7ist §cnicht §7online!");
					return false;
				}
				// Slot 2 holds the clear axe and slot 4 holds the kick apple. Barriers fill slots
				// 0, 1, 3 and 5 to 8.
				ItemStack barrier = new ItemStack(Material.BARRIER);
				ItemMeta barrierMeta = barrier.getItemMeta();
				barrierMeta.setDisplayName("§4Report Modus");
				barrier.setItemMeta(barrierMeta);
				ItemStack goldenApple = new ItemStack(Material.GOLDEN_APPLE);
				ItemMeta goldenAppleMeta = goldenApple.getItemMeta();
				// The "§6Kicke " prefix must match the text the kick listener strips, or its name
				// lookup finds nobody.
				goldenAppleMeta.setDisplayName("§6Kicke " + t.getName());
				goldenApple.setItemMeta(goldenAppleMeta);
				ItemStack axe = new ItemStack(Material.STONE_AXE);
				ItemMeta axeMeta = axe.getItemMeta();
				axeMeta.setDisplayName("§aCleare " + t.getName());
				axe.setItemMeta(axeMeta);
				// The player's previous inventory is discarded here. rm clears it again on exit
				// and does not restore it.
				p.getInventory().clear();
				p.getInventory().setItem(0, barrier);
				p.getInventory().setItem(1, barrier);
				p.getInventory().setItem(2, axe);
				p.getInventory().setItem(3, barrier);
				p.getInventory().setItem(4, goldenApple);
				p.getInventory().setItem(5, barrier);
				p.getInventory().setItem(6, barrier);
				p.getInventory().setItem(7, barrier);
				p.getInventory().setItem(8, barrier);
				// Only players online at this moment are told to hide the staff member.
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.hidePlayer(p);
				}
				p.teleport(t);
				reportMode.add(p);
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(prefix + "§7Du hast dich zu §3" + t.getName() + " §7teleportiert!");
				p.sendMessage(prefix + "§7Du bist nun unsichtbar!");
				p.sendMessage(prefix + "§7Nutze §6/rm §7um aus dem Report Modus zu gehen!");
			}
		}
		return false;
	}
}
