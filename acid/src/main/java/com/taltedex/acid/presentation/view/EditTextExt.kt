/*
 * Rx and listener helpers for edit text fields: delayed text-change callbacks on the main thread,
 * a done-key hook, and trimmed text.
 */
package com.taltedex.acid.presentation.view

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Each change is shifted later by delay ms, not debounced. observeOn is needed because delay emits
 * on another scheduler. The caller must unsubscribe the returned Subscription.
 */
inline fun EditText.onTextChanged(delay: Long = 400, noinline onNext: (CharSequence) -> Unit): Subscription {
    return RxTextView.textChanges(this)
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext)

}

inline fun EditText.onKeyDone(crossinline action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        val handled = actionId == EditorInfo.IME_ACTION_DONE
        if (handled)
            action()
        // Returning false for other actions leaves them to the default editor handling.
        handled
    }
}

val EditText.trimmedText: String
    get() {
        val text = text.toString()
        return text.trim()
    }
