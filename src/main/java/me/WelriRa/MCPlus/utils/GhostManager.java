/*
 * Keeps a set of hidden players and applies it to visibility. Adding one hides it from every other
 * online player, and removing one shows it again. The join handler hides every player still in the
 * set from each newcomer, but it only runs once this listener is registered for events.
 */
package me.WelriRa.MCPlus.utils;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class GhostManager implements Listener {

    // Players hidden with /hide, until they use /unhide.
    private final Set<Player> ghosts = new HashSet<>();

    public void addGhost(Player ghost) {
        ghosts.add(ghost);
        for (Player online : Bukkit.getServer().getOnlinePlayers()) {
            // The reference check skips the hidden player itself.
            if (online != ghost) {
                online.hidePlayer(ghost);
            }
        }
    }

    public void removeGhost(Player ghost) {
        ghosts.remove(ghost);
        for (Player online : Bukkit.getServer().getOnlinePlayers()) {
            if (online != ghost) {
                online.showPlayer(ghost);
            }
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // A player who joins does not see the players hidden so far.
        for (Player ghost : ghosts) {
            e.getPlayer().hidePlayer(ghost);
        }
    }
}
