package com.telvinor.android.ui.dialog.callback

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Told which dialog action was chosen; callbackCode is the code the dialog was given for it. */
interface DialogCallback {
    fun onDialogResult(callbackCode: Int, data: Bundle?)
}

/**
 * The receivers of a dialog's result: the fragment that showed it, else the activity, else every
 * fragment of the activity that listens.
 */
internal inline fun <reified T> dialogListeners(parent: Fragment?, activity: Activity?): List<T> = when {
    parent is T -> listOf(parent)
    activity is T -> listOf(activity)
    activity is FragmentActivity -> activity.supportFragmentManager.fragments.flatMap {
        listOf(it) + it.childFragmentManager.fragments
    }.filterIsInstance<T>()
    else -> emptyList()
}
