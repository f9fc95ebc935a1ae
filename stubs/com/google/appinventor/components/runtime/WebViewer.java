/* Stand-in for the screen runtime's WebViewer: an Android WebView on the screen. */
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer implements Component {
    private final Form form;
    private final WebView view;

    public WebViewer(Form container) {
        form = container;
        // JavaScript stays off here; App Inventor's WebViewer enables it.
        view = new WebView(container);
        container.addView(view);
    }

    /** Shows or hides the zoom controls. */
    public void ZoomDisplay(boolean display) {
        view.getSettings().setDisplayZoomControls(display);
    }

    public void GoToUrl(String url) {
        view.loadUrl(url);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
