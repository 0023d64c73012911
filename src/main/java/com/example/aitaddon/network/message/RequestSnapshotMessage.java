/*
 * Lets a client ask the server for a TardisSnapshot, which is returned as a SnapshotMessage. The
 * message has no payload. Senders who fail the m_20310_ check get a snapshot with false, the text
 * "Operators only" and three empty lists.
 */
package com.example.aitaddon.network.message;

import com.example.aitaddon.data.TardisSnapshot;
import com.example.aitaddon.integration.AitReflectionIntegration;
import com.example.aitaddon.network.NetworkHandler;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class RequestSnapshotMessage {
    /**
     * Nothing is written, since the class has no fields.
     */
    public static void encode(RequestSnapshotMessage msg, FriendlyByteBuf buf) {
    }

    public static RequestSnapshotMessage decode(FriendlyByteBuf buf) {
        return new RequestSnapshotMessage();
    }

    public static void handle(RequestSnapshotMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) {
                return;
            }

            // A refused sender still gets a reply, so the client is not left waiting.
            if (!sender.m_20310_(2)) {
                NetworkHandler.sendToPlayer(
                        new SnapshotMessage(new TardisSnapshot(false, "Operators only", List.of(), List.of(), List.of())),
                        sender
                );
                return;
            }

            // Builds the snapshot from the sender's m_20194_ result.
            NetworkHandler.sendToPlayer(
                    new SnapshotMessage(AitReflectionIntegration.buildSnapshot(sender.m_20194_())),
                    sender
            );
        });

        ctx.get().setPacketHandled(true);
    }
}
