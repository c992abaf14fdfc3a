// Stand-in for a Bukkit server, which cannot be had here: it loads the plug-in from plugin.yml,
// passes events to its listeners, runs commands and delivers chat; run as a program, it reads
// player actions from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	// loads and enables the plug-in that plugin.yml names
	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), (String) entry.getValue().get("usage"));
			commands.put(entry.getKey().toLowerCase(), command);
			for (Object alias : (List<Object>) entry.getValue().get("aliases"))
				commands.put(alias.toString().toLowerCase(), command);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, java.util.logging.Logger.getLogger((String) description.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// hands the event to every @EventHandler method that takes its type
	private void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	// a new online player at "WORLD X Y Z"
	public Player join(String name, String place) throws Exception {
		Player player = new Player(name, location(place));
		players.put(name, player);
		call(new PlayerJoinEvent(player));
		return player;
	}

	public void move(Player player, String place) throws Exception {
		World from = player.getWorld();
		player.location = location(place);
		if (player.getWorld() != from)
			call(new PlayerChangedWorldEvent(player));
	}

	private Location location(String place) {
		String[] words = place.split(" ");
		if (!worlds.containsKey(words[0]))
			worlds.put(words[0], new World(words[0]));
		return new Location(worlds.get(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
	}

	// a line the player types: a /command, else chat to the recipients the listeners leave
	public void say(Player player, String line) throws Exception {
		if (line.startsWith("/")) {
			String[] words = line.substring(1).split(" ");
			PluginCommand command = getPluginCommand(words[0]);
			if (command == null)
				player.sendMessage("Unknown command");
			else
				command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		PlayerChatEvent chat = new PlayerChatEvent(player, new LinkedHashSet<>(players.values()));
		call(chat);
		for (Player recipient : chat.getRecipients())
			recipient.sendMessage(String.format(chat.getFormat(), player.name, line));
	}

	// actions, one a line: join NAME WORLD X Y Z, move NAME WORLD X Y Z, perm NAME PERMISSION, say NAME TEXT
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] action = line.trim().split(" ", 3);
			if (action.length < 3)
				continue;
			if (action[0].equals("join"))
				server.join(action[1], action[2]);
			else if (action[0].equals("move"))
				server.move(server.players.get(action[1]), action[2]);
			else if (action[0].equals("perm"))
				server.players.get(action[1]).permissions.add(action[2]);
			else if (action[0].equals("say"))
				server.say(server.players.get(action[1]), action[2]);
		}
		server.plugin.onDisable();
	}
}
