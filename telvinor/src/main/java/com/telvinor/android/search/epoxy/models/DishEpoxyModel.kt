/*
 * Binds one dish search result to a dish card. onBind copies the dish's image, name, price,
 * rating, rating count and restaurant name onto the card, rebuilds its extra info rows, and sends
 * root clicks to the supplied callback.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.DishEpoxyModelBinding
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class DishEpoxyModel(
    val dish: DishUiModel,
    val onClick: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<DishEpoxyModelBinding>(R.layout.dish_epoxy_model, DishEpoxyModelBinding::bind) {

    override fun onBind(binding: DishEpoxyModelBinding) {
        binding.dishCard.apply {
            dishImage = dish.logoUrl
            dishName = dish.dishName
            price = dish.price
            rating = dish.restaurantRating
            totalRatings = dish.restaurantTotalRatings
            restaurantName = dish.restaurantName

            // Rows are cleared before re-adding so a reused card keeps none from an earlier dish.
            // An empty additionalInfo list leaves no rows.
            clearAdditionalInfo()
            dish.additionalInfo.forEach { info ->
                setAdditionalInfo(info.index, info.text, info.iconRes, info.redColor, info.greenColor)
            }
        }
        binding.root.setSimpleClickListener(onClick.value)
    }
}
