/*
 * Shared executor for hide and unhide: it picks the action by command name, checks the matching
 * permission, sends a message and adds or removes the player in Main's shared GhostManager.
 */
package me.WelriRa.MCPlus.commands;

import me.WelriRa.MCPlus.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hide implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Non-players and players lacking the permission get no reply, and since true is returned
        // on every path Bukkit shows no usage text either.
        if (sender instanceof Player) {
            if ( command.getName().equalsIgnoreCase("hide") && sender.hasPermission("minecraftplus.hide") ) {
                sender.sendMessage(ChatColor.RED + "You vanished instantly!");
                Main.manager.addGhost( (Player) sender );
            } else if ( command.getName().equalsIgnoreCase("unhide") && sender.hasPermission( "minecraftplus.unhide" ) ) {
                sender.sendMessage(ChatColor.AQUA + "You became visible again.");
                Main.manager.removeGhost( (Player) sender );
            }
        }

        return true;
    }
}
