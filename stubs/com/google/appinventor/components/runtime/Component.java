/* Stand-in for the screen runtime's Component interface: anything on a screen that raises events. */
package com.google.appinventor.components.runtime;

public interface Component {
    /** The screen that receives this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
