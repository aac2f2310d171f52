// Stand-in of Forge's RenderGuiOverlayEvent: posted before (cancellable) and after each HUD overlay.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final VanillaGuiOverlay overlay;
    private final GuiGraphics graphics;

    /**
     * Keeps overlay and graphics only; Forge's event also carries the window and partial tick.
     */
    RenderGuiOverlayEvent(VanillaGuiOverlay overlay, GuiGraphics graphics) {
        this.overlay = overlay;
        this.graphics = graphics;
    }

    public VanillaGuiOverlay getOverlay() {
        return overlay;
    }

    public GuiGraphics getGuiGraphics() {
        return graphics;
    }

    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(VanillaGuiOverlay overlay, GuiGraphics graphics) {
            super(overlay, graphics);
        }
    }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(VanillaGuiOverlay overlay, GuiGraphics graphics) {
            super(overlay, graphics);
        }
    }
}
