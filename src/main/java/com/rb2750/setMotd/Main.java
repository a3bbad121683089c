/*
 * Writes a default MOTD template on enable if none is set, and registers the listener that serves
 * it on pings. Handles the Motd command: with no arguments it shows the sender the filled
 * template, using the sender's name for {Player}. With "set" it joins the remaining words and
 * saves them as the new template.
 */
package com.rb2750.setMotd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

	
	@Override
	public void onEnable() {
		
		// The default is written only when the key is absent, so an edited MOTD is kept.
		if (this.getConfig().contains("MOTD") == false) {
			this.getConfig().set("MOTD", "&6Hello, &1{Player}&6. &6 Players: &b{OnlinePlayers}&6, &9Ops: {OnlineOps}&6!");
			this.saveConfig();
		}
		
		getServer().getPluginManager().registerEvents(new EventHandle(this), this);
	}
	


	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		if (command.getName().equalsIgnoreCase("Motd") == true) {
			if (args.length <= 0) {
				this.reloadConfig();
				String Motd = this.getConfig().getString("MOTD");
				String playerName = sender.getName();
				Motd = Motd.replace("&", "§");
				Motd = Motd.replace("{Player}", playerName);
				Motd = Motd.replace("{OnlinePlayers}", "" + getServer().getOnlinePlayers().length);
				int ops = 0;
				for (Player player : getServer().getOnlinePlayers()) {
					if (player.isOp()) {
						ops++;
					}
				}
				Motd = Motd.replace("{OnlineOps}", "" + ops);
				sender.sendMessage(Motd);
			} else if (args[0].equalsIgnoreCase("set")) {
				if (args.length > 1) {
					if (sender.hasPermission("Motd.Set")) {
						// For example, "/motd set &6Hi {Player}" gives args
						// ["set","&6Hi","{Player}"] and saves "&6Hi {Player}".
						String sb = "";
						for (int i = 1; i < args.length; i++) {
							sb += (args[i] + " ");
						}
						sb = sb.trim();
						// The raw & codes are stored; they are converted only when the MOTD is
						// shown.
						this.getConfig().set("MOTD", sb);
						this.saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Set the motd to: " + sb);
					} else {
						sender.sendMessage(ChatColor.RED + "You don't have permission!");
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Usage: /motd set [Motd]");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "Usage: /motd set [Motd]");
			}
			// Returning true stops Bukkit from printing the command's usage text.
			return true;
		}
		// Commands with other names are not handled here.
		return false;
	}
}
