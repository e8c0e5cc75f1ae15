package me.obnovo.spawn.commands;

import me.obnovo.spawn.SpawnAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A sender that is not a player, such as the console, gets the refusal.
		if(sender instanceof Player send && send.hasPermission("spawn.use")) {
			// The spawn is always set by onEnable, unless the stored world name no longer resolves
			// to a loaded world.
			send.teleport(SpawnAPI.getSpawn());
			sender.sendMessage("\u00a7aTeleported to spawn");
		} else {
			sender.sendMessage("\u00a74Sorry! But you cant do that.");
		}
		return true;
	}

}
