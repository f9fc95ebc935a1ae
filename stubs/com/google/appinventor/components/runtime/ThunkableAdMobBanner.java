/* Stand-in for the screen runtime's ThunkableAdMobBanner ad component: no ad network, a blank placeholder view. */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class ThunkableAdMobBanner implements Component {
    private final Form form;
    private final View view;
    private String adUnitId;
    private boolean testMode;
    private boolean personalized;

    public ThunkableAdMobBanner(Form container) {
        form = container;
        view = new View(container);
        view.setBackgroundColor(0xFFDDDDDD);
        container.addView(view);
        container.setHeight(view, (int) (50 * container.getResources().getDisplayMetrics().density));
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean Visible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void Personalized(boolean on) {
        personalized = on;
    }

    public boolean Personalized() {
        return personalized;
    }

    /** No network: logs the request (tag ThunkableAdMobBanner); AdLoaded is raised from the main looper. */
    public void LoadAd() {
        Log.i("ThunkableAdMobBanner", "ad load requested: " + adUnitId + (testMode ? " (test mode)" : ""));
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
