// Stand-in of the game's Minecraft client: window, mouse, tab list, level, screens and the HUD frame.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public Player f_91074_;
    public Level f_91073_;
    public final Mouse f_91067_ = new Mouse();
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    private final Window window;
    private final TabList tabList = new TabList();
    private Screen screen;
    private boolean running = true;

    public Minecraft(int width, int height, int guiScale) {
        window = new Window(width, height, guiScale);
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public TabList m_91403_() {
        return tabList;
    }

    /**
     * Cancelling the Opening event is not checked here, unlike Forge's client, which then keeps
     * the current screen.
     */
    public void m_91152_(Screen opened) {
        ScreenEvent.Opening event = new ScreenEvent.Opening(opened);
        MinecraftForge.EVENT_BUS.post(event);
        screen = event.getNewScreen();
        screen.init(this, window.m_85445_(), window.m_85446_());
    }

    public void m_91395_() {
        running = false;
    }

    // Host side

    public boolean isRunning() {
        return running;
    }

    public Screen screen() {
        return screen;
    }

    public void join(Player player, Level level) {
        f_91074_ = player;
        f_91073_ = level;
    }

    /** One HUD frame: each overlay whose Pre is not cancelled is noted as drawn, then its Post is posted. */
    public GuiGraphics renderHud() {
        GuiGraphics g = new GuiGraphics();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(overlay, g))) continue;
            g.lines.add("overlay " + overlay.id());
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(overlay, g));
        }
        return g;
    }

    public GuiGraphics renderScreen() {
        GuiGraphics g = new GuiGraphics();
        // The mouse is divided by the GUI scale here, while the game scales it by scaled width
        // over window width, which can differ when the width does not divide evenly.
        screen.m_88315_(g, (int) (f_91067_.x / window.guiScale), (int) (f_91067_.y / window.guiScale), 0);
        return g;
    }

    public static class Window {
        private final int width;
        private final int height;
        private final int guiScale;

        Window(int width, int height, int guiScale) {
            this.width = width;
            this.height = height;
            this.guiScale = guiScale;
        }

        public int m_85441_() {
            return width;
        }

        public int m_85442_() {
            return height;
        }

        public int m_85445_() {
            return (width + guiScale - 1) / guiScale;
        }

        public int m_85446_() {
            return (height + guiScale - 1) / guiScale;
        }
    }

    public static class Mouse {
        private double x;
        private double y;

        public double m_91589_() {
            return x;
        }

        public double m_91594_() {
            return y;
        }

        public void move(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class Font {
    }

    public static class Options {
    }

    /** The connection's tab list. */
    public static class TabList {
        private final List<PlayerInfo> entries = new ArrayList<>();

        /**
         * A second entry for one player is kept but never found, where the game holds one entry
         * per id.
         */
        public PlayerInfo m_104949_(UUID id) {
            return entries.stream().filter(e -> e.m_105312_().getId().equals(id)).findFirst().orElse(null);
        }

        public PlayerInfo m_104938_(String name) {
            return entries.stream().filter(e -> e.name.equals(name)).findFirst().orElse(null);
        }

        public void add(PlayerInfo entry) {
            entries.add(entry);
        }
    }

    public static class Level {
        private final Scoreboard scoreboard;
        private final List<Player> players;

        public Level(Scoreboard scoreboard, Player... players) {
            this.scoreboard = scoreboard;
            this.players = List.of(players);
        }

        public Scoreboard m_6188_() {
            return scoreboard;
        }

        public Player m_46003_(UUID id) {
            return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
        }
    }
}
