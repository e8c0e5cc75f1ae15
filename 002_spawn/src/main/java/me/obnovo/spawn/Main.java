/*
 * Loads a spawn location from a YAML file into the static SpawnAPI holder on enable, registers the
 * spawn and setspawn command executors, and writes the held location back to that file on disable.
 * When the file is missing at load, it is created and seeded with the first world's spawn point.
 * The commands change only the in-memory value, so a new spawn reaches disk only through
 * onDisable.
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

public class Main extends JavaPlugin{
	
	/**
	 * The path is relative, so it resolves against the server process's working directory; load
	 * and save both use this same file.
	 */
	public static final File f = new File("plugins/SimpleSpawn", "spawn.location");
	
	@Override
	public void onEnable() {
		// Loading runs before the executors are registered, so SpawnAPI already holds a location
		// when the first /spawn command can arrive.
		load();
		Bukkit.getPluginCommand("spawn").setExecutor(new CMD_Spawn());
		Bukkit.getPluginCommand("setspawn").setExecutor(new CMD_Setspawn());
	}
	
	@Override
	public void onDisable() {
		save();
	}
	
	private void load() {
		f.getParentFile().mkdirs();
		if(!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// With no saved file, the first loaded world's own spawn point becomes the default.
			Location spawn = Bukkit.getWorlds().get(0).getSpawnLocation();
			SpawnAPI.setSpawn(spawn);
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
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
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
			// Location takes yaw before pitch, the reverse of the order the keys are written in;
			// the keys are read by name, so file order does not matter.
			Location spawn = new Location(
					Bukkit.getWorld(yml.getString("World")),
					yml.getDouble("X"),
					yml.getDouble("Y"),
					yml.getDouble("Z"),
					(float) yml.getDouble("Yaw"),
					(float) yml.getDouble("Pitch"));
			SpawnAPI.setSpawn(spawn);
			System.out.println(spawn);
		}
	}
	
	private void save() {
		f.getParentFile().mkdirs();
		Location spawn = SpawnAPI.getSpawn();
		
		if(!f.exists()) {
			try {
				f.createNewFile();
				
				if(spawn == null ) 
					spawn = Bukkit.getWorlds().get(0).getSpawnLocation();
				YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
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
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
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
