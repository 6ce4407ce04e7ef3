/*
 * On each player join, writes a per-player YAML file in a playerdata folder under the plugin's
 * data folder, named after the player's name, recording join time, names, IP, UUID and an OP flag.
 * A missing file is created first; in both branches the same fields are overwritten, so Joined
 * holds the latest join. OP is reset to false, then set to true for operators or players with the
 * * permission.
 */
package me.WelriRa.MCPlus.utils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import me.WelriRa.MCPlus.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ConfigHandler implements Listener {

    /**
     * Reassigned on every join before it is read, so nothing carries over between players.
     */
    FileConfiguration userconfig = null;

    /*
    Writes Data to each individual player's yml file
        - Looks for permission add to 'OP' dataset if needed
     */

    @EventHandler( priority = EventPriority.NORMAL, ignoreCancelled = true )
    public void onPlayerJoins(PlayerJoinEvent e) throws IOException {
        Player p = e.getPlayer();
        String ip = p.getAddress().toString().split("/")
                [ p.getAddress().toString().split("/").length - 1 ].split(":")[0];

        Date date = new Date();

        // The file is keyed by player name, so a renamed player gets a new file while the old one
        // stays.
        File userfile = new File(Main.getPlugin().getDataFolder() + File.separator + "playerdata" + File.separator + e.getPlayer().getName() + ".yml");

        if ( !userfile.exists() ) {
            // mkdirs creates playerdata on the first join; createNewFile then makes an empty file
            // that loads as an empty configuration.
            userfile.getParentFile().mkdirs();
            userfile.createNewFile();
            userconfig = YamlConfiguration.loadConfiguration( userfile );
            userconfig.set( "Joined", date );
            userconfig.set( "Username", e.getPlayer().getName() );
            userconfig.set( "DisplayName", e.getPlayer().getDisplayName() );
            userconfig.set( "IP", ip );
            userconfig.set( "UUID", e.getPlayer().getUniqueId().toString() );
            userconfig.set("OP", false);
            userconfig.save( userfile );
        } else if ( userfile.exists() ) {
            userconfig = YamlConfiguration.loadConfiguration( userfile );
            userconfig.set( "Joined", date );
            userconfig.set( "Username", e.getPlayer().getName() );
            userconfig.set( "DisplayName", e.getPlayer().getDisplayName() );
            userconfig.set( "IP", ip );
            userconfig.set( "UUID", e.getPlayer().getUniqueId().toString() );
            userconfig.set("OP", false);
            userconfig.save( userfile );
        }
        // Runs after the save above, so an operator's file is written twice per join and ends with
        // OP true.
        if ( p.hasPermission("*") || p.isOp() ) {
            userconfig.set("OP", true);
            userconfig.save( userfile );
        }

    }

}
