package com.telvinor.android.common.viewmodel

typealias BaseViewModel = com.telvinor.android.core.BaseViewModel

typealias SingleLiveEvent<T> = com.telvinor.android.util.SingleLiveEvent<T>

typealias LiveEvent<T> = com.telvinor.android.util.SingleLiveEvent<T>
