package mainPackage;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /BDC and records each player's chosen channel in chatMode, which chatListener reads on
 * every message.
 */
public class commandListener implements CommandExecutor{
	
	//public chatMode as a map
	public static Map<Player, String> chatMode = new HashMap<Player, String>();
	
	/**
	 * The plugin argument is not kept.
	 */
	public commandListener( mainClass pl )
	{
	}
	
	//command listener for /chat or /BDC
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args ){
    	
    	//if the comamnd is /chat or /BDC, and they have the chat permission.
        if( cmd.getName().equalsIgnoreCase("BDC") && sender instanceof Player && sender.hasPermission("BDchat.chat")){
        	
        	//if there are less than 1 arguments, prompt them to use /chat (channel)
            if( args.length < 1){
                // Any sender without BDchat.chat, not a player, or using another command, gets false below
                // instead of this message.
                sender.sendMessage(ChatColor.RED + "Please use /chat (channel)");
            }
            
            //if there is exactly 1 argument
            else if (args.length == 1) {
        		//if their second argument is global, determine if they have access to global chat
        		if (args[0].equalsIgnoreCase("g"))
        		{
        			// Unlike the other channels, global needs a permission only for "g" itself,
        			// not for sending.
        			if	(sender.hasPermission("BDchat.globalChat")) 
        			{
        				//if they do, change their chat mode to "g" and prompt them on the chat channel changes.
        				chatMode.put((Player) sender, "g");
	                	sender.sendMessage(ChatColor.GREEN + "Your chat channel has been changed");
        			}
        			else {
        				//if they dont, tell them they dont have access
	                	sender.sendMessage(ChatColor.RED + "You do not have access to that channel");
        			}
				
        		}
        		//for their second argument being local, change their chat mode to "l"
        		else if (args[0].equalsIgnoreCase("l")) 
        		{
        			
        			// Local chat needs no permission beyond BDchat.chat.
        			chatMode.put((Player) sender, "l");
        			sender.sendMessage(ChatColor.GREEN + "Your chat channel has been changed");
        		}
        		//for their second argument being staff, determine if they have access to staff chat
        		else if (args[0].equalsIgnoreCase("s"))
        		{
        			// This permission is also what chatListener uses to pick staff recipients.
        			if	(sender.hasPermission("BDchat.staffChat")) {
        				//if they have access, change their chat mode to "s", and display a message.
	                	chatMode.put((Player) sender, "s");
	                	sender.sendMessage(ChatColor.GREEN + "Your chat channel has been changed");
        			}
        			else {
        				sender.sendMessage(ChatColor.RED + "You do not have access to that channel"); 
        			}
				
        		} 
        		//for their second argument being donor, determine if they have access to donor chat
        		else if (args[0].equalsIgnoreCase("d"))
        		{
        			// This permission is also what chatListener uses to pick donor recipients.
        			if	(sender.hasPermission("BDchat.donorChat")) 
        			{
        				//if they have access, change their chat mode to "d", and display a message.
	                	
        				chatMode.put((Player) sender, "d");
	                	sender.sendMessage(ChatColor.GREEN + "Your chat channel has been changed");
        			}
        			else {
        				//if they dont, tell them.
        				sender.sendMessage(ChatColor.RED + "You do not have access to that channel");
        			}
				
        		} 
        		else {
        			// An unknown channel leaves the current mode unchanged.
        			sender.sendMessage(ChatColor.RED + "Please use /chat (channel)");
        		}
        	} 
        	else if (args.length > 1){
        			sender.sendMessage(ChatColor.RED + "Please use /chat (channel)");
        		}
			// Returning true stops Bukkit from printing the command's usage text, even after an
			// error message.
			return true;
			} else 
				return false; 
    }
	
}
