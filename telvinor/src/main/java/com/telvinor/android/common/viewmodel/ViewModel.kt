package com.telvinor.android.common.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.common.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The base of the ViewModels that get their analytics through the constructor: a scope on the io dispatcher. */
abstract class BaseViewModel(private val dispatchers: CoroutineContextProvider) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext + dispatchers.io

    fun <T> LiveData<T>.mutable(): MutableLiveData<T> = this as MutableLiveData<T>

    /** Sends [value] to the observers: at once on the main thread, else posted to it. */
    operator fun <T> LiveData<T>.invoke(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) mutable().setValue(value) else mutable().postValue(value)
    }

    operator fun LiveData<Unit>.invoke() = invoke(Unit)
}

typealias SingleLiveEvent<T> = com.telvinor.android.util.SingleLiveEvent<T>

typealias LiveEvent<T> = com.telvinor.android.util.SingleLiveEvent<T>
