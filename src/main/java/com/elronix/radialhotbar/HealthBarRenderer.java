/*
 * Replaces the vanilla health and armor overlays with a panel in the lower-left corner.
 * onPreRender cancels the PLAYER_HEALTH and ARMOR_LEVEL overlays in their Pre phase.
 * onRenderHealth draws during the Post phase of the chat-panel overlay, reading the local player
 * and its tab-list entry each frame. Players in any mode other than creative or spectator get a
 * wide panel with a head box plus health and armor bars. Creative and spectator players get only
 * the narrow head box, and spectators see a skeleton icon instead of their face.
 */
package com.elronix.radialhotbar;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radialhotbar")
public class HealthBarRenderer {

    /**
     * Sheet the two bar icons are taken from; the icon calls below treat it as 256x256.
     */
    private static final ResourceLocation ICONS = new ResourceLocation("minecraft", "textures/gui/icons.png");
    /**
     * Shown in the head box for spectators instead of the player's face.
     */
    private static final ResourceLocation SKELETON_ICON = new ResourceLocation("radialhotbar", "textures/gui/skeleton_icon.png");

    // Silence Vanilla UI elements
    @SubscribeEvent
    public static void onPreRender(RenderGuiOverlayEvent.Pre event) {
        // Matching by overlay id cancels only these two vanilla layers; every other overlay still
        // renders.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.PLAYER_HEALTH.id()) ||
                event.getOverlay().id().equals(VanillaGuiOverlay.ARMOR_LEVEL.id())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderHealth(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // With mc.f_91074_ null there is no player to show, so nothing is drawn.
        if (mc.f_91074_ == null) return;

        // Drawing is tied to the Post phase of one overlay so the panel is drawn once per frame.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.CHAT_PANEL.id())) {
            Player player = mc.f_91074_;
            GuiGraphics g = event.getGuiGraphics();
            int screenHeight = mc.m_91268_().m_85446_();

            int x = 8;
            // The panel is 40 high and starts 48 above the bottom, so its lower edge sits 8 above
            // the bottom, matching the left margin of 8.
            int y = screenHeight - 48;

            // --- DIMENSION LOGIC ---
            int totalWidth = 160;
            int totalHeight = 40;
            int headBoxSize = 32;
            int padding = 4;

            // The game mode is read from the player's tab-list entry
            PlayerInfo info = mc.m_91403_().m_104949_(player.m_20148_());
            // Without a tab-list entry the mode and skin are unknown, so the whole panel is
            // skipped that frame.
            if (info == null) return;

            GameType mode = info.m_105325_();
            // Adventure mode counts as survival here.
            boolean isSurvival = (mode != GameType.CREATIVE && mode != GameType.SPECTATOR);
            boolean isSpectator = (mode == GameType.SPECTATOR);

            // Survival gives 160 wide; otherwise 32 + 2 * 4 = 40, just the head box with padding
            // on both sides.
            int currentWidth = isSurvival ? totalWidth : (headBoxSize + (padding * 2));

            // 1. Main Panel
            g.m_280509_(x, y, x + currentWidth, y + totalHeight, 0x99000000);

            // 2. Head Box
            g.m_280509_(x + padding, y + padding, x + padding + headBoxSize, y + padding + headBoxSize, 0x66000000);

            if (isSpectator) {
                // The icon is inset 2 inside the 32-unit box and drawn at 28x28, and the texture
                // size is also given as 28, so the whole image fits.
                g.m_280163_(SKELETON_ICON, x + padding + 2, y + padding + 2, 0, 0, headBoxSize - 4, headBoxSize - 4, headBoxSize - 4, headBoxSize - 4);
            } else {
                PlayerFaceRenderer.m_280354_(g, info.m_105337_(), x + padding + 2, y + padding + 2, headBoxSize - 4);
            }

            // Creative and spectator players stop here, after the head box.
            if (!isSurvival) return;

            // 3. Bars (Only for Survival)
            int iconZoneX = x + headBoxSize + 8;
            // Icons start at x + 40, just past the head box edge at x + 36; bars start 14 further
            // to leave room for the 9-wide icon.
            int bx = iconZoneX + 14;
            int barWidth = 95;

            // Health
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            // Example: 14 of 20 health gives 0.7, which is green; 10 gives 0.5, yellow; 4 gives
            // 0.2, red.
            float healthPercent = player.m_21223_() / player.m_21233_();
            int healthColor = healthPercent > 0.6f ? 0xFF00FF00 : (healthPercent > 0.25f ? 0xFFFFFF00 : 0xFFFF0000);

            g.m_280509_(bx, y + 6, bx + barWidth, y + 18, 0x66000000);
            // The fill is inset 1 on each side of the 95-wide background, so full health spans 93;
            // at 0.5 it spans (int)(93 * 0.5) = 46.
            g.m_280509_(bx + 1, y + 7, bx + 1 + (int)((barWidth - 2) * healthPercent), y + 17, healthColor);
            g.m_280163_(ICONS, iconZoneX, y + 8, 52, 0, 9, 9, 256, 256);

            // Armor
            float armorPercent = Math.min(player.m_21230_() / 20f, 1.0f);
            // Armor is measured against 20 and capped at 1, so any armor above 20 still shows a
            // full bar; 10 armor gives 0.5.
            g.m_280509_(bx, y + 22, bx + barWidth, y + 34, 0x66000000);
            g.m_280509_(bx + 1, y + 23, bx + 1 + (int)((barWidth - 2) * armorPercent), y + 33, 0xFF777777);
            g.m_280163_(ICONS, iconZoneX, y + 24, 34, 9, 9, 9, 256, 256);
        }
    }
}
