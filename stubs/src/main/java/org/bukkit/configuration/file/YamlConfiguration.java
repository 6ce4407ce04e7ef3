// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

/**
 * Ignores all IOExceptions; Bukkit logs those except file-not-found.
 */
public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration c = new YamlConfiguration();
        try (Reader r = new FileReader(file)) { Map<String, Object> m = new Yaml().load(r); if (m != null) c.values = m; } catch (IOException e) { }
        return c;
    }
}
