/* Stand-in for the screen runtime's Button: an Android button; a tap raises Click. */
package com.google.appinventor.components.runtime;

public class Button implements Component {
    private final Form form;
    private final android.widget.Button view;

    public Button(Form container) {
        form = container;
        view = new android.widget.Button(container);
        // Only Click is raised; App Inventor's buttons also raise LongClick.
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.addView(view);
    }

    public void Text(String text) {
        view.setText(text);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
