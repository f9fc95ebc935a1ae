/* Stand-in for the screen runtime's HandlesEventDispatching interface: a screen that runs event handlers. */
package com.google.appinventor.components.runtime;

/**
 * Lacks App Inventor's canDispatchEvent, so no event is ever refused.
 */
public interface HandlesEventDispatching {
    /** Runs the handler registered as componentName$eventName; true if it ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the any$Class$Event handler, if there is one. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
