/*
 * Reports a preinstall vendor name; callers treat an empty string as none.
 */
package com.taltedex.acid.utils.appprovider;

public interface PreInstallChecker {
    String getPreInstallVendorName();
}
