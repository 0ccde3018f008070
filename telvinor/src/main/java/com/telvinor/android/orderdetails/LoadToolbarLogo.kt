/*
 * Loads the logo through the shared cache-signed image loader, then places the resulting drawable
 * on the order details toolbar.
 */
package com.telvinor.android.orderdetails

import android.app.Activity
import androidx.appcompat.widget.Toolbar

import com.telvinor.android.ui.util.loadImageWithCacheSignature

internal suspend fun loadToolbarLogo(activity: Activity, logoUrl: String) {
    loadImageWithCacheSignature(activity, logoUrl, { drawable ->
        activity.findViewById<Toolbar>(R.id.orderDetailsToolbar).logo = drawable
        // With the title cleared, the logo is the toolbar's only heading.
        activity.findViewById<Toolbar>(R.id.orderDetailsToolbar).title = null
    })
}
