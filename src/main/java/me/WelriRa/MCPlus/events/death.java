/*
 * Rewards a player who kills another player with a sound, one extra experience level and short
 * strength and speed effects, and tells both players who killed whom. Any other player death
 * instead saves the data of all online players.
 */
package me.WelriRa.MCPlus.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class death implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {

        Player died = event.getEntity();
        Player killer = died.getKiller();
        // No killer for deaths not caused by a player; a null killer fails instanceof.
        if ( (died instanceof Player) && (killer instanceof Player) ) {

            killer.getWorld().playSound( killer.getLocation(), Sound.ENDERMAN_HIT, 1.0F, 0.0F );
            killer.setLevel( killer.getLevel() + 1 );
            // Durations are in ticks at 20 per second, so strength lasts 15 seconds and speed 5;
            // amplifier 1 is level II and 0 is level I.
            killer.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 1));
            killer.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
            killer.sendMessage(ChatColor.GRAY + "You were rewarded for killing " + ChatColor.DARK_RED + died.getName() + ChatColor.GRAY + ".");
            died.sendMessage(ChatColor.GRAY + "You were killed by " + ChatColor.DARK_RED + killer.getName() + ChatColor.GRAY + ".");

        } else {
            // savePlayers writes the data of every online player, not only the one who died.
            Bukkit.savePlayers();
        }
    }
}
