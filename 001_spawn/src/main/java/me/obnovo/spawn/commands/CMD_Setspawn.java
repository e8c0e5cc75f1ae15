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

		// Only a player has a place to set. Any other sender, such as the console, is refused.
		if(sender instanceof Player send && send.hasPermission("spawn.set")) {
			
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
