/*
 * Builds intents from the injected context: a view intent for a URL given directly or as a string
 * resource, and a deprecated email intent wrapped in a chooser. The email path resolves the
 * address, subject and body from resources. It fills the body with the app version, device name
 * and OS release, and falls back to a resource string when the package version cannot be read.
 */
package com.taltedex.acid.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.taltedex.acid.R;

import javax.inject.Inject;

public class IntentGenerator {

    private final Context mContext;

    @Inject
    public IntentGenerator(Context context) {
        mContext = context;
    }

    public Intent browserIntent(@StringRes int resId){
        return browserIntent(mContext.getString(resId));
    }

    public Intent browserIntent(@NonNull String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * Returns email {@link Intent}
     * @param emailId A resource that yields {@link String} - email address
     * @param subjectId A resource that yields {@link String} - email subject
     * @return Chooser with Intent (for sending email) with subject resolved based on given resource. Email body is prefilled with app and device info, email client is decided by the user.
     */
    @Deprecated
    public Intent emailIntent(@StringRes int emailId, @StringRes int subjectId) {
        // The scheme string from resources becomes the URI scheme, and the resource address
        // becomes the scheme-specific part, so the intent targets that one recipient.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                mContext.getString(R.string.email_intent_schema),
                mContext.getString(emailId),
                null));

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(subjectId));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getEmailBody());

        Intent chooser = Intent.createChooser(emailIntent, mContext.getString(R.string.email_chooser_intent_title));
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is not an
        // activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return chooser;
    }

    private String getEmailBody() {
        return mContext.getString(R.string.email_intent_body, getAppVersion(), getManufacturerAndModel(), Build.VERSION.RELEASE);
    }

    private String getAppVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return mContext.getString(R.string.email_intent_body_fallback);
        }
    }

    private String getManufacturerAndModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it. Maker "Acme" with
        // model "Acme X1" gives "Acme X1", and "acme" with "Z2" gives "Acme Z2". The check is
        // case-sensitive, so "acme" with "Acme X1" gives "Acme Acme X1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input yields an empty string. Only the first character is upper-cased, and
        // the rest is kept as is.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

}
