package mainPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/**
 * Loads the plug-in through the stand-in server from plugin.yml and acts through its players.
 */
public class pluginTest {
	
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player alice;
	
	@Before
	public void setUp() throws Exception {
		mainClass.worlds.clear();
		commandListener.chatMode.clear();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		alice = server.join("alice", "world 0 0 0");
		alice.permissions.add("BDchat.chat");
	}
	
	//what the players are sent after alice types a line
	private String say(String line) throws Exception {
		out.reset();
		server.say(alice, line);
		return out.toString("UTF-8");
	}
	
	//loading from plugin.yml registers the listeners and BDC, also as /chat
	@Test
	public void enable() throws Exception {
		String changed = "alice <- " + ChatColor.GREEN + "Your chat channel has been changed\n";
		assertEquals(changed, say("/BDC l"));
		assertEquals(changed, say("/chat l"));
		assertEquals("alice <- " + ChatColor.BLUE + "[L]<alice> hi\n", say("hi"));
	}
	
	//a player who joins, or is online at a reload, is tracked in their world and starts on the local channel
	@Test
	public void join() {
		assertEquals("world", mainClass.worlds.get(alice));
		assertEquals("l", commandListener.chatMode.get(alice));
		mainClass.worlds.clear();
		commandListener.chatMode.clear();
		mainClass plugin = new mainClass();
		plugin.init(server, Logger.getLogger("BDchat"));
		plugin.onEnable();
		assertEquals("world", mainClass.worlds.get(alice));
		assertEquals("l", commandListener.chatMode.get(alice));
	}
	
	//after a change of world, local chat from a player near them there reaches them, from the old world not
	@Test
	public void worldChange() throws Exception {
		Player bob = server.join("bob", "world 1 0 0");
		Player carol = server.join("carol", "nether 5 0 0");
		server.move(alice, "nether 0 0 0");
		out.reset();
		server.say(carol, "hi");
		server.say(bob, "hi");
		String heard = out.toString("UTF-8");
		assertTrue(heard.contains("alice <- " + ChatColor.BLUE + "[L]<carol> hi"));
		assertFalse(heard.contains("alice <- " + ChatColor.BLUE + "[L]<bob> hi"));
	}
	
	//a channel needs its permission; bad arguments answer with the usage line
	@Test
	public void chatCommand() throws Exception {
		String usage = "alice <- " + ChatColor.RED + "Please use /chat (channel)\n";
		for (String channel : new String[] { "g", "s", "d" })
			assertEquals("alice <- " + ChatColor.RED + "You do not have access to that channel\n", say("/chat " + channel));
		assertEquals("l", commandListener.chatMode.get(alice));
		assertEquals(usage, say("/chat"));
		assertEquals(usage, say("/chat g s"));
		assertEquals(usage, say("/chat x"));
		alice.permissions.addAll(Arrays.asList("BDchat.globalChat", "BDchat.staffChat", "BDchat.donorChat"));
		for (String channel : new String[] { "g", "s", "d", "l" }) {
			assertEquals("alice <- " + ChatColor.GREEN + "Your chat channel has been changed\n", say("/chat " + channel));
			assertEquals(channel, commandListener.chatMode.get(alice));
		}
		//without the chat permission onCommand returns false: the usage from plugin.yml
		alice.permissions.clear();
		assertEquals("alice <- /chat (channel)\n", say("/chat l"));
	}
	
	//local chat reaches tracked players in the sender's world closer than 150 blocks
	@Test
	public void localChat() throws Exception {
		server.join("bob", "world 0 0 149.9");
		server.join("carol", "world 150 0 0");
		server.join("dave", "nether 0 0 0");
		String heard = say("hi");
		assertTrue(heard.contains("alice <- " + ChatColor.BLUE + "[L]<alice> hi"));
		assertTrue(heard.contains("bob <- " + ChatColor.BLUE + "[L]<alice> hi"));
		assertFalse(heard.contains("carol <- "));
		assertFalse(heard.contains("dave <- "));
	}
	
	//global chat reaches every online player
	@Test
	public void globalChat() throws Exception {
		alice.permissions.add("BDchat.globalChat");
		server.join("bob", "nether 1000 0 0");
		say("/chat g");
		assertTrue(say("hi").contains("bob <- " + ChatColor.GOLD + "[G]<alice> hi"));
	}
	
	//staff and donor chat reach only tracked players holding the channel's permission
	private void permissionChat(String channel, String permission, ChatColor color) throws Exception {
		alice.permissions.add(permission);
		server.join("bob", "nether 0 0 0").permissions.add(permission);
		server.join("carol", "world 0 0 0");
		say("/chat " + channel);
		String heard = say("hi");
		assertTrue(heard.contains("alice <- " + color + "[" + channel.toUpperCase() + "]<alice> hi"));
		assertTrue(heard.contains("bob <- " + color + "[" + channel.toUpperCase() + "]<alice> hi"));
		assertFalse(heard.contains("carol <- "));
	}
	
	@Test
	public void staffChat() throws Exception {
		permissionChat("s", "BDchat.staffChat", ChatColor.RED);
	}
	
	@Test
	public void donorChat() throws Exception {
		permissionChat("d", "BDchat.donorChat", ChatColor.GREEN);
	}
	
}
