// Stand-in for Forge's PacketDistributor: PLAYER.with gives that player as the target.
package net.minecraftforge.network;

import java.util.function.Supplier;

public enum PacketDistributor {
    PLAYER;

    public <T> T with(Supplier<T> target) {
        return target.get();
    }
}
