/*
 * Preinstall checker that ignores its Context and always returns an empty string, meaning no
 * vendor.
 */
package com.taltedex.acid.utils.appprovider;

import android.content.Context;

import javax.inject.Inject;

public final class RegionalPreInstallCheckerImpl implements PreInstallChecker {

    @Inject
    RegionalPreInstallCheckerImpl(Context context) {}

    @Override
    public String getPreInstallVendorName() {
        return "";
    }
}
