// Stand-in for the Bukkit API.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;

public class Server {
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final World world = new World();
    private final List<Object[]> handlers = new ArrayList<>();
    public Server getPluginManager() { return this; }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    public void addRecipe(ShapedRecipe recipe) { System.out.println("[server] recipe " + recipe); }
    public Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, m});
    }
    /**
     * Calls each matching handler in registration order and ignores priority and ignoreCancelled,
     * where Bukkit orders handlers by priority.
     */
    public void callEvent(Object event) {
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            if (m.getParameterTypes()[0].isInstance(event)) try { m.invoke(h[0], event); } catch (Exception e) { System.out.println("[server] error passing " + event.getClass().getSimpleName() + ": " + e.getCause()); }
        }
    }
}
