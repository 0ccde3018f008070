/*
 * Declares two operations: showing the location rationale and the permissions-denied state.
 */
package com.taltedex.acid.presentation.views;

public interface PermissionRationaleView {

    void showLocationRationale();

    void showLocationPermissionsDenied();
}
