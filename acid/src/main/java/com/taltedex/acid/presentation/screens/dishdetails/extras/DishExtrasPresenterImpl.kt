/*
 * Wraps each restaurant Extra in an ExtraViewModel with a per-extra choice strategy, and hands
 * them to the adapter, which then holds all selection state. A child click from the view reaches
 * onChoice, which updates the owning ExtraViewModel through getGroup and emits the picked Choice
 * on the changes subject. select, selected and areOptionsFulfilled all work on
 * extrasAdapter.bound, so they reflect whatever bindData last bound.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactory
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel
import com.taltedex.redpill.model.restaurant.Choice
import com.taltedex.redpill.model.restaurant.Extra
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DishExtrasPresenterImpl @Inject constructor(private val view: DishExtrasView,
                                                  private val extrasAdapter: DishExtrasAdapter,
                                                  private val strategyFactory: ChoiceStrategyFactory) : DishExtrasPresenter {
    /**
     * A PublishSubject has no replay, so a subscriber gets only the choices made after it
     * subscribed.
     */
    private val changes = PublishSubject.create<Choice>()

    override fun bindData(restaurantId: String, selections: List<Extra>) {
        populate(extrasAdapter, selections, restaurantId)
        view.setExtrasAdapter(extrasAdapter)
    }

    /**
     * apply returns the mapped list itself, so only the first model is flagged before binding; an
     * empty list flags nothing and binds an empty list.
     */
    private fun populate(adapter: DishExtrasAdapter, extras: List<Extra>, restaurantId: String) {
        adapter.bind(extras
                .map({ ExtraViewModel(it, restaurantId, strategyFactory.getChoiceStrategy(it)) })
                .apply { firstOrNull()?.isFirstElement = true })
    }

    /**
     * Matching is by choice id across every extra, and it only sets isSelected to true, never
     * clearing it. For example, ids [5] against choices 3 and 5 marks only choice 5. The refresh
     * and collapse run after marking, so rows redraw with the new state.
     */
    override fun select(selectedOptions: List<com.taltedex.redpill.model.order.Extra>) {
        val selectedOptionsIds = selectedOptions.map { it.id }
        extrasAdapter.bound.flatMap(ExtraViewModel::choices)
                .filter({ selectedOptionsIds.contains(it.choice.id) })
                .forEach({ it.isSelected = true })
        extrasAdapter.notifyDataSetChanged()
        view.collapseAll()
    }

    override fun observeChanges(): Observable<Choice> = changes

    override fun onChoice(extraPosition: Int, choicePosition: Int) {
        val extra = extrasAdapter.getGroup(extraPosition)
        // The cast throws if the child at that position is not a ChoiceViewModel.
        val newChoice = extra.choices[choicePosition] as ChoiceViewModel
        extra.choose(newChoice)
        // Emission follows choose, so a subscriber reading selected() sees the updated state.
        changes.onNext(newChoice.choice)
    }

    /**
     * Flattens every extra's selected choices in adapter order, extra by extra, into order Extras.
     */
    override fun selected() =
            extrasAdapter.bound
                    .flatMap(ExtraViewModel::selectedChoices)
                    .map { toOrderExtra(it) }

    private fun toOrderExtra(choiceViewModel: ChoiceViewModel): com.taltedex.redpill.model.order.Extra {
        val orderExtra = com.taltedex.redpill.model.order.Extra()
        orderExtra.id = choiceViewModel.choice.id
        orderExtra.name = choiceViewModel.choice.name
        orderExtra.price = choiceViewModel.choice.price
        // The order extra keeps the id of the extra the choice belongs to, not the choice's own
        // id, which is already stored in id.
        orderExtra.ingredientSetId = choiceViewModel.extraId
        return orderExtra
    }

    /**
     * all() on an empty bound list returns true, so having no extras counts as fulfilled.
     */
    override fun areOptionsFulfilled() =
            extrasAdapter.bound.all(ExtraViewModel::isFulfilled)
}
