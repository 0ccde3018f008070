package com.taltedex.acid.presentation.screens.common.delegates

/** Used as a marker for the spacing item delegate */
object Spacing
