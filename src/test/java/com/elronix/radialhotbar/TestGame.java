package com.elronix.radialhotbar;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.fml.ModLoader;

/** The stand-in game with the mod loaded through the loader and a world joined, as the start does. */
class TestGame {
    final Minecraft mc;
    final Scoreboard scoreboard = new Scoreboard();
    final Player me = new Player("Steve");

    /** loaded: the other players loaded in the level; mode: the local player's tab-list entry, or none. */
    TestGame(int guiScale, GameType mode, Player... loaded) throws Exception {
        mc = new Minecraft(854, 480, guiScale);
        ModLoader.load(RadialHotbarMod.class);
        mc.join(me, new Minecraft.Level(scoreboard, Stream.concat(Stream.of(me), Stream.of(loaded)).toArray(Player[]::new)));
        if (mode != null) tab(me, mode);
    }

    void tab(Player player, GameType mode) {
        mc.m_91403_().add(new PlayerInfo(player, mode));
    }

    List<String> frame() {
        return mc.renderHud().lines;
    }
}
