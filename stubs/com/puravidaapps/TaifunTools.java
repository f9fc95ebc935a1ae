/* Stand-in for the TaifunTools extension: only the assets path is used. */
package com.puravidaapps;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class TaifunTools implements Component {
    private final Form form;

    public TaifunTools(Form container) {
        form = container;
    }

    /** The URL prefix of the app's assets. */
    public String PathToAssets() {
        return "file:///android_asset/";
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
