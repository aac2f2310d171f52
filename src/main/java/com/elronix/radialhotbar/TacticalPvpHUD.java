/*
 * Draws a team-match HUD at the top centre of the screen and cancels the vanilla scoreboard, food,
 * experience and armor overlays in onPreRender. During the Post phase of the chat-panel overlay,
 * onRenderHUD checks the local player's team. For a team named blue, red or solo in any case, it
 * calls renderSplitHUD, which draws a timer, the summed kill scores of the Blue and Red teams, and
 * a row of faces with health bars for each of those two teams. The timer's start time is the
 * static localStartTime, which is shared between frames. Teams are resolved through findTeam and
 * the kill objective through findKillObjective.
 */
package com.elronix.radialhotbar;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radialhotbar")
public class TacticalPvpHUD {

    private static final ResourceLocation SKELETON_ICON = new ResourceLocation("radialhotbar", "textures/gui/skeleton_icon.png");
    /**
     * -1 means no timer is running. renderSplitHUD sets it to the current time on its first frame,
     * and onRenderHUD puts it back to -1 whenever the HUD is hidden, so each new stretch on a
     * match team restarts at 0:00.
     */
    private static long localStartTime = -1;

    @SubscribeEvent
    public static void onPreRender(RenderGuiOverlayEvent.Pre event) {
        // Each check stands alone, so the order of these cancellations does not matter.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.SCOREBOARD.id())) event.setCanceled(true);
        if (event.getOverlay().id().equals(VanillaGuiOverlay.FOOD_LEVEL.id())) event.setCanceled(true);
        if (event.getOverlay().id().equals(VanillaGuiOverlay.EXPERIENCE_BAR.id()) ||
                event.getOverlay().id().equals(VanillaGuiOverlay.ARMOR_LEVEL.id())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderHUD(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // The scoreboard comes from mc.f_91073_ and the team lookup uses mc.f_91074_, so both must
        // be present.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        if (event.getOverlay().id().equals(VanillaGuiOverlay.CHAT_PANEL.id())) {
            Scoreboard sb = mc.f_91073_.m_6188_();
            PlayerTeam myTeam = sb.m_83500_(mc.f_91074_.m_6302_());
            GuiGraphics graphics = event.getGuiGraphics();
            int centerX = mc.m_91268_().m_85445_() / 2;

            // Depth testing is turned back on after both branches, so later overlays draw with it
            // enabled.
            RenderSystem.disableDepthTest();

            Objective killObj = findKillObjective(sb);

            if (myTeam != null) {
                // The team name is compared lowercased, so "Blue" or "BLUE" match. The team
                // lookups further down ignore letter case too.
                String teamName = myTeam.m_5758_().toLowerCase();
                // A solo team gets the same Blue-versus-Red layout, because renderSplitHUD never
                // reads the player's own team.
                if (teamName.equals("blue") || teamName.equals("red") || teamName.equals("solo")) {
                    renderSplitHUD(graphics, mc, sb, centerX, killObj);
                } else {
                    // RESET: If we aren't in a PVP team, reset the local start time
                    localStartTime = -1;
                }
            } else {
                // Having no team also resets the timer, so it starts again once the player joins
                // blue, red or solo.
                localStartTime = -1;
            }

            RenderSystem.enableDepthTest();
        }
    }

    private static void renderSplitHUD(GuiGraphics g, Minecraft mc, Scoreboard sb, int centerX, Objective obj) {
        int width = 46;
        // width 46 gives half 23: the timer box spans centerX - 23 to centerX + 23, from y 1 to
        // 11.
        int half = width / 2;
        int startY = 1;
        int darkBg = 0x99000000;

        // --- LOCAL TIMER LOGIC ---
        if (localStartTime == -1) localStartTime = System.currentTimeMillis();
        // Whole seconds, truncated; 125,900 ms gives 125, which formats as 2:05.
        long elapsedSeconds = (System.currentTimeMillis() - localStartTime) / 1000;
        String timeStr = String.format("%d:%02d", elapsedSeconds / 60, elapsedSeconds % 60);

        // TIMER BOX
        g.m_280509_(centerX - half, startY, centerX + half, startY + 10, darkBg);
        g.m_280137_(mc.f_91062_, timeStr, centerX, startY + 1, 0xFFFFFF);

        int scoreY = startY + 11;
        // The two score boxes leave a 2-unit gap at centerX: the left box runs from centerX - 23
        // to centerX - 1, and the right box from centerX + 1 to centerX + 23.
        g.m_280509_(centerX - half, scoreY, centerX - 1, scoreY + 10, darkBg);
        g.m_280509_(centerX + 1, scoreY, centerX + half, scoreY + 10, darkBg);

        // Kills
        int bScore = 0;
        int rScore = 0;
        // Without a kill objective both scores stay 0; a missing Blue or Red team leaves only that
        // side at 0.
        if (obj != null) {
            PlayerTeam blue = findTeam(sb, "Blue");
            PlayerTeam red = findTeam(sb, "Red");
            if (blue != null) {
                // Each member's score under the objective is added in; Blue members with 3 and 2
                // kills show 5.
                for (String p : blue.m_6809_()) bScore += sb.m_83471_(p, obj).m_83400_();
            }
            if (red != null) {
                for (String p : red.m_6809_()) rScore += sb.m_83471_(p, obj).m_83400_();
            }
        }
        // half / 2 is 11 by integer division, so the numbers sit at centerX - 12 and centerX + 12,
        // near the middle of each score box.
        g.m_280137_(mc.f_91062_, String.valueOf(bScore), centerX - (half / 2) - 1, scoreY + 1, 0xFFFFFF);
        g.m_280137_(mc.f_91062_, String.valueOf(rScore), centerX + (half / 2) + 1, scoreY + 1, 0xFFFFFF);

        // TEAM ICONS
        renderTeamIconsWithExternalHealth(g, mc, sb, centerX - (half + 4), "Blue", true, 0xFF3333FF);
        renderTeamIconsWithExternalHealth(g, mc, sb, centerX + (half + 4), "Red", false, 0xFFFF3333);
    }

    private static void renderTeamIconsWithExternalHealth(GuiGraphics g, Minecraft mc, Scoreboard sb, int xOff, String teamName, boolean isLeft, int color) {
        PlayerTeam team = findTeam(sb, teamName);
        if (team == null) return;
        // The members are copied into a list so slot positions can come from an index.
        List<String> players = new ArrayList<>(team.m_6809_());

        for (int i = 0; i < players.size(); i++) {
            // Slots are 20 apart for 18-wide boxes. On the left, slot i starts 18 + 20 * i before
            // xOff so the first box ends at xOff. With xOff = centerX - 27, the first Blue box
            // spans centerX - 45 to centerX - 27.
            int x = isLeft ? xOff - 18 - (i * 20) : xOff + (i * 20);
            int y = 2;
            PlayerInfo info = mc.m_91403_().m_104938_(players.get(i));
            // A member without a tab-list entry is not drawn, but its index still advances,
            // leaving an empty slot.
            if (info != null) {
                Player pEntity = mc.f_91073_.m_46003_(info.m_105312_().getId());
                g.m_280509_(x, y, x + 18, y + 18, 0xAA000000);
                // A player counts as dead only if the entity is found and m_6084_ is false; a null
                // pEntity still shows the face but gets no health bar.
                boolean isDead = (pEntity != null && !pEntity.m_6084_());
                boolean isSpectator = (info.m_105325_() == GameType.SPECTATOR);
                if (isDead || isSpectator) {
                    g.m_280163_(SKELETON_ICON, x + 1, y + 1, 0, 0, 16, 16, 16, 16);
                } else {
                    PlayerFaceRenderer.m_280354_(g, info.m_105337_(), x + 1, y + 1, 16);
                }
                // The outline is drawn after the face so it covers the 1-unit margin around the
                // 16x16 image.
                drawBoxOutline(g, x, y, color);
                if (pEntity != null && !isDead && !isSpectator) {
                    float healthPct = pEntity.m_21223_() / pEntity.m_21233_();
                    // The width truncates: 0.5 gives 9, and 0.3 gives (int) 5.4 = 5.
                    int barWidth = (int) (18 * healthPct);
                    int hpCol = healthPct > 0.6f ? 0xFF00FF00 : (healthPct > 0.25f ? 0xFFFFFF00 : 0xFFFF0000);
                    // A black 2-unit strip goes under the box first, and the coloured part is laid
                    // over it from the left edge.
                    g.m_280509_(x, y + 19, x + 18, y + 21, 0xFF000000);
                    g.m_280509_(x, y + 19, x + barWidth, y + 21, hpCol);
                }
            }
        }
    }

    // Currently not called
    private static void renderSoloLeaderboard(GuiGraphics graphics, Minecraft mc, Scoreboard sb, int centerX, Objective obj) {
        if (obj == null) return;
        List<ScoreData> scores = new ArrayList<>();
        PlayerTeam soloTeam = findTeam(sb, "Solo");
        if (soloTeam == null) return;
        for (String playerName : soloTeam.m_6809_()) {
            PlayerInfo info = mc.m_91403_().m_104938_(playerName);
            if (info != null) {
                int scoreVal = sb.m_83471_(playerName, obj).m_83400_();
                scores.add(new ScoreData(playerName, scoreVal, info));
            }
        }
        scores.sort(Comparator.comparingInt(ScoreData::score).reversed());
        List<ScoreData> top5 = scores.stream().limit(5).toList();
        int startX = centerX - (top5.size() * 25 / 2);
        for (int i = 0; i < top5.size(); i++) {
            ScoreData data = top5.get(i);
            int x = startX + (i * 25);
            graphics.m_280509_(x, 2, x + 18, 20, 0xAA222222);
            if (data.info().m_105325_() == GameType.SPECTATOR) {
                graphics.m_280163_(SKELETON_ICON, x + 1, 3, 0, 0, 16, 16, 16, 16);
            } else {
                PlayerFaceRenderer.m_280354_(graphics, data.info().m_105337_(), x + 1, 3, 16);
            }
            drawBoxOutline(graphics, x, 2, i == 0 ? 0xFFFF0000 : 0xFFFFAA00);
            graphics.m_280137_(mc.f_91062_, String.valueOf(data.score()), x + 9, 22, 0xFFFFFF);
        }
    }

    /**
     * Four 1-unit strips along the top, bottom, left and right edges of an 18x18 square at (x, y);
     * the corners are covered twice.
     */
    private static void drawBoxOutline(GuiGraphics g, int x, int y, int color) {
        g.m_280509_(x, y, x + 18, y + 1, color);
        g.m_280509_(x, y + 17, x + 18, y + 18, color);
        g.m_280509_(x, y, x + 1, y + 18, color);
        g.m_280509_(x + 17, y, x + 18, y + 18, color);
    }

    /** The team with this name in any letter case, the exact spelling first. */
    private static PlayerTeam findTeam(Scoreboard sb, String name) {
        // The scan over every team only runs when the exact lookup returns null; if several teams
        // differ only in case, the first one the loop reaches is returned.
        PlayerTeam exact = sb.m_83489_(name);
        if (exact != null) return exact;
        for (PlayerTeam team : sb.m_83491_()) if (team.m_5758_().equalsIgnoreCase(name)) return team;
        return null;
    }

    private static Objective findKillObjective(Scoreboard sb) {
        String[] checks = {"SoloKills", "solokills", "Kills", "kills"};
        // The names are tried in this order and the first one found wins, so SoloKills takes
        // priority over Kills. If the sidebar fallback is null as well, renderSplitHUD shows 0 for
        // both teams.
        for (String s : checks) {
            Objective obj = sb.m_83477_(s);
            if (obj != null) return obj;
        }
        // Fall back to the objective shown in the sidebar slot
        return sb.m_83416_(1);
    }

    private record ScoreData(String name, int score, PlayerInfo info) {}
}
