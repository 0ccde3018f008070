/*
 * Contract for presenting a dish's extras: bind restaurant extras, mark saved order extras as
 * chosen, stream each pick as a Choice, then read back selections and fulfilment.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras

import com.taltedex.redpill.model.restaurant.Choice
import com.taltedex.redpill.model.restaurant.Extra
import io.reactivex.Observable

interface DishExtrasPresenter {
    fun bindData(restaurantId: String, selections: List<Extra>)
    fun select(selectedOptions: List<com.taltedex.redpill.model.order.Extra>)
    fun observeChanges(): Observable<Choice>
    fun onChoice(extraPosition: Int, choicePosition: Int)
    fun selected(): List<com.taltedex.redpill.model.order.Extra>
    fun areOptionsFulfilled(): Boolean
}
