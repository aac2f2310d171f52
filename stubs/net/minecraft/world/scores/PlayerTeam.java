// Stand-in of the game's PlayerTeam: a named team with its members' names in joining order.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam {
    private final String name;
    final Set<String> members = new LinkedHashSet<>();

    PlayerTeam(String name) {
        this.name = name;
    }

    public String m_5758_() {
        return name;
    }

    public Collection<String> m_6809_() {
        return members;
    }
}
