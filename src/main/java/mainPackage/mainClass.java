package mainPackage;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds the shared player-to-world map and wires up listeners and the command.
 */
public class mainClass extends JavaPlugin {
	//create a new map object called "worlds" 
	//this map will be used to store player's current worlds
	public static Map<Player, String> worlds = new HashMap<Player, String>();
	
	public void onEnable(){
		//this will run when the plugin is enabled
		
		//log message
		getLogger().info("BDchat has started! :)");
		
		//add event listeners
		getServer().getPluginManager().registerEvents(new worldChangeListener(), this);
		// chatListener needs the entries this listener creates.
		getServer().getPluginManager().registerEvents(new loginListener(), this);
		getServer().getPluginManager().registerEvents(new chatListener(), this);
		// getCommand returns null unless BDC is declared in the plugin description.
		getCommand("BDC").setExecutor(new commandListener(this));
		//players already online, as after a reload, are tracked as if they had joined
		for (Player player : getServer().getOnlinePlayers()) {
			worlds.put(player, player.getWorld().getName());
			commandListener.chatMode.put(player, "l");
		}
		
	}
	
	public void onDisable(){
		//runs when the server turns off or disables the plugin
		getLogger().info("BDchat has stopped! :(");
	}

	
	
	
	
}
