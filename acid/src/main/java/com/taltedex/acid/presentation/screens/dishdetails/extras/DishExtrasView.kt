/*
 * Extras card contract: some calls set the adapter and expand or collapse groups, others show
 * extras, restore or read order Extra selections, and check fulfilment.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras

import com.taltedex.redpill.model.order.Extra
import com.taltedex.redpill.model.restaurant.Choice
import io.reactivex.Observable

interface DishExtrasView {
    fun setExtrasAdapter(adapter: DishExtrasAdapter)
    fun getChanges(): Observable<Choice>
    fun expandGroup(groupNumber: Int)
    fun collapseAll()
    fun show(restaurantId: String, selections: List<com.taltedex.redpill.model.restaurant.Extra>)
    fun select(selectedOptions: List<Extra>)
    fun getSelected(): List<Extra>
    fun isFulfilled(): Boolean
}
