// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

/**
 * This stub has no message or cancelling, unlike Bukkit's event.
 */
public class PlayerChatEvent extends PlayerEvent {
	private final Set<Player> recipients;
	private String format = "<%1$s> %2$s";

	public PlayerChatEvent(Player player, Set<Player> recipients) {
		super(player);
		this.recipients = recipients;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
