/*
 * Plain holder for one spawn location, null until first set.
 */
package me.obnovo.spawn;

import org.bukkit.Location;

public class SpawnAPI {

	Location spawn;

	public void setSpawn(Location l) {

		spawn = l;
	}
	
	public Location getSpawn() {

		return spawn;
	}
}
