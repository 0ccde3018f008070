/*
 * Picks the selection rule that fits a given Extra.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies

import com.taltedex.redpill.model.restaurant.Extra

interface ChoiceStrategyFactory {
    fun getChoiceStrategy(extra: Extra): ChoiceStrategy
}
