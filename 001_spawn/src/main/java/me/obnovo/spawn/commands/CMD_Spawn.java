/*
 * Handles /spawn: a player with spawn.use is moved to the location held in the shared SpawnAPI,
 * and every sender gets a message.
 */
package me.obnovo.spawn.commands;

import me.obnovo.spawn.SpawnAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor {

	SpawnAPI spawnAPI;

	public CMD_Spawn(SpawnAPI s) {

		spawnAPI = s;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// As in /setspawn, a sender that is not a player is refused.
		if (sender instanceof Player send && send.hasPermission("spawn.use")) {

			send.teleport(spawnAPI.getSpawn());

			sender.sendMessage("§aTeleported to spawn");
		}

		else
			sender.sendMessage("§4Sorry! But you cant do that.");

		// Returning true tells Bukkit the command was handled, so it shows no usage text.
		return true;
	}

}
