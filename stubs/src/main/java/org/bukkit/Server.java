// Stand-in for the game server: loads the plug-in jar named on the command line, runs what players
// type on standard input until "stop", then disables the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead drives the plug-in and holds the players.
 */
public class Server {

	static final Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		ClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		JavaPlugin plugin = load(jar);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.isBlank())
					type(line);
			} catch (RuntimeException e) {
				System.out.println(line + ": " + e);
			}
		}
		plugin.onDisable();
	}

	/**
	 * Starts the server afresh: loads the worlds, creates the class that plugin.yml names, registers
	 * its commands and enables it.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(ClassLoader loader) throws Exception {
		Bukkit.worlds.clear();
		Bukkit.worlds.add(new World("world", 0, 64, 0));
		Bukkit.worlds.add(new World("world_nether", 8, 32, 8));
		Bukkit.commands.clear();
		players.clear();
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet())
			Bukkit.commands.put(name, new Command());
		plugin.onEnable();
		return plugin;
	}

	/**
	 * A player joins on first mention, at the first world's spawn.
	 */
	public static Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, Bukkit.worlds.get(0).getSpawnLocation()));
	}

	/**
	 * Runs one typed line: NAME at WORLD X Y Z YAW PITCH, NAME grant PERMISSION or NAME /COMMAND [ARGS].
	 */
	public static void type(String line) {
		String[] w = line.trim().split("\\s+");
		Player p = player(w[0]);
		if (w[1].equals("at"))
			p.teleport(new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7])));
		else if (w[1].equals("grant"))
			p.grant(w[2]);
		else if (w[1].startsWith("/")) {
			String label = w[1].substring(1);
			Command c = Bukkit.getPluginCommand(label);
			if (c == null)
				p.sendMessage("Unknown command");
			else
				c.execute(p, label, Arrays.copyOfRange(w, 2, w.length));
		} else
			System.out.println("Unknown line: " + line);
	}
}
