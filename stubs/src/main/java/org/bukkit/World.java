// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
    /**
     * Volume and pitch are ignored and only a line is printed, where Bukkit plays the sound to
     * players nearby.
     */
    public void playSound(Location l, Sound s, float volume, float pitch) { System.out.println("[world] sound " + s + " at " + l); }
    public void refreshChunk(int x, int z) { System.out.println("[world] chunk " + x + "," + z + " refreshed"); }
}
