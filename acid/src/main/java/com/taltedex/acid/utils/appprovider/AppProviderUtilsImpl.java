/*
 * Builds a new map of device and app details on each call. It combines OS build constants with
 * values from the injected AppInformation and PreInstallChecker.
 */
package com.taltedex.acid.utils.appprovider;

import android.os.Build;

import com.taltedex.acid.utils.appinfo.AppInformation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppProviderUtilsImpl implements AppProviderUtils {

    private final PreInstallChecker mPreInstallChecker;
    private final AppInformation mAppInformation;

    @Inject
    public AppProviderUtilsImpl(PreInstallChecker preInstallChecker, AppInformation appInformation) {
        this.mPreInstallChecker = preInstallChecker;
        this.mAppInformation = appInformation;
    }

    @Override
    public Map<String, String> getOrderStatistics() {
        Map<String, String> orderStatistics = new HashMap<>();
        orderStatistics.put("platform", PLATFORM);
        orderStatistics.put("android_api_level", String.valueOf(Build.VERSION.SDK_INT));
        orderStatistics.put("android_version", Build.VERSION.RELEASE);
        // Joins two build fields, so model X and product Y give "X (Y)".
        orderStatistics.put("device_model", Build.MODEL + " (" + Build.PRODUCT + ")");
        orderStatistics.put("app_version", mAppInformation.getAppVersionName());

        // When the lookup returns null, the key is left out entirely rather than stored with a
        // null value.
        String androidId = mAppInformation.getAndroidId();
        if (androidId != null) {
            orderStatistics.put("android_id", androidId);
        }

        // The checker must return a non-null value; an empty name means there is no preinstall
        // vendor, so the key is omitted.
        String preInstallName = mPreInstallChecker.getPreInstallVendorName();
        if (!preInstallName.isEmpty()) {
            orderStatistics.put("android_preinstall", preInstallName);
        }

        return orderStatistics;
    }
}
