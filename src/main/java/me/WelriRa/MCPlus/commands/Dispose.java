/*
 * Handles the dispose command by opening a new empty inventory titled Trash Bin, sized from the
 * inventorySlots config value. Console senders and players without minecraftplus.dispose get an
 * error message instead, and the class keeps no reference to the inventory once it is opened.
 */
package me.WelriRa.MCPlus.commands;

import me.WelriRa.MCPlus.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Dispose implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // Bukkit requires a size that is a positive multiple of 9, so inventorySlots must be one,
        // for example 27 for three rows.
        int slots = Main.getPlugin().getConfig().getInt("inventorySlots");

        if ( cmd.getName().equals("dispose") ) {
            // Console senders cannot open an inventory; returning true keeps Bukkit from also
            // printing the usage text.
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.DARK_RED + "[MC+]" + ChatColor.RED + " This command can only be run by a player!");
                return true;
            }

            Player player = (Player) sender;

            if ( sender.hasPermission("minecraftplus.dispose") ) {
                // The player is passed as the holder, and the title is shown at the top of the
                // window.
                Inventory inv = Main.getPlugin().getServer().createInventory(player, slots, "Trash Bin");

                player.openInventory(inv);

                return true;
            } else {
                player.sendMessage(ChatColor.DARK_RED + "[MC+]" + ChatColor.RED + " You do not have the permission " + "minecraftplus.use");
                return true;
            }
        }
        return false;
    }
}
