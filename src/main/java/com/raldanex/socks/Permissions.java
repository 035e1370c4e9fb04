/*
 * Holds the permission nodes checked by the sock menu and station command.
 */
package com.raldanex.socks;

import org.bukkit.permissions.Permission;

public class Permissions {

	public Permission canChangeSocks = new Permission("cs.premium");
	public Permission canCreateSocks = new Permission("cs.create");
}
