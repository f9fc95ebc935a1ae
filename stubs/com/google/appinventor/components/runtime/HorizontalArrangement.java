/* Stand-in for the screen runtime's HorizontalArrangement: a horizontal row on the screen. */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement implements Component {
    private final Form form;
    private final LinearLayout view;

    public HorizontalArrangement(Form container) {
        form = container;
        view = new LinearLayout(container);
        view.setOrientation(LinearLayout.HORIZONTAL);
        // Stays empty: components here join the form and never this row, unlike App Inventor.
        container.addView(view);
    }

    /** -1 automatic, -2 fill parent, -10NN = NN% of the screen's height. */
    public void Height(int height) {
        form.setHeight(view, height);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
