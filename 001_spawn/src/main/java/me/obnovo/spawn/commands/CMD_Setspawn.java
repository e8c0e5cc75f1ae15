package me.obnovo.spawn.commands;

import me.obnovo.spawn.SpawnAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Setspawn implements CommandExecutor{

	SpawnAPI spawnAPI;
	
	public CMD_Setspawn(SpawnAPI s) {

		spawnAPI = s;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// The cast assumes a player sent the command. From the console it throws
		// ClassCastException.
		Player send = (Player) sender;
		
		if(send.hasPermission("spawn.set")) {
			
			// Only changes memory. It reaches the file when the plugin is disabled.
			spawnAPI.setSpawn(send.getLocation());
			
			sender.sendMessage("§aSpawn got set");
		}
		
		else
			sender.sendMessage("§4Sorry! But you cant do that.");
		
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}

}
