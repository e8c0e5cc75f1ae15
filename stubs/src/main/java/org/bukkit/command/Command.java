// Stand-in for the game server: a command declared in plugin.yml.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * How the server runs the command for a sender.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// With no executor set this throws NullPointerException; Bukkit's PluginCommand falls back
		// to its plug-in.
		return executor.onCommand(sender, this, label, args);
	}
}
