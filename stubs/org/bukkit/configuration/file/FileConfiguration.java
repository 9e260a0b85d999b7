// Stand-in for Bukkit's FileConfiguration (org.bukkit.configuration.file.FileConfiguration):
// hands the real work to the served package org.bspfsystems:yamlconfiguration, a port of Bukkit's own.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Can be built only around a wrapped YamlConfiguration, unlike Bukkit's FileConfiguration, which
 * has a no-argument constructor and one taking defaults.
 */
public abstract class FileConfiguration {

    protected final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

    protected FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public int getInt(String path) {
        return yaml.getInt(path);
    }

    public double getDouble(String path) {
        return yaml.getDouble(path);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    public Set<String> getKeys(boolean deep) {
        return yaml.getKeys(deep);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }

    public void addDefault(String path, Object value) {
        yaml.addDefault(path, value);
    }

    public void save(File file) throws IOException {
        yaml.save(file);
    }
}
