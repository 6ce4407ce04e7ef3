/*
 * Declares a handler for the amount command with the same signature as a Bukkit CommandExecutor
 * method; it reads the second argument as a material name and returns false on every path.
 */
package me.WelriRa.MCPlus.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Amount {
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        Player p = (Player) sender;

        String mat = args[1];

        if ( cmd.getName().equals("amount") && args.length == 1 ) {
            if (p.hasPermission("minecraftplus.dispose") && p instanceof Player) {
            }
        }
        return false;
    }
}
