// Stand-in of the game's Objective: a named score.
package net.minecraft.world.scores;

public record Objective(String name) {
}
