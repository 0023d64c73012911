/*
 * Carries a named action aimed at one TARDIS from a client to the server, with a UUID, three
 * string arguments and three integer coordinates. The server queues the handling, drops it unless
 * the sender passes the m_20310_ check, runs the action through AitReflectionIntegration, then
 * replies with a fresh SnapshotMessage.
 */
package com.example.aitaddon.network.message;

import com.example.aitaddon.integration.AitReflectionIntegration;
import com.example.aitaddon.network.NetworkHandler;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ActionMessage(
        String action,
        UUID tardisId,
        String arg1,
        String arg2,
        String arg3,
        int x,
        int y,
        int z
) {
    /**
     * Field order here must match the read order in decode exactly, because the buffer holds no
     * field tags.
     */
    public static void encode(ActionMessage msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.action);
        buf.m_130077_(msg.tardisId);
        buf.m_130070_(msg.arg1);
        buf.m_130070_(msg.arg2);
        buf.m_130070_(msg.arg3);
        buf.writeInt(msg.x);
        buf.writeInt(msg.y);
        buf.writeInt(msg.z);
    }

    /**
     * Constructor arguments are evaluated left to right, so each read consumes the buffer in the
     * same order encode wrote it.
     */
    public static ActionMessage decode(FriendlyByteBuf buf) {
        return new ActionMessage(
                buf.m_130277_(),
                buf.m_130259_(),
                buf.m_130277_(),
                buf.m_130277_(),
                buf.m_130277_(),
                buf.readInt(),
                buf.readInt(),
                buf.readInt()
        );
    }

    public static void handle(ActionMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // The lambda runs later on the main thread, so the world can be touched there.
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            // No sender means the packet did not come from a server-side player, so nothing is
            // done.
            if (sender == null) {
                return;
            }

            if (!sender.m_20310_(2)) {
                return;
            }

            AitReflectionIntegration.handleAction(
                    sender,
                    msg.action,
                    msg.tardisId,
                    msg.arg1,
                    msg.arg2,
                    msg.arg3,
                    msg.x,
                    msg.y,
                    msg.z
            );

            // The snapshot is rebuilt after the action, so the client sees its effect.
            NetworkHandler.sendToPlayer(
                    new SnapshotMessage(AitReflectionIntegration.buildSnapshot(sender.m_20194_())),
                    sender
            );
        });

        // Marked handled straight away, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
