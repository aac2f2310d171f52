// Stand-in of the game's PlayerInfo: a tab-list entry with profile, game mode and skin.
package net.minecraft.client.multiplayer;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
    public final String name;
    private final Profile profile;
    private final GameType mode;

    public PlayerInfo(Player player, GameType mode) {
        this.name = player.m_6302_();
        this.profile = new Profile(player.m_20148_());
        this.mode = mode;
    }

    public Profile m_105312_() {
        return profile;
    }

    public GameType m_105325_() {
        return mode;
    }

    /**
     * Built from the lowercased name, unlike the game, which uses the fetched or default skin.
     */
    public ResourceLocation m_105337_() {
        return new ResourceLocation("minecraft", "skins/" + name.toLowerCase(Locale.ROOT));
    }

    public record Profile(UUID id) {
        public UUID getId() {
            return id;
        }
    }
}
