package com.elronix.radialhotbar;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("radialhotbar") // Ensure ID is lowercase to match the resource folders
public class RadialHotbarMod {
    public RadialHotbarMod() {
        // Register the PvP HUD logic
        MinecraftForge.EVENT_BUS.register(TacticalPvpHUD.class);

        // Register the health HUD logic
        MinecraftForge.EVENT_BUS.register(HealthBarRenderer.class);
    }
}
