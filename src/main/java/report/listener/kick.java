/*
 * Works like the clear listener but for the golden apple. It takes the target's name from the
 * item's display name and kicks that player with the text stored under Kick.message in Data.cfg.
 */
package report.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import report.cmd.tp;
import report.utils.Data;

public class kick implements Listener{
    
    
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
    	Player p = e.getPlayer();
        try {
            String sp = e.getItem().getItemMeta().getDisplayName();
            // For example, "§6Kicke Steve" becomes "Steve". The name must belong to an online
            // player, because the lookup below only finds online players.
            sp = sp.replaceAll("§6Kicke ", "");
            if (tp.reportMode.contains(p) && e.getItem().getType().equals(Material.GOLDEN_APPLE)) {
                if (p.hasPermission("report.tp")) {
                    e.setCancelled(true);
                    Player t = Bukkit.getPlayer(sp);
                    // The configured value is cast to String, so a non-text value under
                    // Kick.message throws and is swallowed by the catch.
                    t.kickPlayer((String) Data.cfg.get("Kick.message"));
                }else{
                    e.setCancelled(false);
                }
            }
        }catch(Exception ex){
        }
    }
}
