// Stand-in for Minecraft's ServerPlayer: its server and its permission level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public record ServerPlayer(MinecraftServer m_20194_, int level) {
    public boolean m_20310_(int min) {
        return level >= min;
    }
}
