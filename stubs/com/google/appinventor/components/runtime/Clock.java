/* Stand-in for the screen runtime's Clock: raises Timer every TimerInterval ms from the main looper. */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;
    private boolean alwaysFires = true;

    public Clock(Form container) {
        form = container;
    }

    public void TimerInterval(int ms) {
        interval = ms;
    }

    /** Off: no Timer while the screen is paused. */
    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    /** Starts the timer once the properties are set. */
    public void Initialize() {
        // There is no TimerEnabled, unlike App Inventor's Clock; once Initialize runs, Timer keeps
        // coming until the screen is destroyed.
        handler.postDelayed(tick, interval);
    }

    private void tick() {
        if (form.isDestroyed()) {
            return;
        }
        if (alwaysFires || !form.paused) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
        handler.postDelayed(tick, interval);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
