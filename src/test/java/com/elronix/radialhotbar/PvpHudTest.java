/*
 * Builds teams, kill scores and tab-list entries, draws HUD frames and checks the PvP bar at the
 * top: a timer, each team's kill total and one slot per member. Teams named blue or red in any
 * case are drawn, a team named solo still shows the texts, and any other team or none draws
 * nothing. The other two tests pin down which objective counts as kills and when the timer
 * restarts.
 */
package com.elronix.radialhotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.PlayerTeam;

class PvpHudTest {
    private static List<String> texts(TestGame game) {
        return game.frame().stream().filter(l -> l.startsWith("text")).toList();
    }

    @Test
    void teamsWithTheirKillsAndMembers() throws Exception {
        // Bob is loaded but dead, Alex is loaded but a spectator, Zed has a tab-list entry but is
        // not in the level, and Eve has neither yet scores 4.
        Player dead = new Player("Bob");
        Player spectator = new Player("Alex");
        Player away = new Player("Zed");
        dead.health = 0;
        TestGame game = new TestGame(2, GameType.SURVIVAL, dead, spectator);
        game.me.health = 10;
        game.tab(dead, GameType.SURVIVAL);
        game.tab(spectator, GameType.SPECTATOR);
        game.tab(away, GameType.SURVIVAL);
        PlayerTeam blue = game.scoreboard.addTeam("Blue");
        PlayerTeam red = game.scoreboard.addTeam("Red");
        game.scoreboard.join("Steve", blue);
        game.scoreboard.join("Bob", blue);
        for (String name : List.of("Alex", "Eve", "Zed")) game.scoreboard.join(name, red);
        Objective kills = game.scoreboard.addObjective("Kills");
        game.scoreboard.setScore("Steve", kills, 2);
        game.scoreboard.setScore("Bob", kills, 1);
        game.scoreboard.setScore("Eve", kills, 4);

        // Blue totals Steve's 2 + Bob's 1 = 3 and red shows Eve's 4, so a member without a
        // tab-list entry still counts; Steve's 10 of 20 health gives a yellow bar 9 of 18 wide.
        // Blue slots run left from 168 in joining order and red slots right from 240, 20 apart.
        List<String> lines = game.frame();
        assertTrue(lines.containsAll(List.of(
                "text \"0:00\" centred 213,2 #FFFFFF", "text \"3\" centred 201,13 #FFFFFF", "text \"4\" centred 225,13 #FFFFFF",
                "face minecraft:skins/steve 169,3 16x16", "fill 168,2 18x1 #FF3333FF", "fill 168,21 9x2 #FFFFFF00",
                "blit radialhotbar:textures/gui/skeleton_icon.png 149,3 16x16 from 0,0 of 16x16",
                "blit radialhotbar:textures/gui/skeleton_icon.png 241,3 16x16 from 0,0 of 16x16", "fill 240,2 18x1 #FFFF3333",
                "face minecraft:skins/zed 281,3 16x16")));
        assertFalse(lines.stream().anyMatch(l -> l.contains(" 148,21 ") || l.contains(" 240,21 ") || l.contains(" 260,")),
                "no bar under the dead or the spectator, an empty slot for the member without a tab-list entry");
        assertFalse(lines.stream().anyMatch(l -> l.contains(" 280,21 ")), "no bar for a member not loaded");
        // Checked after drawing, so the depth test has to be on again once the bar is done.
        assertTrue(RenderSystem.depthTest);

        game.scoreboard.join("Steve", game.scoreboard.addTeam("SOLO"));
        // The three texts are the timer and the two team totals.
        assertEquals(3, texts(game).size(), "solo in any case");
        game.scoreboard.join("Steve", game.scoreboard.addTeam("Green"));
        assertEquals(List.of(), texts(game));
        game.scoreboard.join("Steve", null);
        assertEquals(List.of(), texts(game));
        assertTrue(RenderSystem.depthTest);

        TestGame upper = new TestGame(2, GameType.SURVIVAL);
        upper.scoreboard.join("Steve", upper.scoreboard.addTeam("BLUE"));
        upper.scoreboard.setScore("Steve", upper.scoreboard.addObjective("Kills"), 2);
        assertTrue(upper.frame().containsAll(List.of("text \"2\" centred 201,13 #FFFFFF", "face minecraft:skins/steve 169,3 16x16")),
                "team names in any case");
    }

    @Test
    void killObjectiveIsTheFirstNamedOneElseTheSidebar() throws Exception {
        TestGame game = new TestGame(2, GameType.SURVIVAL);
        game.scoreboard.join("Steve", game.scoreboard.addTeam("Blue"));
        // Index 0 is the timer and index 1 the blue total; with no objective at all the total is
        // 0.
        assertEquals("text \"0\" centred 201,13 #FFFFFF", texts(game).get(1), "no objective");
        Objective sidebar = game.scoreboard.addObjective("Deaths");
        game.scoreboard.show(1, sidebar);
        game.scoreboard.setScore("Steve", sidebar, 1);
        int expected = 1;
        // Each pass checks the shown total, then adds the next objective with a score one higher;
        // the check after it only passes if the newer one wins, which requires the order
        // SoloKills, solokills, Kills, kills, then the sidebar objective in slot 1.
        for (String name : List.of("kills", "Kills", "solokills", "SoloKills")) {
            assertEquals("text \"" + expected + "\" centred 201,13 #FFFFFF", texts(game).get(1), "before " + name);
            game.scoreboard.setScore("Steve", game.scoreboard.addObjective(name), ++expected);
        }
        assertEquals("text \"5\" centred 201,13 #FFFFFF", texts(game).get(1));
    }

    @Test
    void timerCountsFromTheFirstFrameAndRestartsOnRejoin() throws Exception {
        TestGame game = new TestGame(2, GameType.SURVIVAL);
        game.frame();
        PlayerTeam blue = game.scoreboard.addTeam("Blue");
        game.scoreboard.join("Steve", blue);
        assertEquals("text \"0:00\" centred 213,2 #FFFFFF", texts(game).get(0));
        // localStartTime is static, so it carries over between TestGame instances; moving it back
        // 65 000 ms makes the timer read 1:05, as 65 s is 1 min 5 s.
        Field start = TacticalPvpHUD.class.getDeclaredField("localStartTime");
        start.setAccessible(true);
        start.setLong(null, start.getLong(null) - 65_000);
        assertEquals("text \"1:05\" centred 213,2 #FFFFFF", texts(game).get(0));
        // A frame is drawn while Steve has no team, before he rejoins; after that the timer is
        // expected to start again from 0:00.
        game.scoreboard.join("Steve", null);
        game.frame();
        game.scoreboard.join("Steve", blue);
        assertEquals("text \"0:00\" centred 213,2 #FFFFFF", texts(game).get(0));
    }
}
