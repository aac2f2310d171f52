// Stand-in of the game's Scoreboard: teams, objectives, display slots and scores.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>();
    private final Map<String, PlayerTeam> teamOfPlayer = new HashMap<>();
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<Integer, Objective> slots = new HashMap<>();
    private final Map<List<Object>, Score> scores = new HashMap<>();

    public PlayerTeam m_83500_(String player) {
        return teamOfPlayer.get(player);
    }

    public PlayerTeam m_83489_(String name) {
        return teams.get(name);
    }

    public Collection<PlayerTeam> m_83491_() {
        return teams.values();
    }

    public Objective m_83477_(String name) {
        return objectives.get(name);
    }

    public Objective m_83416_(int slot) {
        return slots.get(slot);
    }

    public Score m_83471_(String player, Objective objective) {
        return scores.computeIfAbsent(List.of(player, objective), k -> new Score());
    }

    // Host side

    public PlayerTeam addTeam(String name) {
        // An existing name returns that team, where the game's team adding throws.
        return teams.computeIfAbsent(name, PlayerTeam::new);
    }

    /** Puts the player in the team, out of any other; a null team only takes the player out. */
    public void join(String player, PlayerTeam team) {
        PlayerTeam old = teamOfPlayer.remove(player);
        if (old != null) old.members.remove(player);
        if (team == null) return;
        team.members.add(player);
        teamOfPlayer.put(player, team);
    }

    public Objective addObjective(String name) {
        // Likewise an existing objective is returned, where the game throws.
        return objectives.computeIfAbsent(name, Objective::new);
    }

    public void show(int slot, Objective objective) {
        slots.put(slot, objective);
    }

    public void setScore(String player, Objective objective, int value) {
        m_83471_(player, objective).value = value;
    }

    public static class Score {
        private int value;

        public int m_83400_() {
            return value;
        }
    }
}
