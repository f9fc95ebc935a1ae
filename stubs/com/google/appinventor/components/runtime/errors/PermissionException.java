/* Stand-in for the screen runtime's PermissionException: an Android permission the call needed was missing. */
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
    /** The message is the permission's name. */
    public PermissionException(String permissionNeeded) {
        super(permissionNeeded);
    }

    public String getPermissionNeeded() {
        return getMessage();
    }
}
