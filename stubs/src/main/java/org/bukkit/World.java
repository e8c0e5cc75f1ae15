// Stand-in for the game server: a world with its spawn point.
package org.bukkit;

public class World {

	private final String name;
	private final Location spawn;

	public World(String name, double x, double y, double z) {
		this.name = name;
		// Spawn is fixed; Bukkit's World has setSpawnLocation.
		spawn = new Location(this, x, y, z, 0, 0);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}
}
