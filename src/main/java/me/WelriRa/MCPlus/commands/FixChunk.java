/*
 * Handles the fixchunk command. A sender that is not a player gets an error, and a player without
 * minecraftplus.fixchunk is told so. Any other player has the chunk holding their current position
 * refreshed in their own world, then gets a confirmation.
 */
package me.WelriRa.MCPlus.commands;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FixChunk implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_RED + "[MC+]" + ChatColor.RED + " This command can only be run by a player!");
            return true;
        }

        Player player = (Player) sender;

        if ( sender.hasPermission("minecraftplus.fixchunk") ) {
            // A chunk is 16 blocks wide; refreshing sends it to the players again.
            Location loc = player.getLocation();
            // The arithmetic shift rounds down, so block x 8, z -8 gives chunk 0,-1, while
            // dividing by 16 would give 0,0 for z -8.
            player.getWorld().refreshChunk( loc.getBlockX() >> 4, loc.getBlockZ() >> 4 );
            player.sendMessage(ChatColor.DARK_RED + "[MC+]" + ChatColor.GRAY + " The chunk you stand in was refreshed.");
        } else {
            player.sendMessage(ChatColor.DARK_RED + "[MC+]" + ChatColor.RED + " You do not have the permission " + "minecraftplus.fixchunk");
        }
        return true;
    }
}
