// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String permission);

	void sendMessage(String message);
}
