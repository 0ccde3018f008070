/*
 * Shows a one-button Material dialog saying a feature is unavailable. A new dialog is built on
 * each call with the given context, and its accent-tinted OK button has no callback attached.
 */
package com.taltedex.acid.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.taltedex.acid.R;

public class FeatureNotImplementedDialogUtil {

    public void showDialog(Context context) {
        new MaterialDialog.Builder(context)
                .title(R.string.title_feature_unavailable)
                .content(R.string.message_feature_unavailable)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .build()
                .show();
    }
}
