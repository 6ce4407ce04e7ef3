// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
    protected Map<String, Object> values = new LinkedHashMap<>();
    /**
     * Unlike Bukkit, a dotted path is read as one top-level key.
     */
    public int getInt(String path) { Object v = values.get(path); return v instanceof Number ? ((Number) v).intValue() : 0; }
    public void set(String path, Object value) { values.put(path, value); }
    public void save(File file) throws IOException {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer w = new FileWriter(file)) { new Yaml(o).dump(values, w); }
    }
}
