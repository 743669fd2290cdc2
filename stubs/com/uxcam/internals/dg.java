// Stand-in for an analytics SDK's recorder: keeps the events it is given in memory.
package com.uxcam.internals;

import java.util.ArrayList;
import java.util.List;

public final class dg {
    public static final List<fl> events = new ArrayList<>();

    public static void b(fl event) {
        events.add(event);
    }
}
