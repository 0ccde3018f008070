/*
 * Reports whether the allergen warning is enabled, treating a failed or empty result as false.
 */
package com.telvinor.android.menu

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull

internal suspend fun MenuViewModel.aaWarningMessageEnabled() =
    isAllergenWarningEnabled.execute()
        .getSuccessValueOrNull() ?: false
