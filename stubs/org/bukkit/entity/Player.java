// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Unlike Bukkit's Player interface, sendMessage here prints "name <- message" to standard output.
 */
public class Player implements CommandSender {
	public final String name;
	public final Set<String> permissions = new HashSet<>();
	public Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}
}
