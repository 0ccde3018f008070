package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.order.model.OrderItemAddition

/** A choice of an addition group (a side dish, a topping ...). */
class Addition : ProductAbstract(), AdditionAdditivesAllergensProvider {
    var orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP
    var foodInformation: FoodInformation? = null

    fun isOrderModeSupported(orderMode: OrderMode) =
        this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    fun toOrderItemAddition() = OrderItemAddition(id, name)

    override fun getAdditionId(): String = id

    override fun getTitle(): String = name

    override fun getNutritionFacts(): String? = foodInformation?.nutritionFacts

    /** The menu carries no additives and allergens of an addition; they are fetched on demand. */
    override fun getPrefetchedAdditivesAllergens(): AdditivesAllergens? = null
}
