// Stand-in for the Realm database: keeps the objects written to it in memory.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    public final List<Object> objects = new ArrayList<>();

    /**
     * Always appends, so an equal primary key gives a second copy, whereas Realm's insertOrUpdate
     * replaces the stored object.
     */
    public void insertOrUpdate(Object object) {
        objects.add(object);
    }
}
