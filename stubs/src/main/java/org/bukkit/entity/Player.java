// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final boolean op;
    private final int number;
    private int level;
    public Player killer;
    public ItemStack hand = new ItemStack(Material.AIR, 0);
    public Player(String name, boolean op, int number) { this.name = name; this.op = op; this.number = number; }
    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public InetSocketAddress getAddress() { return new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + number); }
    public boolean isOp() { return op; }
    /**
     * Every permission follows op status alone; Bukkit also grants non-ops the permissions whose
     * default is true.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public Player getKiller() { return killer; }
    public World getWorld() { return Bukkit.getServer().world; }
    /**
     * The position is fixed by join order, so number 1 gives 48,64,-48 rather than a real
     * position.
     */
    public Location getLocation() { return new Location(40 * number + 8, 64, -40 * number - 8); }
    public int getLevel() { return level; }
    public void setLevel(int level) { sendMessage("level " + (this.level = level)); }
    public void addPotionEffect(PotionEffect effect) { sendMessage("effect " + effect); }
    public ItemStack getItemInHand() { return hand; }
    public void openInventory(Inventory inventory) { sendMessage("opens " + inventory); }
    public void hidePlayer(Player player) { sendMessage("no longer sees " + player.name); }
    public void showPlayer(Player player) { sendMessage("sees " + player.name); }
}
