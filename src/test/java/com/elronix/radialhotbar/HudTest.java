/*
 * Draws one HUD frame through TestGame and checks the recorded draw lines: which vanilla overlays
 * survive, the health and armor panel in each game mode, and the player doll that follows the
 * mouse. The panel helper sets the local player's health and armor at GUI scale 2, where the
 * scaled screen is 427x240.
 */
package com.elronix.radialhotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.GameType;

class HudTest {
    private static List<String> panel(GameType mode, float health, int armor) throws Exception {
        TestGame game = new TestGame(2, mode);
        game.me.health = health;
        game.me.armor = armor;
        return game.frame();
    }

    @Test
    void vanillaPartsAreHiddenAndChatIsDrawn() throws Exception {
        // An overlay line is recorded only when its Pre event is not cancelled, so this requires
        // every vanilla overlay except chat to be cancelled by the mod.
        List<String> overlays = new TestGame(2, GameType.SURVIVAL).frame().stream().filter(l -> l.startsWith("overlay")).toList();
        assertEquals(List.of("overlay minecraft:chat_panel"), overlays);
    }

    @Test
    void healthAndArmorPanel() throws Exception {
        List<String> lines = panel(GameType.SURVIVAL, 14, 8);
        assertEquals(1, lines.stream().filter(l -> l.startsWith("fill 8,192 160x40 #99000000")).count(), "once a frame");
        assertTrue(lines.contains("face minecraft:skins/steve 14,198 28x28"));
        // Health 14 of 20 is 0.7, and 93 × 0.7 = 65.1 gives 65; armor 8 of 20 is 0.4, and 93 × 0.4
        // = 37.2 gives 37.
        assertTrue(lines.contains("fill 63,199 65x10 #FF00FF00"), "70% is green, 93 x 0.7 wide");
        assertTrue(lines.contains("blit minecraft:textures/gui/icons.png 48,200 9x9 from 52,0 of 256x256"));
        assertTrue(lines.contains("fill 63,215 37x10 #FF777777"), "armor 8 of 20");
        // 12 of 20 gives 93 × 0.6 = 55.8, yet 55 is expected, so bar widths are cut rather than
        // rounded; armor 30 still fills only the full 93.
        assertTrue(panel(GameType.ADVENTURE, 12, 30).containsAll(List.of(
                "fill 63,199 55x10 #FFFFFF00", "fill 63,215 93x10 #FF777777")), "60% is yellow, armor capped");
        assertTrue(panel(GameType.SURVIVAL, 5, 0).contains("fill 63,199 23x10 #FFFF0000"), "25% is red");

        List<String> creative = panel(GameType.CREATIVE, 20, 0);
        assertTrue(creative.containsAll(List.of("fill 8,192 40x40 #99000000", "face minecraft:skins/steve 14,198 28x28")));
        assertFalse(creative.stream().anyMatch(l -> l.contains("icons.png")), "no bars");

        List<String> spectator = panel(GameType.SPECTATOR, 20, 0);
        assertTrue(spectator.contains("blit radialhotbar:textures/gui/skeleton_icon.png 14,198 28x28 from 0,0 of 28x28"));
        assertFalse(spectator.stream().anyMatch(l -> l.startsWith("face")));

        assertEquals(List.of("overlay minecraft:chat_panel", "entity Steve 307,175 scale 52 looking 307.0,145.0"),
                panel(null, 20, 0), "no tab-list entry, no panel");
    }

    @Test
    void dollFollowsTheMouseInGuiScaledCoordinates() throws Exception {
        TestGame game = new TestGame(3, null);
        game.mc.f_91067_.move(300, 150);
        // At scale 3 the scaled width is (854 + 2) / 3 = 285, so mouse x 300 maps to 300 × 285 /
        // 854 ≈ 100.1 and the look x is 165 − 100.1 ≈ 64.9, not the 65 that 300 / 3 would give; y
        // maps to exactly 150 × 160 / 480 = 50.
        assertTrue(game.frame().contains("entity Steve 165,175 scale 52 looking 64.9,95.0"));
    }
}
