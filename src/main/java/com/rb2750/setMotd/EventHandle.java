/*
 * Records each joining player's name in the config under a key built from their IP address, then
 * on every server-list ping reloads the config, builds the same key from the pinging address, and
 * fills the stored MOTD template before returning it.
 */
package com.rb2750.setMotd;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class EventHandle implements Listener {
	Main plugin;
	public EventHandle(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		String ip = event.getPlayer().getAddress().getAddress().toString();
		// Dots would be read as path separators in the config key
		ip = ip.replaceAll("/", "");
		ip = ip.replace('.', '-');
		plugin.getConfig().set("Ips." + ip, event.getPlayer().getName());
		plugin.saveConfig();
	}
	
	@EventHandler
	public void onServerListPing(ServerListPingEvent event) {
		// Reloading here picks up changes written by the command or edited on disk.
		plugin.reloadConfig();
		String Motd = plugin.getConfig().getString("MOTD");
		String ip = event.getAddress().toString();
		ip = ip.replaceAll("/", "");
		ip = ip.replace('.', '-');
		// Used when this address has no stored name.
		String playerName = "Player";
		if (plugin.getConfig().getString("Ips." + ip) != "" && plugin.getConfig().getString("Ips." + ip) != null) {
			playerName = plugin.getConfig().getString("Ips." + ip);
		}
		// Turns the template's & codes into section-sign color codes.
		Motd = Motd.replace("&", "§");
		Motd = Motd.replace("{Player}", playerName);
		Motd = Motd.replace("{OnlinePlayers}", "" + plugin.getServer().getOnlinePlayers().length);
		int ops = 0;
		for (Player player : plugin.getServer().getOnlinePlayers()) {
			if (player.isOp()) {
				ops++;
			}
		}
		Motd = Motd.replace("{OnlineOps}", "" + ops);
		event.setMotd(Motd);
		
	}

}
