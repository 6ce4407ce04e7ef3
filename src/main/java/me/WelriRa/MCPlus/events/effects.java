/*
 * Reports player-on-player hits to both sides, naming the item type the attacker is holding. The
 * attacker's message depends on the victim having minecraftplus.damageeffects, while the victim is
 * told who hit them on every such hit.
 */
package me.WelriRa.MCPlus.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class effects implements Listener {

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
        // Only player-on-player hits are handled
        if (!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player)) {
            return;
        }
        Player player = (Player) e.getEntity();
        Player damager = (Player) e.getDamager();

        if (e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
            // The permission is checked on the player who was hit, not on the attacker who
            // receives this message.
            if (player.hasPermission("minecraftplus.damageeffects")) {
                damager.sendMessage("You just hit : " + ChatColor.RED + player.getName() + ChatColor.WHITE + " using " + ChatColor.RED + damager.getItemInHand().getType() + ".");
            }
        }

        // An empty hand reports the AIR material type.
        player.sendMessage("You were just hit by : " + ChatColor.RED + damager.getName() + ChatColor.WHITE + " using " + ChatColor.RED + damager.getItemInHand().getType() + ".");
    }
}
