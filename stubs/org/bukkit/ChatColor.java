// Bukkit stand-in: the chat colour codes the plug-in uses.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "§a", RED = "§c";
}
