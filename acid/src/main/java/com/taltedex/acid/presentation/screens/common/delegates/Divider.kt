package com.taltedex.acid.presentation.screens.common.delegates

/** Used as a marker for the divider item delegate */
object Divider
