/*
 * Serialises a TardisSnapshot for the channel. On receipt it stores the snapshot in the static
 * lastSnapshot, replacing the one before. decode must read in exactly the order encode writes: the
 * flag, the status, then ids, names and positions, each as a count followed by that many strings.
 */
package com.example.aitaddon.network.message;

import com.example.aitaddon.data.TardisSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record SnapshotMessage(TardisSnapshot snapshot) {
    public static TardisSnapshot lastSnapshot;

    public static void encode(SnapshotMessage msg, FriendlyByteBuf buf) {
        TardisSnapshot snapshot = msg.snapshot;
        // The flag travels as an int, and decode treats only 1 as available.
        buf.writeInt(snapshot.available() ? 1 : 0);
        buf.m_130070_(snapshot.status());
        for (List<String> list : List.of(snapshot.ids(), snapshot.names(), snapshot.positions())) {
            buf.writeInt(list.size());
            list.forEach(buf::m_130070_);
        }
    }

    public static SnapshotMessage decode(FriendlyByteBuf buf) {
        return new SnapshotMessage(
                new TardisSnapshot(buf.readInt() == 1, buf.m_130277_(), readList(buf), readList(buf), readList(buf))
        );
    }

    private static List<String> readList(FriendlyByteBuf buf) {
        List<String> list = new ArrayList<>();
        // A count of 2 reads the next two strings; a count of zero or less gives an empty list.
        for (int i = buf.readInt(); i > 0; i--) {
            list.add(buf.m_130277_());
        }
        return list;
    }

    public static void handle(SnapshotMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // The assignment is queued as work rather than run in place, and each new snapshot
        // overwrites the last.
        ctx.get().enqueueWork(() -> lastSnapshot = msg.snapshot);
        ctx.get().setPacketHandled(true);
    }
}
