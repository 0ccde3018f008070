package com.telvinor.android.core

/**
 * The contract of the ViewModels built on RxViewModel.
 */
interface IRxViewModel
