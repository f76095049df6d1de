/*
 * Runs a chest-menu punishment tool. A staff player runs the command with a target name and a
 * reason; onCommand stores both per sender and opens a 54-slot menu titled with the configured
 * name plus the target's name. onPunishClick matches a clicked item by its display name to a
 * config command template, runs that command as the clicking player with %target% and %reason%
 * filled in, and notifies permitted online players. Freeze and Unfreeze add or remove the target
 * from a shared set that the move, place, break, drop and pickup handlers check before cancelling
 * the action.
 */
package me.valtemex.punishgui;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class Main extends JavaPlugin implements Listener{
	
	// Player and reason chosen by the last /punish command
	public Player target;
    /**
     * Written by onCommand and read by openPunishMenu to build the head and title. The click
     * handler reads the per-sender maps instead, so a later command from another staff member does
     * not change what an already open menu acts on.
     */
    public String reason;
	// Player and reason chosen by each staff member's last /punish command, read when they click in its menu
	private HashMap<Player, Player> targets = new HashMap<Player, Player>();
	/**
	 * Each new command from the same staff player overwrites their entries; nothing in this class
	 * removes them.
	 */
	private HashMap<Player, String> reasons = new HashMap<Player, String>();
	
	FileConfiguration config = getConfig();
	
	/**
	 * These strings are read once when the plugin object is created, and again only by the console
	 * reload branch of onCommand; translateAlternateColorCodes turns '&' codes into section-sign
	 * colour codes.
	 */
	String gui_name = ChatColor.translateAlternateColorCodes('&', config.getString("gui_name"));
	String prefix = ChatColor.translateAlternateColorCodes('&', config.getString("prefix"));
	String noperm = ChatColor.translateAlternateColorCodes('&', config.getString("noperm"));
	String invalid_player = ChatColor.translateAlternateColorCodes('&', config.getString("invalid_player"));
	String invalid_usage = ChatColor.translateAlternateColorCodes('&', config.getString("invalid_usage"));
	
	/**
	 * Holds players frozen from the menu; the Freeze click adds the target, the Unfreeze click
	 * removes it, and the five cancel handlers at the end check membership.
	 */
	private HashSet<Player> frozen = new HashSet<Player>();
	
	Server server = Bukkit.getServer();
	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
    PluginManager pm = server.getPluginManager();

	public void onEnable(){		
		try {
		    // An IOException from the metrics service is swallowed, so enabling continues without
		    // metrics.
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		}
		
		console.sendMessage("§e==============================");
		console.sendMessage("§aPunishmentGUI has been loaded!");
		console.sendMessage("§aPlugin created by ExampleDev.");
		console.sendMessage("§e==============================");
		
        // Registers this same object as listener, which is what connects the click, join and
        // freeze handlers to the server.
        pm.registerEvents(this, this);
        
        // Writes the bundled config.yml to the plugin folder only when no file exists there yet.
        saveDefaultConfig();
        
        // Any Version value other than "4" makes the plugin disable itself, after listeners were
        // already registered above.
        if(!config.getString("Version").equals("4")) {
			console.sendMessage("§eThere is a new version out!");
			console.sendMessage("§eDownload it at: downloads.example");
			Bukkit.getServer().getPluginManager().disablePlugin(this);
		}
		
    }
	
	/**
	 * Builds and opens the menu from the shared target and reason fields, so it must run after
	 * onCommand has set them.
	 */
	private void openPunishMenu(Player p){ 
		// For SKULL_ITEM, the durability taken from the PLAYER skull type's ordinal selects the
		// player-head variant; setOwner then makes it show the target's skin.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
	    SkullMeta meta = (SkullMeta) skull.getItemMeta();
	    meta.setOwner(target.getName());
	    meta.setDisplayName("§7" + target.getName());
	    meta.setLore(Arrays.asList("§7§lReason: " + reason));
	    skull.setItemMeta(meta);
	    
    	// The title is gui_name followed by the target's name; onPunishClick rebuilds the same
    	// string to recognise this menu, so both places must change together.
    	Inventory menu = Bukkit.getServer().createInventory(null, 54, gui_name + target.getName());
    					
		// Dye durabilities only pick colours. The click handler matches on display-name text such
		// as "1 Hour Mute", so these names are what link a button to its config template.
		ItemStack mute1 = make(Material.INK_SACK, 1, 10, "§a1 Hour Mute", new String[]{("§fMute Duration: §e1.0 Hours"), (" "), ("§7Light Spam"), ("  §fSending the same message 2-5 times"), (" "),
				("§7Light Advertising"), ("  §f'anyone want to play minecade?'"), (" "), ("§7Light Abuse/Harrassment"), ("  §f'you suck at this game'"), (" "),
				("§7Hackusations"), ("  §f'you're such a hacker'"), (" "), ("§7Trolling")});
		ItemStack mute2 = make(Material.INK_SACK, 1, 11, "§e1 Day Mute", new String[]{("§fMute Duration: §e1.0 Days"), (" "), ("§7Medium Spam"), ("  §fSending the same message 6-20 times"), (" "),
				("§7Medium Advertising"), ("  §f'join my.server.net'"), (" "), ("§7Medium Abuse/Harrassment"), ("  §f'piss off you stupid newb'"), (" "),
				("§7Bypassing Chat Filter"), ("  §f'f;_k y0u'")});
		ItemStack mute3 = make(Material.INK_SACK, 1, 14, "§61 Week Mute", new String[]{("§fMute Duration: §e1.0 Weeks"), (" "), ("§7Severe Spam"), ("  §fSending the same message 21+ times"), (" "),
				("§7Severe Advertising"), ("  §f'JOIN MY.SERVER.NET --- FREE ADMIN!!!!'"), (" "), ("§7Severe Abuse/Harrassment"), ("  §f'DIE IN A FIRE YOU SACK OF SHIT'")});
		ItemStack mute4 = make(Material.INK_SACK, 1, 1, "§41 Month Mute", new String[]{("§fMute Duration: §e1.0 Months"), (" "), ("§7Advanced Spam - Spam Bot(s)"), (" "), ("§7Advanced Abuse/Harrassment"),
				("  §fI will DOX you and send a SWAT team to your house!!")});
		// The permanent options use plain items with durability 0; their lore asks for a detailed
		// reason, but nothing in this class checks the reason's content.
		ItemStack permmute = make(Material.BOOK_AND_QUILL, 1, 0, "§4Permanent Mute", new String[]{("§fMute Duration: §ePermanent"), (" "), ("§7Mute must have a detailed reason supplied")});
		ItemStack ban1 = make(Material.INK_SACK, 1, 10, "§a1 Week Ban", new String[]{("§fBan Duration: §e1.0 Weeks"), (" "), ("§7Display Mods"), ("  §fDamage Indicators"), ("  §fPlayer Radar")});
		ItemStack ban2 = make(Material.INK_SACK, 1, 11, "§e30 Day Ban", new String[]{("§fBan Duration: §e30.0 Days"), (" "), ("§7Hacks:"), ("  §fForce Field"), ("  §fSpeed Hack"), ("  §fReach Hack"),
				("  §fOther Hack"), (" "), ("§7Reported Hacks:"), ("  §fForce Field"), ("  §fSpeed Hack"), ("  §fPlayer Radar"), ("  §fReach Hack"), ("  §fOther Hack")});
		ItemStack ban3 = make(Material.INK_SACK, 1, 14, "§630 Day Ban", new String[]{("§fBan Duration: §e30.0 Days"), (" "), ("§7Hacks:"), ("  §fFly Hack"), (" "), ("§7Reported Hacks:"), ("  §fFly Hack"),
				(" "), ("§7Staff Abuse:"), ("  §fReported Staff Members"), ("  §cNeeds Admin Confirmation")});
		ItemStack ban4 = make(Material.INK_SACK, 1, 1, "§46 Month Ban", new String[]{("§fBan Duration: §e6.0 Months"), (" "), ("§7Hacks:"), ("  §fAny Unlisted Hacks From Above"), (" "),
				("§7Reported Hacks:"), ("  §fAny Unlisted Hacks From Above")});
		ItemStack permban = make(Material.IRON_SWORD, 1, 0, "§4Permanent Ban", new String[]{("§fBan Duration: §ePermanent"), (" "), ("§7Ban must have a detailed reason supplied")});
		// The Warn and Freeze/Unfreeze names are matched by exact equality including the colour
		// code, unlike the ban and mute names, which are matched with contains.
		ItemStack warn = make(Material.PAPER, 1, 0, "§aWarn", new String[]{(" "), ("§7Example Warning Input:"), (" §fSpam - Repeatedly writing MEOW"), (" §fSwearing - Saying 'fuck' and 'shit'"), (" §fHack Accusation - Accused Player123 of hacking"), (" §fTrolling - Was trying to make Player123 angry in chat")});
		ItemStack freeze = make(Material.ICE, 1, 0, "§aFreeze", new String[]{(" "), ("§7Freeze a player to stop them from moving")});
		ItemStack unfreeze = make(Material.WATER_BUCKET, 1, 0, "§aUnfreeze", new String[]{(" "), ("§7Unfreeze a player")});
		
		// A 54-slot inventory is six rows of nine. Slot 4 is the middle of the top row; 20-24 are
		// columns 3-7 of row 3; 38-42 are the same columns in row 5; 26, 35 and 44 are the last
		// column of rows 3-5.
		menu.setItem(4, skull);
		menu.setItem(26, warn);
		menu.setItem(35, freeze);
		menu.setItem(44, unfreeze);
		
		menu.setItem(20, mute1);
		menu.setItem(21, mute2);
		menu.setItem(22, mute3);
		menu.setItem(23, mute4);
		menu.setItem(24, permmute);
		
		menu.setItem(38, ban1);
		menu.setItem(39, ban2);
		menu.setItem(40, ban3);
		menu.setItem(41, ban4);
		menu.setItem(42, permban);
		
		p.openInventory(menu);
    }
 
    /**
     * The command name is not checked; any command routed to this plugin ends up here. Players
     * need punishgui.use and at least two arguments: the first is the target name and the rest
     * form the reason. Example: "Steve spam in chat" gives target Steve and reason "spam in chat".
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	if(sender instanceof Player){
    		Player p = (Player) sender;
    		if(!p.hasPermission("punishgui.use")){
    			p.sendMessage(prefix + noperm);
    			return true;
    		}else{
    			
    			if(args.length < 2){
    				p.sendMessage(prefix + invalid_usage);
                    return true;
                }
    			
    			StringBuilder sb = new StringBuilder();
                // Starts at index 1 to skip the name; each word gets a trailing space, which the
                // trim at the reason assignment removes.
                for(int i = 1; i < args.length; i++)
                    sb.append(args[i]).append(" ");

                // Looks up an online player by name; null when none matches, so offline players
                // cannot be chosen.
                target = Bukkit.getServer().getPlayer(args[0]);
                
                if(target == null){
                	p.sendMessage(prefix + invalid_player);
                	return true;
                }
            
                reason = sb.toString().trim();
                // Stores per sender, which is what onPunishClick reads, since the public fields
                // are shared by every sender.
                targets.put(p, target);
                reasons.put(p, reason);
    			
                openPunishMenu(p);
             
    		}
    	}else{
    		// For non-player senders such as the console, only the "reload" argument is handled.
    		// Other input returns false, which makes Bukkit show the command's usage text.
    		if(!sender.hasPermission("punishgui.reload")){
    			sender.sendMessage(prefix + noperm);
    			return true;
    		}else{
    			if(args.length > 0 && args[0].equalsIgnoreCase("reload")){
    				// reloadConfig replaces the configuration object, so the field is fetched
    				// again and every cached message recomputed. A changed gui_name means menus
    				// opened before the reload no longer match in onPunishClick.
    				reloadConfig();
    				config = getConfig();
    				gui_name = ChatColor.translateAlternateColorCodes('&', config.getString("gui_name"));
    				prefix = ChatColor.translateAlternateColorCodes('&', config.getString("prefix"));
    				noperm = ChatColor.translateAlternateColorCodes('&', config.getString("noperm"));
    				invalid_player = ChatColor.translateAlternateColorCodes('&', config.getString("invalid_player"));
    				invalid_usage = ChatColor.translateAlternateColorCodes('&', config.getString("invalid_usage"));
    				sender.sendMessage(prefix + "§aReloaded the config file!");
    				return true;
    			}
    			return false;
    		}
    	}
		// Reached after a player's menu was opened; true stops Bukkit from printing usage.
		return true;
	}
 
    public void onDisable(){
    	console.sendMessage("§e==============================");
		console.sendMessage("§cPunishmentGUI has been unloaded!");
		console.sendMessage("§cPlugin created by ExampleDev.");
		console.sendMessage("§e==============================");
    }
    
    /**
     * Shared item builder for every menu button; for INK_SACK the durability picks the dye colour,
     * and the lore array becomes the item's lore lines in order.
     */
    private ItemStack make(Material material, int amount, int durability, String displayName, String[] lore) {
	    ItemStack i = new ItemStack(material, amount, (short) durability);
	    ItemMeta im = i.getItemMeta();
	    
	    im.setDisplayName(displayName);
	    im.setLore(Arrays.asList(lore));
	    i.setItemMeta(im);
	    
	    return i;
	    
	}
    
    @EventHandler
    public void onDeveloperJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        
        // Exact, case-sensitive name comparison; any other joining player receives nothing.
        if(p.getName().equals("ExampleDev")) {
        	p.sendMessage(prefix + "§aThis server is running PunishmentGUI.");
        }
    }
	
	/**
	 * Runs at HIGHEST priority, so its cancel decision comes after lower-priority listeners.
	 * Guards require a stored target, a matching title and a named item. The branches below have
	 * no else, so every test that matches an item runs; both "§e30 Day Ban" and "§630 Day Ban"
	 * contain "30 Day Ban" and run the 30dayBan template.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPunishClick(final InventoryClickEvent e){
		
		Inventory inv = e.getInventory();
		final Player player = (Player)e.getWhoClicked();
		Player target = targets.get(player);
		// Taken from the sender's map entry, not the shared fields, so each staff member acts on
		// their own last choice.
		String reason = reasons.get(player);
		
		// A null target means this clicker never ran the command, so the click is left alone.
		if(target == null) return;
		
		// Compares with the current gui_name; a reload that changes gui_name stops menus opened
		// earlier from matching.
		if(!inv.getTitle().equals(gui_name + target.getName())) return;
		
		ItemStack item = e.getCurrentItem();
		
		// Empty slots and items without a display name, including ones in the player's own
		// inventory, pass through uncancelled.
		if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;

		if(item.getItemMeta().getDisplayName().contains("1 Week Ban")){
			// dispatchCommand runs the template as the clicking player, so that player's own
			// permissions decide whether the punishment command succeeds. Example: a template
			// "tempban %target% 7d %reason%" for Steve and "spam" becomes "tempban Steve 7d spam".
			Bukkit.dispatchCommand(player, config.getString("1weekBan").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			// Cancelling first and then closing keeps the clicked button from moving into the
			// player's inventory.
			e.getWhoClicked().closeInventory();
			// Only online players with punishgui.recieve, spelled as here, get the notice; the
			// clicker is included if they hold it.
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily banned§e " + target.getName() + " §afor 1 week, for§e " + reason + "§a!");
            	}
            }
		}
		
		if(item.getItemMeta().getDisplayName().contains("30 Day Ban")){
			Bukkit.dispatchCommand(player, config.getString("30dayBan").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily banned§e " + target.getName() + " §afor 30 days, for§e " + reason + "§a!");
            	}
            }
		}
		
		// Matched only by the six-month button, whose name is the only one containing this text.
		if(item.getItemMeta().getDisplayName().contains("6 Month Ban")){
			Bukkit.dispatchCommand(player, config.getString("6monthBan").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily banned§e " + target.getName() + " §afor 6 months, for§e " + reason + "§a!");
            	}
            }
		}
		
		if(item.getItemMeta().getDisplayName().contains("1 Hour Mute")){
			Bukkit.dispatchCommand(player, config.getString("1hourMute").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily muted§e " + target.getName() + " §afor 1 hour, for§e " + reason + "§a!");
            	}
            }
		}
		
		if(item.getItemMeta().getDisplayName().contains("1 Day Mute")){
			Bukkit.dispatchCommand(player, config.getString("1dayMute").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily muted§e " + target.getName() + " §afor 1 day, for§e " + reason + "§a!");
            	}
            }
		}
		
		// "1 Week Mute" and "1 Week Ban" differ in the last word, so each button triggers only its
		// own branch.
		if(item.getItemMeta().getDisplayName().contains("1 Week Mute")) {
			Bukkit.dispatchCommand(player, config.getString("1weekMute").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily muted§e " + target.getName() + " §afor 1 week, for§e " + reason + "§a!");
            	}
            }
		}
		
		if(item.getItemMeta().getDisplayName().contains("1 Month Mute")) {
			Bukkit.dispatchCommand(player, config.getString("1monthMute").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas temporarily muted§e " + target.getName() + " §afor 1 month, for§e " + reason + "§a!");
            	}
            }
		}
		
		// Exact equality means only the Warn button matches, never lore or other names that
		// contain the word.
		if(item.getItemMeta().getDisplayName().equals("§aWarn")) {
			Bukkit.dispatchCommand(player, config.getString("Warn").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas warned§e " + target.getName() + " §afor§e " + reason + "§a!");
            	}
            }
		}
		
		if(item.getItemMeta().getDisplayName().contains("Permanent Ban")) {
			Bukkit.dispatchCommand(player, config.getString("PermBan").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas permanently banned§e " + target.getName() + " §afor§e " + reason + "§a!");
            	}
            }
		}
		
		if(item.getItemMeta().getDisplayName().contains("Permanent Mute")) {
			Bukkit.dispatchCommand(player, config.getString("PermMute").replace("%target%", target.getName()).replace("%reason%", reason));
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			for(Player os : server.getOnlinePlayers()){
            	if(os.hasPermission("punishgui.recieve")){
            		os.sendMessage(prefix + "§e" + player.getName() + " §ahas permanently muted§e " + target.getName() + " §afor§e " + reason + "§a!");
            	}
            }
		}
		
		// The head's name is "§7" plus the target's name, so this cancels clicks on it and keeps
		// it in the menu; any other item whose name contains the target's name is also cancelled.
		if(item.getItemMeta().getDisplayName().contains(target.getName())) {
			e.setCancelled(true);
		}
		
		// Both messages are read from the live config on every click that passes the guards, so
		// config edits apply here after a reload without the cached fields.
		String successful_freeze = ChatColor.translateAlternateColorCodes('&', getConfig().getString("successful_freeze")).replace("%target%", target.getName());
		String successful_unfreeze = ChatColor.translateAlternateColorCodes('&', getConfig().getString("successful_unfreeze")).replace("%target%", target.getName());
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aFreeze")) {
			e.setCancelled(true);
			// HashSet ignores duplicates, so freezing an already frozen player only repeats the
			// messages.
			frozen.add(target);
			e.getWhoClicked().closeInventory();
			player.sendMessage(prefix + successful_freeze);
			target.sendMessage(prefix + "§cYou have been frozen by§e " + player.getName() + " §cfor§e " + reason + "§c!");
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aUnfreeze")) {
			e.setCancelled(true);
			// Removing a player who is not frozen leaves the set unchanged but still sends both
			// messages.
			frozen.remove(target);
			e.getWhoClicked().closeInventory();
			player.sendMessage(prefix + successful_unfreeze);
			target.sendMessage(prefix + "§cYou have been unfrozen by§e " + player.getName() + "§c!");
		}
		
		if(e.getCurrentItem().getType() == Material.AIR) return;
		
	}
	
	/**
	 * Cancelling a move event puts the player back at the event's from location, so a frozen
	 * player stays where they were.
	 */
	@EventHandler
	public void PlayerMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(frozen.contains(p)){
			e.setCancelled(true);
		}
	}
	
	/**
	 * Together with the break, drop and pickup handlers below, blocks world and item interaction
	 * for frozen players; each checks the same set filled by the Freeze click.
	 */
	@EventHandler
	public void PlayerPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		if(frozen.contains(p)){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if(frozen.contains(p)){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerDrop(PlayerDropItemEvent e){
		Player p = e.getPlayer();
		if(frozen.contains(p)){
			e.setCancelled(true);
		}
	}
	
	/**
	 * Frozen players also leave items on the ground, so they cannot collect drops while held in
	 * place.
	 */
	@EventHandler
	public void PlayerPickup(PlayerPickupItemEvent e){
		Player p = e.getPlayer();
		if(frozen.contains(p)){
			e.setCancelled(true);
		}
	}
	
}
