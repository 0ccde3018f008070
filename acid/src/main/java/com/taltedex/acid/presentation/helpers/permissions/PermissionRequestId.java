/*
 * Request codes for runtime permission requests; the number of each constant is what getValue
 * hands to the platform.
 */
package com.taltedex.acid.presentation.helpers.permissions;

public enum PermissionRequestId {

    LOCATION(123);

    private final int id;

    PermissionRequestId(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }
}
