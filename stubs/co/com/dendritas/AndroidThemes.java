/* Stand-in for the AndroidThemes extension: applies a platform theme to the screen. */
package co.com.dendritas;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class AndroidThemes implements Component {
    private final Form form;

    public AndroidThemes(Form container) {
        form = container;
    }

    public void SetThemeHolo() {
        form.setTheme(android.R.style.Theme_Holo);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
