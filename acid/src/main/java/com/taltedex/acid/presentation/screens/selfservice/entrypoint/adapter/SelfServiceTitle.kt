/*
 * A section heading row, holding the string resource id of its text.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

import android.support.annotation.StringRes

data class SelfServiceTitle(
    @StringRes val textRes: Int
)
