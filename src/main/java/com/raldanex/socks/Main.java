/*
 * Lets players swap their boots for coloured leather "socks" chosen from a 54-slot chest menu.
 * Stepping on a physical trigger block, such as a pressure plate, that sits on a quartz block
 * opens the menu for players with the premium permission. Clicks inside the menu are cancelled and
 * mapped by raw slot to boots, removal, or a reopen. The customsocks create command builds such a
 * station at the sender's feet. onEnable registers this object as the event listener, so neither
 * handler runs before it.
 */
package com.raldanex.socks;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Main plugin;
	public static Logger log = Logger.getLogger("Minecraft");
	/**
	 * A single menu inventory shared by every player: 6 * 9 = 54 slots, numbered 0 to 53. onClick
	 * recognises the menu by comparing titles against this one.
	 */
	Inventory socks = Bukkit.createInventory(null, 6 * 9, ChatColor.AQUA + "Custom Socks");

	/**
	 * Clears and refills the shared menu before each opening. Slots 19 to 25 are columns 1 to 7 of
	 * the third row (19 = 2 * 9 + 1), and slot 35 is the last column of the fourth row (3 * 9 +
	 * 8). These slots must match the ones onClick checks.
	 */
	public void socksMenu() {
		this.socks.clear();

		ItemStack redsocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta rm = (LeatherArmorMeta) redsocks.getItemMeta();

		rm.setColor(Color.RED);
		rm.setDisplayName(ChatColor.DARK_RED + "Red Socks");
		redsocks.setItemMeta(rm);
		this.socks.setItem(19, redsocks);

		ItemStack pinksocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta pm = (LeatherArmorMeta) pinksocks.getItemMeta();

		pm.setColor(Color.FUCHSIA);
		pm.setDisplayName(ChatColor.LIGHT_PURPLE + "Pink Socks");
		pinksocks.setItemMeta(pm);
		this.socks.setItem(20, pinksocks);

		ItemStack aquasocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta am = (LeatherArmorMeta) aquasocks.getItemMeta();

		am.setColor(Color.AQUA);
		am.setDisplayName(ChatColor.AQUA + "Aqua Socks");
		aquasocks.setItemMeta(am);
		this.socks.setItem(21, aquasocks);

		ItemStack blacksocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta bm = (LeatherArmorMeta) blacksocks.getItemMeta();

		bm.setColor(Color.BLACK);
		bm.setDisplayName(ChatColor.DARK_GRAY + "Black Socks");
		blacksocks.setItemMeta(bm);
		this.socks.setItem(22, blacksocks);

		ItemStack yellowsocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta ym = (LeatherArmorMeta) yellowsocks.getItemMeta();

		ym.setColor(Color.YELLOW);
		ym.setDisplayName(ChatColor.YELLOW + "Yellow Socks");
		yellowsocks.setItemMeta(ym);
		this.socks.setItem(23, yellowsocks);

		ItemStack orangesocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta om = (LeatherArmorMeta) orangesocks.getItemMeta();

		om.setColor(Color.ORANGE);
		om.setDisplayName(ChatColor.RED + "Orange Socks");
		orangesocks.setItemMeta(om);
		this.socks.setItem(24, orangesocks);

		ItemStack whitesocks = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta wm = (LeatherArmorMeta) whitesocks.getItemMeta();

		wm.setColor(Color.WHITE);
		wm.setDisplayName(ChatColor.WHITE + "White Socks");
		whitesocks.setItemMeta(wm);
		this.socks.setItem(25, whitesocks);
		
		// The fire item is only a button: clicking slot 35 removes the player's boots rather than
		// handing this item out.
		ItemStack monster = new ItemStack(Material.FIRE,1);
		ItemMeta smm = monster.getItemMeta();
		
		smm.setDisplayName(ChatColor.DARK_RED + "Sock Monster, Remove Your Socks!");
		monster.setItemMeta(smm);
		this.socks.setItem(35,monster);
		
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = getDescription();
		log.info(pdfFile.getName() + " has been enabled!");
		// Static handle to the running plugin, set only once the server enables it.
		Main.plugin = this;
		// Without this registration neither onStep nor onClick would ever be called.
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = getDescription();
		log.info(pdfFile.getName() + " has been disabled!");
	}

	@EventHandler
	public void onStep(PlayerInteractEvent event) {
		Player pl = event.getPlayer();

		// PHYSICAL covers treading on a block such as a pressure plate, not left or right clicks.
		if (event.getAction() == Action.PHYSICAL) {
			// Players lacking the permission get the refusal message on any physical interaction,
			// whatever block lies below.
			if (pl.hasPermission(new Permissions().canChangeSocks)) {
				// A socks station is a pressure plate placed on a quartz block
				if (event.getClickedBlock().getLocation()
						.subtract(0.0, 1.0, 0.0).getBlock().getType() == Material.QUARTZ_BLOCK) {
					// The menu is rebuilt first so the slots hold the expected items even if
					// anything changed them.
					socksMenu();
					pl.openInventory(this.socks);
				}
			} else {
				pl.sendMessage("§6Sorry, become a §3Premium §6to change your §fsocks!");
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		
		if(event.getInventory().getName() == this.socks.getName()){
			// Cancelling every click in the menu stops players from taking the display boots out
			// of it.
			event.setCancelled(true);
			Player pl = (Player) event.getWhoClicked();
			// Raw slots 0 to 53 belong to the menu and 54 and above to the player's own inventory.
			// A click on the player's inventory, for example raw slot 60, therefore falls through
			// to the final else branch.
			if (event.getRawSlot() == 19) {

				ItemStack redsocks = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta rm = (LeatherArmorMeta) redsocks.getItemMeta();

				rm.setColor(Color.RED);
				rm.setDisplayName(ChatColor.DARK_RED + "Red Socks");
				redsocks.setItemMeta(rm);

				// The menu is closed before the boots are equipped.
				pl.closeInventory();
				// setBoots overwrites whatever is in the boots slot, and nothing here moves the
				// old item into the inventory.
				pl.getInventory().setBoots(redsocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");
	
			} else if (event.getRawSlot() == 20) {

				ItemStack pinksocks = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta pm = (LeatherArmorMeta) pinksocks.getItemMeta();

				pm.setColor(Color.FUCHSIA);
				pm.setDisplayName(ChatColor.LIGHT_PURPLE + "Pink Socks");
				pinksocks.setItemMeta(pm);

				pl.closeInventory();
				pl.getInventory().setBoots(pinksocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");

			} else if (event.getRawSlot() == 21) {

				ItemStack aquasocks = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta am = (LeatherArmorMeta) aquasocks.getItemMeta();

				am.setColor(Color.AQUA);
				am.setDisplayName(ChatColor.AQUA + "Aqua Socks");
				aquasocks.setItemMeta(am);

				pl.closeInventory();
				pl.getInventory().setBoots(aquasocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");

			} else if (event.getRawSlot() == 22) {

				ItemStack blacksocks = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta bm = (LeatherArmorMeta) blacksocks.getItemMeta();

				bm.setColor(Color.BLACK);
				bm.setDisplayName(ChatColor.DARK_GRAY + "Black Socks");
				blacksocks.setItemMeta(bm);

				pl.closeInventory();
				pl.getInventory().setBoots(blacksocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");

			} else if (event.getRawSlot() == 23) {

				ItemStack yellowsocks = new ItemStack(Material.LEATHER_BOOTS,
						1);
				LeatherArmorMeta ym = (LeatherArmorMeta) yellowsocks.getItemMeta();

				ym.setColor(Color.YELLOW);
				ym.setDisplayName(ChatColor.YELLOW + "Yellow Socks");
				yellowsocks.setItemMeta(ym);

				pl.closeInventory();
				pl.getInventory().setBoots(yellowsocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");

			} else if (event.getRawSlot() == 24) {

				ItemStack orangesocks = new ItemStack(Material.LEATHER_BOOTS,
						1);
				LeatherArmorMeta om = (LeatherArmorMeta) orangesocks.getItemMeta();

				om.setColor(Color.ORANGE);
				om.setDisplayName(ChatColor.RED + "Orange Socks");
				orangesocks.setItemMeta(om);

				pl.closeInventory();
				pl.getInventory().setBoots(orangesocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");

			} else if (event.getRawSlot() == 25) {

				ItemStack whitesocks = new ItemStack(Material.LEATHER_BOOTS,
						1);
				LeatherArmorMeta wm = (LeatherArmorMeta) whitesocks.getItemMeta();

				wm.setColor(Color.WHITE);
				wm.setDisplayName(ChatColor.WHITE + "White Socks");
				whitesocks.setItemMeta(wm);

				pl.closeInventory();
				pl.getInventory().setBoots(whitesocks);

				pl.sendMessage("§3Congrats on changing you §fsocks!");

			} else if (event.getRawSlot() == 35) {
				pl.closeInventory();
				// An empty boots slot reads as null, which separates "no socks" from the removal
				// case.
				if (pl.getInventory().getBoots() == null) {
					pl.sendMessage("§4Your Not wearing any socks!");
				} else {
					pl.getInventory().setBoots(null);
					pl.sendMessage("§3Congrats on removing you §fsocks!");
				}
			} else {
				// Clicks on empty menu slots or on the player's inventory close the menu and
				// reopen it without rebuilding it.
				pl.closeInventory();
				pl.openInventory(this.socks);
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		// The label is matched case-insensitively, and only a single argument is handled. Other
		// argument counts fall through to the false return.
		if ((label.equalsIgnoreCase("customsocks")) && (args.length != 0)) {
			if (args.length == 1) {
				// Operators pass even without the create permission.
				if (sender.hasPermission(new Permissions().canCreateSocks)
						|| sender.isOp()) {
					// "create" is matched case-sensitively. A console sender, or any other word,
					// falls through to the false return without a message.
					if (args[0].equals("create") && sender instanceof Player) {
						Player pl = (Player) sender;

						// The stone pressure plate replaces the block at the player's feet and
						// quartz replaces the block below it. This is the same layout that onStep
						// tests for.
						pl.getLocation().getBlock()
								.setType(Material.STONE_PLATE);
						pl.getLocation().subtract(0.0, 1.0, 0.0).getBlock()
								.setType(Material.QUARTZ_BLOCK);
						return true;
					}
				} else {
					sender.sendMessage(ChatColor.RED
							+ "You don't have permission to create a socks station!");
				}
			}
		}

		// Returning false makes Bukkit send the command's usage text.
		return false;
	}
}
