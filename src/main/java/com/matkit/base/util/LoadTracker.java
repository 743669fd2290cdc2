/*
 * Process-wide singleton set of names of start-up requests that have loaded; marking the same name
 * again adds nothing.
 */
package com.matkit.base.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Records which start-up requests have loaded.
 */
public final class LoadTracker {
    private static final LoadTracker instance = new LoadTracker();

    public final Set<String> loaded = new HashSet<>();

    public static LoadTracker getInstance() {
        return instance;
    }

    public void markLoaded(String name) {
        loaded.add(name);
    }
}
