// Stand-in for an analytics SDK's event.
package com.uxcam.internals;

public class fl {
    public final String name;

    public fl(String name) {
        this.name = name;
    }
}
