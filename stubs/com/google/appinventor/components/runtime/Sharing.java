/* Stand-in for the screen runtime's Sharing component: present on the screen, nothing of it is called. */
package com.google.appinventor.components.runtime;

public class Sharing implements Component {
    private final Form form;

    public Sharing(Form container) {
        form = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
