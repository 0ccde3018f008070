/*
 * Contract for reading the app's version name and the device Android ID.
 */
package com.taltedex.acid.utils.appinfo;

public interface AppInformation {
    String getAppVersionName();

    String getAndroidId();
}
