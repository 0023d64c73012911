// Stand-in for Forge's SimpleChannel: it keeps the packet sent last.
package net.minecraftforge.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public Object packet;

    /**
     * Registers nothing in this stub, unlike Forge, which records each message's codec and
     * handler.
     */
    public <MSG> void registerMessage(int id, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }

    public void send(Object target, Object msg) {
        packet = msg;
    }
}
