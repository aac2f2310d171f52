// Stand-in of the game's world selection screen.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelectWorldScreen extends Screen {
    public SelectWorldScreen(Screen parent) {
        super(Component.m_237113_("Select World"));
    }
}
