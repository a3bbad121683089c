// Bukkit stand-in: a player, or the console (an op with no address).
package org.bukkit.entity;

import java.net.InetSocketAddress;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final InetSocketAddress address;
	private final boolean op;

	public Player(String name, InetSocketAddress address, boolean op) {
		this.name = name;
		this.address = address;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Grants every permission to ops and none otherwise, ignoring Bukkit's permission settings.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
