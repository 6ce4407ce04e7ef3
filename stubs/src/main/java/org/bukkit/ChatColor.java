// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), GRAY('7'), AQUA('b'), RED('c'), WHITE('f');
    private final char code;
    ChatColor(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
}
