// Stand-in for Bukkit's Command: a command that a plugin's plugin.yml declares.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

	public final JavaPlugin owner;
	public final String usage;

	public Command(JavaPlugin owner, String usage) {
		this.owner = owner;
		this.usage = usage;
	}
}
