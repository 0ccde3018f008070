package com.adyen.core.interfaces;

import android.net.Uri;

/**
 * Stand-in for Adyen checkout core's UriCallback: hands the URI that the payment page returned to the app with.
 */
public interface UriCallback {
    void completionWithUri(Uri uri);
}
