// Bukkit stand-in: a server-list ping; setMotd prints what the client shows.
package org.bukkit.event.server;

import java.net.InetAddress;

public class ServerListPingEvent {
	private final InetAddress address;

	public ServerListPingEvent(InetAddress address) {
		this.address = address;
	}

	public InetAddress getAddress() {
		return address;
	}

	public void setMotd(String motd) {
		System.out.println(motd);
	}
}
