// Stand-in of the game's multiplayer screen.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    /**
     * The parent is ignored, unlike the game's.
     */
    public JoinMultiplayerScreen(Screen parent) {
        super(Component.m_237113_("Play Multiplayer"));
    }
}
