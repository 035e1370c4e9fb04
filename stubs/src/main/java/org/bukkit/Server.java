// Stand-in for a Bukkit server: loads plugin jars and plays their players from typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final PrintStream out;
	public final Map<String, Material> world = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	final Map<String, Command> commands = new HashMap<>();
	final List<JavaPlugin> plugins = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void load(File jar) throws Exception {
		// Plugins load one at a time and onEnable runs at once; Bukkit first loads every plugin
		// and calls onLoad before enabling any.
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.description = new PluginDescriptionFile((String) yml.get("name"));
		// Only each command's usage is read here; Bukkit also uses the aliases, permission and
		// description declared in plugin.yml.
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name, new Command(plugin, declared.get(name).get("usage")));
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void run(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words.length > 1) {
				play(players.computeIfAbsent(words[0], Player::new), words);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	void play(Player player, String[] words) throws Exception {
		String does = words[1], label = does.substring(1);
		if (does.startsWith("/")) {
			Command command = commands.get(label.toLowerCase());
			if (command == null) {
				player.sendMessage("Unknown command.");
			} else if (!command.owner.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length))) {
				player.sendMessage(command.usage.replace("<command>", label));
			}
		} else if (does.equals("op")) {
			player.op = true;
		} else if (does.equals("perm")) {
			player.nodes.add(words[2]);
		} else if (does.equals("walk")) {
			player.location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]));
			Block block = player.location.getBlock();
			// Only a stone plate raises the physical interact event here; Bukkit raises it for
			// other stepped-on blocks too, such as farmland.
			if (block.getType() == Material.STONE_PLATE) {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.PHYSICAL, block));
			}
		} else if (does.equals("click") && player.open != null) {
			InventoryClickEvent click = new InventoryClickEvent(player, player.open, Integer.parseInt(words[2]));
			pluginManager.callEvent(click);
			if (!click.cancelled) {
				out.println(player.name + " takes slot " + words[2]);
			}
		} else if (does.equals("look")) {
			out.println(player.name + " stands on " + player.location.getBlock().getType() + " over "
					+ player.location.subtract(0, 1, 0).getBlock().getType() + ", boots: "
					+ player.getInventory().getBoots());
		}
	}
}
