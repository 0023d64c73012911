// Stand-in for AIT: the server's TARDISes by id, each with a name and a position.
package ait;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Tardis {
    public static final Map<UUID, Tardis> ALL = new LinkedHashMap<>();

    public String name;
    public String position;
}
