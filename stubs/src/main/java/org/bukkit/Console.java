// Stand-in for the Bukkit server console: loads the plug-ins named on the command line, plays the players.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Console {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Server s = Bukkit.server = new Server();
        List<JavaPlugin> plugins = new ArrayList<>();
        for (String jar : args) {
            URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Console.class.getClassLoader());
            Map<String, Object> yml;
            try (InputStream in = loader.findResource("plugin.yml").openStream()) { yml = new Yaml().load(in); }
            for (String c : ((Map<String, Object>) yml.get("commands")).keySet()) s.commands.put(c, new Command(c));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
            plugin.name = (String) yml.get("name");
            plugins.add(plugin);
            plugin.onEnable();
        }
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) { System.out.println("[console] " + message); }
            public boolean hasPermission(String permission) { return true; }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] w = line.trim().split(" +");
            try {
                switch (w[0]) {
                    case "": break;
                    case "join": Player p = new Player(w[1], w.length > 2, s.players.size()); s.players.put(w[1], p); s.callEvent(new PlayerJoinEvent(p)); break;
                    case "hold": s.players.get(w[1]).hand = new ItemStack(Material.valueOf(w[2]), 1); break;
                    case "hit": s.callEvent(new EntityDamageByEntityEvent(s.players.containsKey(w[1]) ? s.players.get(w[1]) : new Entity(), s.players.get(w[2]))); break;
                    case "kill": Player v = s.players.get(w[1]); v.killer = w.length > 2 ? s.players.get(w[2]) : null; s.callEvent(new PlayerDeathEvent(v)); break;
                    default:
                        CommandSender sender = w[0].equals("console") ? console : s.players.get(w[0]);
                        // Commands go straight to their executor: a permission given for the
                        // command in plugin.yml is not checked and a false result is ignored,
                        // while Bukkit checks that permission first and sends the usage text on
                        // false.
                        Command c = s.commands.get(w[1].substring(1));
                        if (c == null) sender.sendMessage("Unknown command.");
                        else c.executor.onCommand(sender, c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
                }
            } catch (Exception e) { System.out.println("[server] error in '" + line + "': " + e); }
        }
        for (JavaPlugin plugin : plugins) plugin.onDisable();
    }
}
