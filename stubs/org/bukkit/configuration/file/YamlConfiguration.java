// Stand-in for Bukkit's YamlConfiguration (org.bukkit.configuration.file.YamlConfiguration):
// hands the real work to the served package org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
        super(yaml);
    }

    // A missing or unreadable file gives an empty configuration, as on a server.
    public static YamlConfiguration loadConfiguration(File file) {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
    }

    public Options options() {
        return new Options();
    }

    public class Options {

        public Options copyDefaults(boolean copyDefaults) {
            yaml.getOptions().setCopyDefaults(copyDefaults);
            return this;
        }
    }
}
