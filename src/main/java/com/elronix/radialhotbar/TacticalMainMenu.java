/*
 * Replaces the vanilla title screen with a custom menu. onGuiOpen swaps any TitleScreen that is
 * being opened for a new TacticalMainMenu. The screen then lays out four left-aligned buttons and
 * draws a full-screen background, a dark tint and a scaled logo beneath them. Three buttons open
 * vanilla screens with this menu as their parent, and Exit calls m_91395_ on the game instance.
 */
package com.elronix.radialhotbar;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radialhotbar")
public class TacticalMainMenu extends Screen {

    // Make sure these files exist!
    private static final ResourceLocation BACKGROUND = new ResourceLocation("radialhotbar", "textures/gui/menu_bg.png");
    /**
     * Read as a 128x64 image; the logo call below passes both sizes as that.
     */
    private static final ResourceLocation LOGO = new ResourceLocation("radialhotbar", "textures/gui/menu_logo.png");

    public TacticalMainMenu() {
        super(Component.m_237113_("Main Menu"));
    }

    @SubscribeEvent
    public static void onGuiOpen(ScreenEvent.Opening event) {
        // Only TitleScreen openings are replaced; every other screen opens unchanged.
        if (event.getScreen() instanceof TitleScreen && !(event.getScreen() instanceof TacticalMainMenu)) {
            event.setNewScreen(new TacticalMainMenu());
        }
    }

    @Override
    protected void m_7856_() {
        int btnW = 140;
        int btnH = 20;
        int xPos = 40; // Left-aligned
        // Buttons start at half of f_96544_ and step down by 25 (20 high plus a 5 gap), so with
        // f_96544_ = 240 they sit at 120, 145, 170 and 195.
        int startY = this.f_96544_ / 2;

        // Singleplayer
        this.m_142416_(Button.m_253074_(Component.m_237113_("Singleplayer"), btn ->
                this.f_96541_.m_91152_(new SelectWorldScreen(this))
        ).m_252987_(xPos, startY, btnW, btnH).m_253136_());

        // Multiplayer
        this.m_142416_(Button.m_253074_(Component.m_237113_("Multiplayer"), btn ->
                this.f_96541_.m_91152_(new JoinMultiplayerScreen(this))
        ).m_252987_(xPos, startY + 25, btnW, btnH).m_253136_());

        // Options
        this.m_142416_(Button.m_253074_(Component.m_237113_("Options"), btn ->
                this.f_96541_.m_91152_(new OptionsScreen(this, this.f_96541_.f_91066_))
        ).m_252987_(xPos, startY + 50, btnW, btnH).m_253136_());

        // Exit
        this.m_142416_(Button.m_253074_(Component.m_237113_("Exit"), btn ->
                this.f_96541_.m_91395_()
        ).m_252987_(xPos, startY + 75, btnW, btnH).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Reset shader color before drawing
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // 1. Render Background
        graphics.m_280163_(BACKGROUND, 0, 0, 0, 0, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);

        // 2. Render Dark Overlay
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x77000000);

        // 3. Render Logo with blending enabled for transparent PNGs
        RenderSystem.enableBlend();

        // Push pose to handle scaling
        graphics.m_280168_().m_85836_();
        // Translate comes before scale, so the logo's origin lands at (30, 30) and its 128x64
        // image covers 192x96 units.
        graphics.m_280168_().m_252880_(30, 30, 0);
        graphics.m_280168_().m_85841_(1.5f, 1.5f, 1.0f);

        graphics.m_280163_(LOGO, 0, 0, 0, 0, 128, 64, 128, 64);

        // Popping undoes the translate and scale, so they do not carry over to the buttons that
        // super draws.
        graphics.m_280168_().m_85849_();
        // Blending is turned back on only for the logo, so the buttons are drawn with it off.
        RenderSystem.disableBlend();

        // Called last so the buttons draw over the background, tint and logo.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
