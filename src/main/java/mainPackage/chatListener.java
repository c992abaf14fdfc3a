package mainPackage;

import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Receives chat events and narrows or keeps each message's recipients according to the sender's
 * chat mode.
 */
public class chatListener implements Listener {
	
	//chat listener to alter chat events
	@EventHandler
	public void onChatEvent(PlayerChatEvent playerChat) {
		
		//define variables
		Player chatSender = playerChat.getPlayer();
		// Compared with the world names stored as values in mainClass.worlds.
		String chatWorld = chatSender.getWorld().getName();	
		
		//if a player's chat mode is local
		if (commandListener.chatMode.get(chatSender).equalsIgnoreCase("l")) {
			
			//clear all recipients, then format to include "[L]"
			playerChat.getRecipients().clear();
			// The prefix goes in front of the existing format string, so it must not contain '%'.
			playerChat.setFormat(ChatColor.BLUE + "[L]" + playerChat.getFormat());

			//loop through all tracked players who are in the same world
			//if their distance is less than 150, add them as a recipient
			for (Map.Entry<Player, String> thisEntry : mainClass.worlds.entrySet())
			{
				// Bukkit's distance throws when the two locations are in different worlds, so the
				// world check must come first.
				if (chatWorld.equals(thisEntry.getValue())) 
				{
					Location recipientLocation = thisEntry.getKey().getLocation();
					Location senderLocation = chatSender.getLocation();
					// The sender is also in mainClass.worlds at distance 0, so they always see their
					// own local message.
					if (senderLocation.distance(recipientLocation) < 150){
						playerChat.getRecipients().add(thisEntry.getKey());
					}
				}
			}
		}
		
		//if the player's chat mode is global, only alter the format
		else if (commandListener.chatMode.get(chatSender).equalsIgnoreCase("g")) {
			// Global mode leaves the recipient set as the server built it.
			playerChat.setFormat(ChatColor.GOLD + "[G]" + playerChat.getFormat());
		}
		//if their chat mode is staff
		else if (commandListener.chatMode.get(chatSender).equalsIgnoreCase("s")) {
			//clear all recipients, then format to include "[S]"
			playerChat.getRecipients().clear();
			// The sender sees their own staff message only while they still hold BDchat.staffChat.
			playerChat.setFormat(ChatColor.RED + "[S]" + playerChat.getFormat());
			
			//add all players with the permission staffChat
			for (Map.Entry<Player, String> thisEntry : mainClass.worlds.entrySet())
			{
				if (thisEntry.getKey().hasPermission("BDchat.staffChat")) 
				{
					playerChat.getRecipients().add(thisEntry.getKey());
				}
			}
		}
		
		//if their chat mode is donor
		else if (commandListener.chatMode.get(chatSender).equalsIgnoreCase("d")) {
			
			//clear recipients, then format to contain [D]
			playerChat.getRecipients().clear();
			playerChat.setFormat(ChatColor.GREEN + "[D]" + playerChat.getFormat());

			//add all players with the donorChat permission
			for (Map.Entry<Player, String> thisEntry : mainClass.worlds.entrySet())
			{
				if (thisEntry.getKey().hasPermission("BDchat.donorChat")) 
				{
					playerChat.getRecipients().add(thisEntry.getKey());
				}
			}
		}
	}
	
}
