/* Stand-in for the screen runtime's ActivityStarter: starts an Intent built from its properties. */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
    private final Form form;
    private String action;
    private String dataUri;

    public ActivityStarter(Form container) {
        form = container;
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String uri) {
        dataUri = uri;
    }

    public void StartActivity() {
        // Failures propagate here; App Inventor's ActivityStarter reports
        // ActivityNotFoundException as an error event instead.
        form.startActivity(new Intent(action, Uri.parse(dataUri)));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
