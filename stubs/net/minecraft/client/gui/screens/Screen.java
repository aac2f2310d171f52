// Stand-in of the game's Screen: size, widgets, init and render.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    public final List<Button> widgets = new ArrayList<>();

    /**
     * The title is dropped, unlike the game's Screen, which keeps it.
     */
    public Screen(Component title) {
    }

    protected void m_7856_() {
    }

    protected Button m_142416_(Button widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (Button widget : widgets) widget.render(g);
    }

    // Host side

    public void init(Minecraft game, int width, int height) {
        f_96541_ = game;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }
}
