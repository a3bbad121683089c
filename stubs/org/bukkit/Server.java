// Bukkit stand-in: the server and its plug-in manager; main is the host, reading console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Player> players = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, where getPluginManager gives a separate
	 * PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit ties each listener to its plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	/**
	 * Handlers run in listener order with no priorities, unlike Bukkit's EventPriority ordering.
	 */
	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		Server server = new Server();
		plugin.server = server;
		plugin.configFile = new File("plugins/" + description.getString("name"), "config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" +");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], new InetSocketAddress(InetAddress.getByName(words[2]), 0), words.length > 3 && words[3].equals("op"));
				server.players.add(player);
				server.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("ping")) {
				server.callEvent(new ServerListPingEvent(InetAddress.getByName(words[1])));
			} else if (words.length > 1) {
				Player sender = server.players.stream().filter(player -> player.getName().equals(words[0])).findAny().orElse(new Player("CONSOLE", null, true));
				plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
