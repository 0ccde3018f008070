/*
 * Carries either a URI or order confirmation data to whoever handles app flow dispatch. Each
 * constructor sets at most one of them and leaves the other null.
 */
package com.taltedex.acid.presentation.events;

import android.net.Uri;

import com.taltedex.acid.presentation.helpers.DisplayOrderConfirmationData;

public class AppFlowDispatcherEvent {

    private DisplayOrderConfirmationData mDisplayOrderConfirmationData;
    private Uri mUri;

    /**
     * Builds an event with both the URI and the confirmation data left null.
     */
    public AppFlowDispatcherEvent() {

    }

    public AppFlowDispatcherEvent(Uri uri) {
        this.mUri = uri;
    }

    public AppFlowDispatcherEvent(DisplayOrderConfirmationData displayOrderConfirmationData) {
        this.mDisplayOrderConfirmationData = displayOrderConfirmationData;
    }

    /**
     * Returns null unless the event was built with confirmation data.
     */
    public DisplayOrderConfirmationData getDisplayOrderConfirmationData() {
        return mDisplayOrderConfirmationData;
    }

    public Uri getUri() {
        return mUri;
    }
}
