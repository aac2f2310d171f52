/*
 * Opens the title screen and checks that the mod puts its own menu in its place, draws a
 * background, a dark overlay, a logo and four buttons, and that each button opens the matching
 * screen or stops the game.
 */
package com.elronix.radialhotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;

class MainMenuTest {
    @Test
    void menuReplacesTheTitleScreen() throws Exception {
        Minecraft mc = new TestGame(2, null).mc;
        mc.m_91152_(new TitleScreen());
        Screen menu = mc.screen();
        assertInstanceOf(TacticalMainMenu.class, menu);
        // Sizes are at GUI scale 2, so the background covers the whole 427x240; no MISSING marker
        // means the mod's textures are on the test classpath.
        assertEquals(List.of(
                "blit radialhotbar:textures/gui/menu_bg.png 0,0 427x240 from 0,0 of 427x240",
                "fill 0,0 427x240 #77000000",
                "blit radialhotbar:textures/gui/menu_logo.png 30,30 192x96 from 0,0 of 128x64",
                "button \"Singleplayer\" 40,120 140x20",
                "button \"Multiplayer\" 40,145 140x20",
                "button \"Options\" 40,170 140x20",
                "button \"Exit\" 40,195 140x20"), mc.renderScreen().lines);

        // Widgets keep the order they were added, which is also the render order above, so indices
        // 0 to 3 are Singleplayer, Multiplayer, Options and Exit.
        List<Button> buttons = List.copyOf(menu.widgets);
        buttons.get(0).press();
        assertInstanceOf(SelectWorldScreen.class, mc.screen());
        buttons.get(1).press();
        assertInstanceOf(JoinMultiplayerScreen.class, mc.screen());
        buttons.get(2).press();
        assertInstanceOf(OptionsScreen.class, mc.screen());
        buttons.get(3).press();
        assertFalse(mc.isRunning());
    }
}
