package com.telvinor.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.sharedprefs.Prefs

/**
 * Height of the action bar in pixels, from the theme.
 */
fun getToolbarHeight(context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
    return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
}

/**
 * Replaces every element equal to oldValue.
 */
fun List<String>.replace(oldValue: String, newValue: String): List<String> = map { if (it == oldValue) newValue else it }

/**
 * The translated name of the order mode.
 */
fun getTitle(orderMode: OrderMode): String = TextProviderImpl.get("takeaway", "order_mode", orderMode.name.lowercase())

/**
 * The flag shown for a country ISO code.
 */
fun getCountriesIcon(isoCode: String): Int = when (isoCode.lowercase()) {
    "de" -> R.drawable.germany
    "nl" -> R.drawable.netherlands
    "pl" -> R.drawable.poland
    "pt" -> R.drawable.portugal
    "ro" -> R.drawable.romania
    "fr" -> R.drawable.france
    "bg" -> R.drawable.bulgaria
    "it" -> R.drawable.italian
    "vn" -> R.drawable.vietnam
    else -> R.drawable.country_other
}

/**
 * Shows the button that opens the debug settings once the developer menu was unlocked.
 */
fun setupDebugSettingsButton(activity: Activity?, button: View) {
    button.visibility = if (Prefs.App.isDevMenuVisible()) View.VISIBLE else View.GONE
    button.setOnClickListener { activity?.startActivity(Intent(activity, DebugSettingsActivity::class.java)) }
}
