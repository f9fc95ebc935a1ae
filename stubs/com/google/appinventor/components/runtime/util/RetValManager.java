/* Stand-in for the screen runtime's RetValManager: holds errors for the live-load channel. */
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public final class RetValManager {
    /** Errors sent and not yet taken by the live-load channel, oldest first. */
    public static final List<String> errors = new ArrayList<>();

    private RetValManager() {
    }

    public static void sendError(String error) {
        errors.add(error);
    }
}
