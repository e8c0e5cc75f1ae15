// Stand-in for the game server: the worlds and commands that Server loads.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;

public class Bukkit {

	static final List<World> worlds = new ArrayList<>();
	static final Map<String, Command> commands = new HashMap<>();

	public static List<World> getWorlds() {
		return worlds;
	}

	/**
	 * Null for an unknown name.
	 */
	public static World getWorld(String name) {
		for (World w : worlds)
			if (w.getName().equals(name))
				return w;
		return null;
	}

	/**
	 * Null for a command that plugin.yml does not declare.
	 */
	public static Command getPluginCommand(String name) {
		return commands.get(name);
	}
}
