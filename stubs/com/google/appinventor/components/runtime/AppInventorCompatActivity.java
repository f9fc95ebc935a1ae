/* Stand-in for the screen runtime's AppInventorCompatActivity: the Activity every screen extends. */
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /** Set by the compiled screen before it starts; kept, nothing here depends on it. */
    static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
