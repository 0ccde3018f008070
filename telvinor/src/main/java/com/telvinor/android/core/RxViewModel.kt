package com.telvinor.android.core

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository

/**
 * Base of the ViewModels that read the request repositories (RequestResponse with body, error and
 * emergency message).
 */
abstract class RxViewModel(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers), IRxViewModel
