package com.elronix.radialhotbar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radialhotbar")
public class PlayerDollRenderer {

    @SubscribeEvent
    public static void onRenderDoll(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // Use CHAT_PANEL so it's consistent with the health bar placement
        if (event.getOverlay().id().equals(VanillaGuiOverlay.CHAT_PANEL.id())) {
            int screenWidth = mc.m_91268_().m_85445_();

            // --- POSITIONING ---
            // x: Far right + some padding
            // y: Fixed offset from the top
            int x = screenWidth - 120;
            // y is fixed and does not follow screen height. The look offsets are measured from (x,
            // y-30).
            int y = 175;

            // scale: size of the rendered player model
            int scale = 52;

            // --- MOUSE TRACKING ---
            // Convert the raw cursor position into GUI-scaled coordinates
            double mouseX = mc.f_91067_.m_91589_() * mc.m_91268_().m_85445_() / mc.m_91268_().m_85441_();
            // Uses the same ratio as mouseX, with the height values, so both offsets are in the
            // same space as x and y.
            double mouseY = mc.f_91067_.m_91594_() * mc.m_91268_().m_85446_() / mc.m_91268_().m_85442_();

            // We use (x - mouseX) because if you move mouse to the right,
            // you want the player to look to the right (towards the center).

            InventoryScreen.m_274545_(
                    event.getGuiGraphics(),
                    x, y,
                    scale,
                    (float)(x - mouseX), // horizontal look offset
                    (float)((y - 30) - mouseY), // vertical look offset (eye level slightly above y)
                    mc.f_91074_
            );
        }
    }
}
