// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
    public String name;
    private FileConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) { return getServer().commands.get(name); }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return new File("plugins", name); }
    private File configFile() { return new File(getDataFolder(), "config.yml"); }
    /**
     * Loads only the file, while Bukkit also adds the bundled config.yml as defaults, so a key
     * missing from the file would not fall back to 0 there.
     */
    public FileConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(configFile())); }
    public void saveConfig() {
        try { getConfig().save(configFile()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public void saveDefaultConfig() {
        if (!configFile().exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) { getDataFolder().mkdirs(); Files.copy(in, configFile().toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
