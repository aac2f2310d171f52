// Stand-in of Forge's VanillaGuiOverlay: the vanilla HUD parts the mod names, in HUD order.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, EXPERIENCE_BAR, SCOREBOARD, CHAT_PANEL;

    public ResourceLocation id() {
        return new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT));
    }
}
