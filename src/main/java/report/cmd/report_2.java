/*
 * Handles /report for players: it checks the target, enforces a per-reporter cooldown, thanks the
 * reporter with a title and sends the report to every online player holding report.see and to the
 * console. The cooldown list belongs to each instance. Main builds one instance as the command
 * executor and a separate one as a listener, so only the executor's list is used by /report. Each
 * call from a player also schedules a task that takes that player off the list 6000 ticks later,
 * about five minutes at the normal 20 ticks per second.
 */
package report.cmd;

import com.connorlinfoot.titleapi.TitleAPI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import report.main.Main;

public class report_2 implements CommandExecutor, Listener{

	/**
	 * Reporters who are currently blocked. An entry is added after a report is sent and removed by
	 * the delayed task.
	 */
	ArrayList<Player> cooldown = new ArrayList<>();
	String prefix = "§8[§eReport§8] ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("report")) {
				if(args.length == 0) {
					p.sendMessage(prefix + "§7Bitte benutze /report <Spieler>");
				}else if(args.length == 1) {
					if(Bukkit.getPlayer(args[0]) != null) {
						Player t = Bukkit.getPlayer(args[0]);
						// Targets with report.noreport are refused before the cooldown check, so
						// this refusal is shown even to a player on cooldown and does not start a
						// cooldown.
						if(t.hasPermission("report.noreport")) {
							p.sendMessage(prefix + "§7Du kannst §3" + t.getName() + " §7nicht reporten!");
							return false;
						}
						if(cooldown.contains(p)) {
							p.sendMessage(prefix + "§7Bitte warte bevor du einen weiteren Report absenden kannst!");
							return false;
						}
						TitleAPI.sendFullTitle(p, 10, 20, 10, prefix, "§aDanke für deinen Report!");
						cooldown.add(p);
						// The player's own online state is not checked here, so a reporter who
						// holds report.see also receives the report.
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("report.see")) {
								all.sendMessage("§8§m--------------------------");
								all.sendMessage("§6>> §7Es ist ein neuer Report reingekommen!");
								all.sendMessage("§6>> §aReporter: §3" + p.getName());
								all.sendMessage("§6>> §cReporteter: §3" + t.getName());
								all.sendMessage("§8§m--------------------------");
							}
						}
						Bukkit.getConsoleSender().sendMessage("§8§m--------------------------");
						Bukkit.getConsoleSender().sendMessage("§6>> §7Es ist ein neuer Report reingekommen!");
						Bukkit.getConsoleSender().sendMessage("§6>> §aReporter: §3" + p.getName());
						Bukkit.getConsoleSender().sendMessage("§6>> §cReporteter: §3" + t.getName());
						Bukkit.getConsoleSender().sendMessage("§8§m--------------------------");
					}else {
						p.sendMessage(prefix + "§7Der Spieler §3" + args[0] + " §7ist §cnicht §7online!");
					}
				}
			}
		}else {
			sender.sendMessage(prefix + "§cDies ist nur für Spieler!");
		}
		// This runs for every call from a player, even calls that report nothing, so each call
		// schedules its own removal task.
		if(sender instanceof Player) {
			// Lift the player's report cooldown after 6000 ticks
			Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(), new Runnable() {
				Player p = (Player) sender;
				@Override
				public void run() {
					if(cooldown.contains(p)) {
						cooldown.remove(p);
					}
				}}, 6000L);
		}
		// Every path returns false, which makes Bukkit also show the usage text registered for the
		// command.
		return false;
	}
}
