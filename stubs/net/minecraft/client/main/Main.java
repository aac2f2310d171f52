// Stand-in of the game client's start: loads the mod, opens the title screen, joins a world, draws one HUD frame.
package net.minecraft.client.main;

import com.elronix.radialhotbar.RadialHotbarMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Unlike the game's start, no arguments are read and no loop runs: one screen render and one
     * HUD frame are printed.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(854, 480, 2);
        ModLoader.load(RadialHotbarMod.class);

        mc.m_91152_(new TitleScreen());
        System.out.println("Screen shown: " + mc.screen().getClass().getSimpleName());
        mc.renderScreen().lines.forEach(line -> System.out.println("  " + line));

        Player me = new Player("Steve");
        Player enemy = new Player("Alex");
        Scoreboard scoreboard = new Scoreboard();
        scoreboard.join(me.m_6302_(), scoreboard.addTeam("Blue"));
        scoreboard.join(enemy.m_6302_(), scoreboard.addTeam("Red"));
        Objective kills = scoreboard.addObjective("Kills");
        scoreboard.setScore(me.m_6302_(), kills, 2);
        scoreboard.setScore(enemy.m_6302_(), kills, 1);
        mc.join(me, new Minecraft.Level(scoreboard, me, enemy));
        mc.m_91403_().add(new PlayerInfo(me, GameType.SURVIVAL));
        mc.m_91403_().add(new PlayerInfo(enemy, GameType.SURVIVAL));

        System.out.println("HUD frame:");
        mc.renderHud().lines.forEach(line -> System.out.println("  " + line));
    }
}
