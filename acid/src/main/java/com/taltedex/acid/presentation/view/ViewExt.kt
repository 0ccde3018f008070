/*
 * View helpers that skip work in the layout editor preview, read strings through the view's
 * context, and inject a view from a scoped graph built from the given modules.
 */
package com.taltedex.acid.presentation.view

import android.support.annotation.StringRes
import android.view.View
import com.taltedex.acid.AcidApplication

inline fun View.whenNotInEditMode(action: () -> Unit) = when {
  isInEditMode -> Unit
  else         -> action()
}

fun View.getString(@StringRes resId: Int): String = context.getString(resId)

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

fun View.injectWithModules(vararg modules: Any) {
  AcidApplication.getScopedGraph(*modules).inject(this)
}
