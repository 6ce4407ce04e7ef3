// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;
import org.bukkit.*;
import org.bukkit.configuration.file.*;

public interface Plugin {
    File getDataFolder();
    FileConfiguration getConfig();
    Server getServer();
}
