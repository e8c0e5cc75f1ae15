/*
 * Drives the plug-in's spawn commands through the stub server with typed lines, then checks where
 * players end up and what the spawn file holds. Each test deletes the file first, so every load is
 * a first start with fresh worlds, commands and players. Expected locations are compared as
 * Location's text.
 */
package me.obnovo.spawn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Compiled into both parts; each runs its own Main through plugin.yml, as the server does.
 */
class SpawnTest {

	static final File FILE = new File("plugins/SimpleSpawn/spawn.location");

	@BeforeEach
	void firstStart() {
		FILE.delete();
	}

	static JavaPlugin start() throws Exception {
		return Server.load(SpawnTest.class.getClassLoader());
	}

	static String at(String player) {
		return Server.player(player).getLocation().toString();
	}

	@Test
	void firstStartWritesTheFirstWorldsSpawn() throws Exception {
		start();
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(FILE);
		assertEquals("world", yml.getString("World"));
		assertEquals(64, yml.getDouble("Y"));
	}

	@Test
	void commandsNeedTheirPermissions() throws Exception {
		start();
		Server.type("alice at world_nether 10 70 -5 90 15");
		// alice lacks spawn.set here, so bob's /spawn is expected to reach the first world's spawn
		// at 0 64 0.
		Server.type("alice /setspawn");
		Server.type("bob grant spawn.use");
		Server.type("bob /spawn");
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", at("bob"));

		Server.type("alice grant spawn.set");
		Server.type("alice /setspawn");
		Server.type("bob /spawn");
		assertEquals("world_nether 10.0 70.0 -5.0 yaw 90.0 pitch 15.0", at("bob"));

		// alice holds spawn.set but never spawn.use, so her /spawn is expected to leave her at 1 2
		// 3.
		Server.type("alice at world 1 2 3 0 0");
		Server.type("alice /spawn");
		assertEquals("world 1.0 2.0 3.0 yaw 0.0 pitch 0.0", at("alice"));
	}

	@Test
	void savedSpawnComesBackAfterARestart() throws Exception {
		JavaPlugin plugin = start();
		Server.type("alice at world_nether 10 70 -5 90 15");
		Server.type("alice grant spawn.set");
		Server.type("alice /setspawn");
		// The restart creates a new Main and clears players, so bob joins afresh and the point
		// must come back through the saved file.
		plugin.onDisable();
		start();
		Server.type("bob grant spawn.use");
		Server.type("bob /spawn");
		assertEquals("world_nether 10.0 70.0 -5.0 yaw 90.0 pitch 15.0", at("bob"));
	}
}
