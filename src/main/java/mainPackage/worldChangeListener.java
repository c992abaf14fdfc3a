package mainPackage;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

/**
 * Keeps each player's world in mainClass.worlds current when they change world.
 */
public class worldChangeListener implements Listener {
	
	//define the world change event listener
	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent worldChange) {
		
		//store the player's new world in the "worlds" map
		mainClass.worlds.put(worldChange.getPlayer(), worldChange.getPlayer().getWorld().getName());
		
	}

}
