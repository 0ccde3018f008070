/*
 * Loads the brand logo through the shared cache-signed image loader, then shows the resulting
 * drawable in the activity's dine-in order logo view.
 */
package com.telvinor.android.orderdetails

import android.app.Activity
import android.widget.ImageView

import com.telvinor.android.ui.util.loadImageWithCacheSignature

internal suspend fun loadDineInOrderLogo(activity: Activity, brandLogo: String) {
    loadImageWithCacheSignature(activity, brandLogo, { drawable ->
        activity.findViewById<ImageView>(R.id.dineInOrderLogo).setImageDrawable(drawable)
    })
}
