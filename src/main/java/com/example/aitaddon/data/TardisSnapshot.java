/*
 * Availability flag, status text and three lists of TARDIS data that line up by index.
 */
package com.example.aitaddon.data;

import java.util.List;

public record TardisSnapshot(boolean available, String status, List<String> ids, List<String> names,
        List<String> positions) {
}
