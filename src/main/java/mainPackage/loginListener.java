package mainPackage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Registers each joining player for chat routing.
 */
public class loginListener implements Listener {
	
	//define the login event listener
	
	@EventHandler
	public void onPlayerLogin(PlayerJoinEvent playerLogin) {
		
		//define variables
		// Every join resets the mode to local, whatever was chosen before.
		Player player = playerLogin.getPlayer();
		
		//add the player and their world to the "worlds" map
		mainClass.worlds.put(player, player.getWorld().getName());
		//add the player, and localChat as default value to the "chatMode" map
		commandListener.chatMode.put(player, "l");
		
	}

}
