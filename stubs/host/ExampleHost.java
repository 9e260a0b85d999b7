// Example host: does the server's part and no more. It sets up the stand-in server with the world "world",
// creates the class that plugin.yml names, and calls onEnable() then onDisable().
package host;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new Server("world"));
        PluginDescriptionFile description = new PluginDescriptionFile(ExampleHost.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        plugin.onDisable();
    }
}
