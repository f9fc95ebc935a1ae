/* Stand-in for the screen runtime's ThunkableAdMobInterstitial ad component: no ad network, no view; logs requests. */
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobInterstitial implements Component {
    static final String TAG = "ThunkableAdMobInterstitial";

    private final Form form;
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobInterstitial(Form container) {
        form = container;
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    /** Logs (tag ThunkableAdMobInterstitial) that an ad load was requested. */
    public void LoadAd() {
        Log.i(TAG, "ad load requested: " + adUnitId + (testMode ? " (test mode)" : ""));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
