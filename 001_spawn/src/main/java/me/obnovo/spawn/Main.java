/*
 * Holds one spawn location in a shared SpawnAPI and keeps it in a YAML file between server runs.
 * On enable the file is read or, when absent, created and filled with the first world's spawn, and
 * only then are the /spawn and /setspawn executors registered. On disable the current location is
 * written back, so a point chosen with /setspawn survives a restart.
 */
package me.obnovo.spawn;

import java.io.File;
import java.io.IOException;

import me.obnovo.spawn.commands.CMD_Setspawn;
import me.obnovo.spawn.commands.CMD_Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * The one instance handed to both executors, so a point set by /setspawn is the one /spawn
	 * teleports to.
	 */
	SpawnAPI spawnAPI = new SpawnAPI();

	public void onEnable() {

		// Runs before the executors are registered, so a spawn is in place before any command can
		// read it.
		load();

		Bukkit.getPluginCommand("spawn").setExecutor(new CMD_Spawn(spawnAPI));
		Bukkit.getPluginCommand("setspawn").setExecutor(new CMD_Setspawn(spawnAPI));
	}

	public void onDisable() {

		save();
	}

	private void load() {

		YamlConfiguration yml;

		// The path is relative to the server's working directory. The parent folder is created
		// first, so that createNewFile can succeed.
		File f = new File("plugins/SimpleSpawn/spawn.location");
		f.getParentFile().mkdirs();
		if (!f.exists()) {

			try {
				f.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}

			// Index 0 is the first world the server loaded, and its own spawn point is the
			// default.
			Location spawn = Bukkit.getWorlds().get(0).getSpawnLocation();
			spawnAPI.setSpawn(spawn);

			yml = YamlConfiguration.loadConfiguration(f);
			yml.set("World", spawn.getWorld().getName());
			yml.set("X", spawn.getX());
			yml.set("Y", spawn.getY());
			yml.set("Z", spawn.getZ());
			yml.set("Pitch", spawn.getPitch());
			yml.set("Yaw", spawn.getYaw());

			try {
				yml.save(f);
			} catch (IOException e) {

				e.printStackTrace();
			}

		} else {

			yml = YamlConfiguration.loadConfiguration(f);

			// Keys are read by name, so their order in the file does not matter; the constructor
			// takes yaw before pitch.
			Location spawn = new Location(Bukkit.getWorld(yml.getString("World")), yml.getDouble("X"),
					yml.getDouble("Y"), yml.getDouble("Z"), (float) yml.getDouble("Yaw"),
					(float) yml.getDouble("Pitch"));

			spawnAPI.setSpawn(spawn);
			System.out.println(spawn);
		}
	}

	private void save() {

		YamlConfiguration yml;

		File f = new File("plugins/SimpleSpawn/spawn.location");

		Location spawn = spawnAPI.getSpawn();

		if (!f.exists()) {

			try {

				f.createNewFile();

				if (spawn == null) {

					spawn = Bukkit.getWorlds().get(0).getSpawnLocation();
				}

				yml = YamlConfiguration.loadConfiguration(f);
				yml.set("World", spawn.getWorld().getName());
				yml.set("X", spawn.getX());
				yml.set("Y", spawn.getY());
				yml.set("Z", spawn.getZ());
				yml.set("Pitch", spawn.getPitch());
				yml.set("Yaw", spawn.getYaw());

				yml.save(f);

			} catch (IOException e) {

				e.printStackTrace();
			}

		} else {

			yml = YamlConfiguration.loadConfiguration(f);
			yml.set("World", spawn.getWorld().getName());
			yml.set("X", spawn.getX());
			yml.set("Y", spawn.getY());
			yml.set("Z", spawn.getZ());
			yml.set("Pitch", spawn.getPitch());
			yml.set("Yaw", spawn.getYaw());

			try {
				yml.save(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
