// Stand-in of the game's Player: a named player with health and armor.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player {
    private final String name;
    private final UUID id;
    public float health = 20;
    public float maxHealth = 20;
    public int armor;

    public Player(String name) {
        this.name = name;
        this.id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public UUID m_20148_() {
        return id;
    }

    public String m_6302_() {
        return name;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public int m_21230_() {
        return armor;
    }

    /**
     * Only health decides here; the game also treats removed entities as dead.
     */
    public boolean m_6084_() {
        return health > 0;
    }
}
