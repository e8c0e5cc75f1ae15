/*
 * Static holder for the single spawn Location that load and setspawn write and that spawn and save
 * read.
 */
package me.obnovo.spawn;

import org.bukkit.Location;

public class SpawnAPI {
	
	private static Location spawn;
	
	public static void setSpawn(Location location) {
		SpawnAPI.spawn = location;
	}
	
	public static Location getSpawn () {
		return spawn;
	}
	
	public static boolean isSpawnSet() {
		return spawn != null;
	}

}
