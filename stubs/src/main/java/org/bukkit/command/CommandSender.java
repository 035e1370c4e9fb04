// Stand-in for Bukkit's CommandSender: its messages print on the server's output.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.permissions.Permission;

public class CommandSender {

	public final String name;
	public boolean op;
	public final Set<String> nodes = new HashSet<>();

	public CommandSender(String name) {
		this.name = name;
	}

	/**
	 * Ops always pass here; in Bukkit an explicitly set node overrides op.
	 */
	public boolean hasPermission(Permission permission) {
		return op || nodes.contains(permission.getName());
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		Bukkit.server.out.println(name + ": " + message);
	}
}
