/*
 * Reads and edits AIT's TARDIS registry only through reflection. tardises() looks up the static
 * ALL map on the class ait.Tardis by name. buildSnapshot turns that map into three lists that line
 * up by index, and handleAction rewrites one entry's public position field. When the class or a
 * field is missing, the reflective exception is caught: the snapshot is marked unavailable, or the
 * action is dropped.
 */
package com.example.aitaddon.integration;

import com.example.aitaddon.data.TardisSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class AitReflectionIntegration {
    public static TardisSnapshot buildSnapshot(MinecraftServer server) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> positions = new ArrayList<>();
        try {
            // Each entry adds one element to all three lists, so index i in ids, names and
            // positions describes the same TARDIS.
            for (Map.Entry<UUID, ?> e : tardises().entrySet()) {
                Class<?> type = e.getValue().getClass();
                ids.add(e.getKey().toString());
                names.add((String) type.getField("name").get(e.getValue()));
                positions.add((String) type.getField("position").get(e.getValue()));
            }
        } catch (ReflectiveOperationException e) {
            // Lists filled before the failure are discarded, so a half-read registry is not
            // reported.
            return new TardisSnapshot(false, "AIT not available", List.of(), List.of(), List.of());
        }
        // The status counts entries, so two TARDISes give "2 TARDIS(es)"; an empty map is still
        // available, with "0 TARDIS(es)".
        return new TardisSnapshot(true, ids.size() + " TARDIS(es)", ids, names, positions);
    }

    public static void handleAction(ServerPlayer player, String action, UUID tardisId, String arg1,
            String arg2, String arg3, int x, int y, int z) {
        try {
            Object tardis = tardises().get(tardisId);
            // Only "travel" has an effect: arg1 "overworld" with x=10, y=64, z=-5 stores
            // "overworld 10 64 -5". Other actions and unknown ids are ignored.
            if ("travel".equals(action) && tardis != null) {
                tardis.getClass().getField("position").set(tardis, arg1 + " " + x + " " + y + " " + z);
            }
        } catch (ReflectiveOperationException e) {
            // Without AIT there is nothing to act on.
        }
    }

    /**
     * ALL is static, so it is read with a null receiver; the class is looked up by name on every
     * call.
     */
    private static Map<UUID, ?> tardises() throws ReflectiveOperationException {
        return (Map<UUID, ?>) Class.forName("ait.Tardis").getField("ALL").get(null);
    }
}
