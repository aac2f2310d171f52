// Stand-in of the game's InventoryScreen: records the entity model drawn.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;

public class InventoryScreen {
    public static void m_274545_(GuiGraphics g, int x, int y, int scale, float lookX, float lookY, Player entity) {
        g.lines.add("entity " + entity.m_6302_() + " " + g.at(x, y) + " scale " + scale
                + String.format(" looking %.1f,%.1f", lookX, lookY));
    }
}
