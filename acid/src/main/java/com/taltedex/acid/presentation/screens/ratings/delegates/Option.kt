/*
 * A sorting choice: display name, sorting type and selection callback.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

import com.taltedex.acid.domain.usecases.restaurants.SortingType

data class Option(val name: String, val type: SortingType, val onSelected: () -> Unit)
