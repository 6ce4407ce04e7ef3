// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * This is a concrete class here, while Bukkit's Inventory is an interface that holds items.
 */
public class Inventory {
    private final int size;
    private final String title;
    public Inventory(int size, String title) { this.size = size; this.title = title; }
    public String toString() { return title + " (" + size + " slots)"; }
}
