/*
 * Drives the plugin through Console.main with scripted input lines, then checks the printed output
 * and the files under plugins/MCPlus. run feeds the lines as standard input, captures standard
 * output, fails on any server error line and returns the text; has then searches that text for
 * each fragment. All runs share the working directory, so the tests that check files clear them
 * first.
 */
package me.WelriRa.MCPlus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Console;
import org.junit.Test;

public class MCPlusTest {

    private static String run(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // target/classes is loaded as the single plug-in, and its plugin.yml names the main
            // class and the commands.
            Console.main(new String[] {"target/classes"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String s = printed.toString("UTF-8");
        // Console and Server print such a line instead of throwing when a script line or an event
        // handler fails, so this is where those failures surface.
        assertFalse(s, s.contains("[server] error"));
        return s;
    }

    private static void has(String s, String... parts) {
        for (String part : parts) {
            assertTrue(s, s.contains(part));
        }
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    @Test
    public void hitTellsTheVictimAndTheAttackerOnlyWhenTheVictimHoldsThePermission() throws Exception {
        // Any word after the name makes a player op, so only Bob holds the permission. Bob holds
        // nothing, so his hit is made with AIR.
        String s = run("join Alice", "join Bob op", "hold Alice DIAMOND_SWORD", "hit Alice Bob", "hit Bob Alice");
        has(s, "[Bob] You were just hit by : §cAlice§f using §cDIAMOND_SWORD.", "[Alice] You just hit : §cBob§f using §cDIAMOND_SWORD.",
                "[Alice] You were just hit by : §cBob§f using §cAIR.");
        assertFalse(s, s.contains("[Bob] You just hit"));
        // zombie is not a player name, so the damager is a plain entity and Bob gets no message.
        assertFalse(run("join Bob op", "hit zombie Bob").contains("[Bob]"));
    }

    @Test
    public void killRewardsTheKillerAndADeathWithoutKillerSavesThePlayers() throws Exception {
        String s = run("join Alice", "join Bob", "kill Bob Alice");
        // Alice joined first, so she stands at 8,64,-8, which puts the sound at the killer rather
        // than at Bob.
        has(s, "[world] sound ENDERMAN_HIT at 8.0,64.0,-8.0", "[Alice] level 1", "[Alice] effect INCREASE_DAMAGE 300 ticks amplifier 1",
                "[Alice] effect SPEED 100 ticks amplifier 0", "[Alice] §7You were rewarded for killing §4Bob§7.", "[Bob] §7You were killed by §4Alice§7.");
        assertFalse(s, s.contains("players saved"));
        has(run("join Bob", "kill Bob"), "[server] players saved");
    }

    @Test
    public void enableAddsTheRecipesAndDisableSavesTheConfig() throws Exception {
        // Deleting the config first means the file read below was written during this run.
        new File("plugins/MCPlus/config.yml").delete();
        has(run(), "recipe 1 BEDROCK AAA/ABA/AAA {A=OBSIDIAN, B=DIAMOND_BLOCK}", "recipe 1 SPONGE AAA/ABA/AAA {A=WOOL, B=WATER_BUCKET}",
                "recipe 1 WEB AAA/AAA/AAA {A=STRING}", "recipe 1 MOB_SPAWNER AAA/ABA/AAA {A=IRON_BARDING, B=EYE_OF_ENDER}");
        has(read("plugins/MCPlus/config.yml"), "inventorySlots: 27");
    }

    @Test
    public void disposeOpensATrashBinForPlayersWithThePermissionOnly() throws Exception {
        has(run("join Alice op", "join Bob", "Alice /dispose", "Bob /dispose", "console /dispose"), "[Alice] opens Trash Bin (27 slots)",
                "[Bob] §4[MC+]§c You do not have the permission", "[console] §4[MC+]§c This command can only be run by a player!");
    }

    @Test
    public void hideHidesFromPlayersOnlineAndJoiningUntilUnhide() throws Exception {
        String s = run("join Alice op", "join Bob", "Alice /hide", "join Carol", "Alice /unhide", "Bob /hide");
        // endsWith fixes the order of the last lines. Carol, joining while Alice is hidden, loses
        // sight of her too, Bob and Carol then see her again in join order, and Bob's /hide prints
        // nothing.
        assertTrue(s, s.endsWith(String.join("\n", "[Alice] §cYou vanished instantly!", "[Bob] no longer sees Alice", "[Carol] no longer sees Alice",
                "[Alice] §bYou became visible again.", "[Bob] sees Alice", "[Carol] sees Alice", "")));
    }

    @Test
    public void fixChunkRefreshesThePlayersChunk() throws Exception {
        // Alice joined first, at block 8,-8, so her chunk is 0,-1. The newline inside the fragment
        // requires the refresh line to come directly before her confirmation.
        has(run("join Alice op", "join Bob", "Alice /fixchunk", "Bob /fixchunk", "console /fixchunk"),
                "[world] chunk 0,-1 refreshed\n[Alice] §4[MC+]§7 The chunk you stand in was refreshed.",
                "[Bob] §4[MC+]§c You do not have the permission minecraftplus.fixchunk", "[console] §4[MC+]§c This command can only be run by a player!");
    }

    @Test
    public void joinWritesThePlayerDataFileAnew() throws Exception {
        File dir = new File("plugins/MCPlus/playerdata");
        for (File f : dir.exists() ? dir.listFiles() : new File[0]) {
            f.delete();
        }
        dir.delete();
        run("join Alice op", "join Bob");
        has(read(dir + "/Alice.yml"), "Joined: ", "Username: Alice", "DisplayName: Alice", "IP: 127.0.0.1\n", "UUID: ", "OP: true");
        // Bob's file is given other values, and joining again must replace them with his real name
        // and op status.
        Files.write(new File(dir, "Bob.yml").toPath(), "Username: Eve\nOP: true\n".getBytes("UTF-8"));
        run("join Bob");
        has(read(dir + "/Bob.yml"), "Username: Bob", "OP: false");
    }
}
