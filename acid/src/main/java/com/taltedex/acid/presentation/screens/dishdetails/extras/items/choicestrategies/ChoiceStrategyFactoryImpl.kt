/*
 * Turns an Extra into its selection strategy and reads the hint strings from resources on every
 * call. Each call builds a new strategy, so strategies share no state.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies

import com.taltedex.acid.R
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.redpill.model.restaurant.Extra

import javax.inject.Inject

class ChoiceStrategyFactoryImpl @Inject constructor(
    private val res: ResourcesDelegate
) : ChoiceStrategyFactory {

    /**
     * Branch order matters: a multi-choice extra gets RangeChoiceStrategy even if it is also
     * mandatory. A single-choice extra is mandatory or optional by its isMandatory flag.
     */
    override fun getChoiceStrategy(extra: Extra): ChoiceStrategy = when {
        extra.isMultiChoice -> RangeChoiceStrategy(
            fromRes(R.string.dialog_dish_range_option_initial_hint),
            fromRes(R.string.dialog_dish_range_option_consequent_hint),
            fromRes(R.string.dialog_dish_mandatory_option_hint),
            fromRes(R.string.dialog_dish_optional_hint),
            fromRes(R.string.dialog_dish_max_hint)
        )
        extra.isMandatory -> MandatorySingleChoiceStrategy(
            fromRes(R.string.dialog_dish_mandatory_option_hint)
        )
        else -> OptionalSingleChoiceStrategy(fromRes(R.string.dialog_dish_optional_hint))
    }

    private fun fromRes(id: Int) = res.getString(id)

}
