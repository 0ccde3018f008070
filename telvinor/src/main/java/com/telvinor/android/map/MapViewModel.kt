/*
 * setArguments stores the screen's arguments in a LiveData, which also delivers them to observers
 * of arguments that attach after the screen is recreated.
 */
package com.telvinor.android.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

/** Holds the arguments of a map screen across configuration changes. */
class MapViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val arguments: LiveData<MapArguments> = MutableLiveData()

    fun setArguments(arguments: MapArguments) {
        // Setting value directly must happen on the main thread and notifies active observers at
        // once.
        this.arguments.mutable().value = arguments
    }
}
