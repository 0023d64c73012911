/*
 * Holds the addon's single message channel and binds three message types to it. register() has to
 * run before any message is sent, and AitAddon's constructor calls it. The numbers 0, 1 and 2
 * identify request, action and snapshot messages on the wire, so both sides must register the same
 * types under the same numbers.
 */
package com.example.aitaddon.network;

import com.example.aitaddon.network.message.ActionMessage;
import com.example.aitaddon.network.message.RequestSnapshotMessage;
import com.example.aitaddon.network.message.SnapshotMessage;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    public static final SimpleChannel CHANNEL = new SimpleChannel();

    public static void register() {
        CHANNEL.registerMessage(0, RequestSnapshotMessage.class, RequestSnapshotMessage::encode,
                RequestSnapshotMessage::decode, RequestSnapshotMessage::handle);
        CHANNEL.registerMessage(1, ActionMessage.class, ActionMessage::encode, ActionMessage::decode,
                ActionMessage::handle);
        CHANNEL.registerMessage(2, SnapshotMessage.class, SnapshotMessage::encode, SnapshotMessage::decode,
                SnapshotMessage::handle);
    }

    /**
     * PacketDistributor.PLAYER sends to the one player in the supplier; msg must be a registered
     * type so the channel can encode it.
     */
    public static void sendToPlayer(Object msg, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }
}
