/*
 * Bootstraps the plugin: onEnable stores this instance in a static field, creates one GhostManager
 * shared through the static manager field, binds the hide, unhide, fixchunk and dispose commands,
 * registers four listeners and adds four shaped crafting recipes before writing the default
 * config. Other classes reach the plugin and its config through getPlugin(), so they rely on
 * onEnable having run first. onDisable clears that reference and saves the config.
 */
package me.WelriRa.MCPlus;

import me.WelriRa.MCPlus.commands.Dispose;
import me.WelriRa.MCPlus.commands.FixChunk;
import me.WelriRa.MCPlus.commands.Hide;
import me.WelriRa.MCPlus.events.death;
import me.WelriRa.MCPlus.events.effects;
import me.WelriRa.MCPlus.utils.ConfigHandler;
import me.WelriRa.MCPlus.utils.GhostManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Plugin plugin;
    /**
     * Created once in onEnable and also registered as a listener, so Hide's commands and the
     * server's events reach the same object.
     */
    public static GhostManager manager;

    @Override
    public void onEnable() {
        plugin = this;
        manager = new GhostManager();

        // getCommand returns null for a name missing from plugin.yml, which would throw here; both
        // names share the Hide class, which tells them apart by command name.
        getCommand( "hide" ).setExecutor( new Hide() );
        getCommand( "unhide" ).setExecutor( new Hide() );

        getCommand( "fixchunk" ).setExecutor( new FixChunk() );

        getCommand( "dispose" ).setExecutor( new Dispose() );

        registerEvents( this, new effects() );
        registerEvents( this, new ConfigHandler() );

        registerEvents( this, new death() );

        registerEvents( this, manager );

        // Each shape is a 3x3 grid whose letters map to ingredients; here eight obsidian surround
        // one diamond block to yield one bedrock.
        ShapedRecipe bedrock = new ShapedRecipe( new ItemStack( Material.BEDROCK, 1 ) );
        bedrock.shape("AAA", "ABA", "AAA");
        bedrock.setIngredient('A', Material.OBSIDIAN);
        bedrock.setIngredient('B', Material.DIAMOND_BLOCK);
        getServer().addRecipe(bedrock);

        ShapedRecipe sponge = new ShapedRecipe(new ItemStack(Material.SPONGE,1));
        sponge.shape("AAA", "ABA", "AAA" );
        sponge.setIngredient('A', Material.WOOL);
        sponge.setIngredient('B', Material.WATER_BUCKET);
        getServer().addRecipe(sponge);

        ShapedRecipe cobweb = new ShapedRecipe(new ItemStack(Material.WEB,1));
        // All nine cells use the same letter, so a full grid of string gives one cobweb.
        cobweb.shape("AAA", "AAA", "AAA");
        cobweb.setIngredient('A', Material.STRING);
        getServer().addRecipe(cobweb);

        ShapedRecipe spawner = new ShapedRecipe(new ItemStack(Material.MOB_SPAWNER, 1));
        spawner.shape("AAA", "ABA", "AAA");
        spawner.setIngredient('A', Material.IRON_BARDING);
        spawner.setIngredient('B', Material.EYE_OF_ENDER);
        getServer().addRecipe(spawner);

        // Copies the bundled config.yml only if none exists yet; Dispose reads inventorySlots from
        // it.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // After this, getPlugin returns null, so code running after disable cannot reach the
        // config through it.
        plugin = null;
        this.saveConfig();
    }

    /**
     * Varargs lets a caller pass several listeners in one call, each registered under the given
     * plugin.
     */
    public static void registerEvents(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }

    public static Plugin getPlugin() {
        return plugin;
    }

}
