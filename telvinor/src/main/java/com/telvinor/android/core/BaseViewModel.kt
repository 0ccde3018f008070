/*
 * Gives ViewModels config access, injected analytics managers, Java accessors and helpers that
 * treat exposed LiveData as writable. Those helpers cast, so they work only when the LiveData was
 * created as MutableLiveData or MediatorLiveData; any other instance throws ClassCastException at
 * the write.
 */
package com.telvinor.android.core

import android.os.Looper
import androidx.lifecycle.LiveData
import com.telvinor.android.commonkotlin.result.TResult
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the ViewModels: launch runs on the IO dispatcher until the ViewModel is cleared, and the
 * analytics members are set by BaseViewModel_MembersInjector.
 */
abstract class BaseViewModel(
    protected val configRepository: ConfigRepository,
    private val dispatchers: CoroutineContextProvider
) : ViewModel(), CoroutineScope {

    /**
     * Set by field injection after construction, so reading it in a constructor or init block
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    @get:JvmName("analyticsTitleManager")
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    @get:JvmName("trackingManager")
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var selectItemAnalyticsRepository: SelectItemAnalyticsRepository

    /**
     * Adding dispatchers.io replaces only the dispatcher; the Job of viewModelScope stays in the
     * context.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + dispatchers.io

    /**
     * Throws NullPointerException while configRepository.country is null.
     */
    val country get() = configRepository.country!!

    val language: Language get() = configRepository.currentLanguage

    /**
     * The property getters are renamed for Java, which frees these names for explicit accessors of
     * the same fields.
     */
    fun getAnalyticsTitleManager(): AnalyticsTitleManager = analyticsTitleManager

    fun getTrackingManager(): TrackingManager = trackingManager

    /**
     * Renamed on the JVM because, compiled, it would have the same signature as mutable(liveData)
     * below.
     */
    @JvmName("mutableLiveData")
    fun <T> LiveData<T>.mutable(): MutableLiveData<T> = this as MutableLiveData<T>

    fun <T> mutable(liveData: LiveData<T>): MutableLiveData<T> = liveData as MutableLiveData<T>

    fun <T> mediator(liveData: LiveData<T>): MediatorLiveData<T> = liveData as MediatorLiveData<T>

    fun <T> successValue(result: Result<T>): T? = result.successValue()

    /**
     * Null for an error and also for a success that holds null.
     */
    fun <T> successValue(result: TResult<T, *>): T? = (result as? TResult.Success)?.value

    /** Sends [value] to the observers: at once on the main thread, else posted to it. */
    operator fun <T> LiveData<T>.invoke(value: T) {
        // setValue notifies observers before returning; postValue queues the update, and several
        // posts before it runs deliver only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) mutable().setValue(value) else mutable().postValue(value)
    }

    operator fun LiveData<Unit>.invoke() = invoke(Unit)
}
