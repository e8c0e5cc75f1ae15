package me.obnovo.spawn.commands;

import me.obnovo.spawn.SpawnAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Setspawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A sender that is not a player, such as the console, gets the refusal.
		if(sender instanceof Player send && send.hasPermission("spawn.set")) {
			// Only updates the in-memory spawn; it is written to the file on disable.
			SpawnAPI.setSpawn(send.getLocation());
			sender.sendMessage("\u00a7aSpawn got set");
		} else {
			sender.sendMessage("\u00a74Sorry! But you cant do that.");
		}
		return true;
	}

}
