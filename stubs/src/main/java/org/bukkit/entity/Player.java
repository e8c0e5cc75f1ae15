// Stand-in for the game server: a player, with the permissions it was granted.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void grant(String permission) {
		permissions.add(permission);
	}

	/**
	 * Only granted names count here; Bukkit also applies operator status and plugin.yml permission
	 * defaults.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println(name + " is at " + location);
		return true;
	}
}
