// Stand-in of the game's options screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    /**
     * Both arguments are ignored, unlike the game's, which keeps them.
     */
    public OptionsScreen(Screen parent, Minecraft.Options options) {
        super(Component.m_237113_("Options"));
    }
}
