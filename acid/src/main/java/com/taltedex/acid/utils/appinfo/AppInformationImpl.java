/*
 * Reads app details through an Android Context: the version name comes from the package manager's
 * entry for this app's own package, and the ID comes from the ANDROID_ID secure setting.
 */
package com.taltedex.acid.utils.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import javax.inject.Inject;

import timber.log.Timber;

public class AppInformationImpl implements AppInformation {

    private Context mContext;

    @Inject
    public AppInformationImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public String getAppVersionName() {
        // Starts empty so that a failed package lookup returns "" instead of throwing.
        String versionName = "";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, e.getMessage());
        }
        return versionName;
    }

    @Override
    public String getAndroidId() {
        // Returned as-is and may be null; AppProviderUtilsImpl checks for null before storing it.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
