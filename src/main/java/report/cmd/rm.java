/*
 * Takes a player with report.tp out of report mode. It clears their inventory, shows them to all
 * online players again, sets survival mode and removes them from the shared tp.reportMode list
 * that tp filled.
 */
package report.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class rm implements CommandExecutor{
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Precondition: the sender must be a player, because any other sender fails this cast.
    	Player p = (Player) sender;
    	if(p.hasPermission("report.tp")) {
    		if(tp.reportMode.contains(p)) {
    			p.getInventory().clear();
    			for(Player all : Bukkit.getOnlinePlayers()) {
    				all.showPlayer(p);
    			}
    			p.setGameMode(GameMode.SURVIVAL);
    			p.sendMessage("§8[§eReport§8] §7Du bist nun nicht mehr im Report modus!");
    			tp.reportMode.remove(p);
    		}else {
    			p.sendMessage("§8[§eReport§8] §7Du bist nicht im Report modus!");
    		}
    	}
    	return false;
    }
}
