/*
 * A CardView that inflates its own layout, reads an optional header from XML attributes, and
 * outside edit mode gets its presenter injected through a scoped graph once inflation finishes.
 * Child clicks in the expandable list go to the presenter's onChoice. Visibility also serves as
 * state: show hides the card when there are no extras, and while hidden select does nothing,
 * getSelected returns an empty list and isFulfilled returns true.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.components.NestedExpandableListView
import com.taltedex.redpill.model.restaurant.Extra

class DishExtrasViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr), DishExtrasView {

    private var headerView: TextView? = null
    /**
     * The lookup happens on first access, after init has inflated the layout that holds this id.
     */
    private val extrasList by lazy { findViewById<NestedExpandableListView>(R.id.dish_details_extras_list) }

    private val headerAttribute: String
    /**
     * Set only in onFinishInflate outside edit mode, so calls that reach it before then, or in
     * edit mode, fail as lateinit access.
     */
    @javax.inject.Inject
    internal lateinit var dishExtrasPresenter: DishExtrasPresenter

    private val isInactive: Boolean
        get() = visibility == View.GONE


    init {
        View.inflate(context, R.layout.dish_extras_view, this)
        // The TypedArray is recycled as soon as the header string is read.
        context.obtainStyledAttributes(attrs, R.styleable.DishExtrasView, defStyleAttr, 0)
                .run {
                    headerAttribute = getString(R.styleable.DishExtrasView_header)
                    recycle()
                }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(DishExtrasModule(this)).inject(this)
        }
        setHeader(headerAttribute)
        setSelectionListener()
    }

    private fun setSelectionListener() {
        extrasList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            dishExtrasPresenter.onChoice(groupPosition, childPosition)
            // Returning false leaves the click unconsumed, so the list's default child-click
            // handling still runs.
            false
        }
    }

    /**
     * The first call with text inflates the header, then recurses once and lands in the else
     * branch; a null header removes any existing one.
     */
    private fun setHeader(header: String?) {
        when {
            header == null -> removeHeader()
            // The header view is created on first use, then the text is applied to it
            headerView == null -> {
                inflateHeader()
                setHeader(header)
            }
            else -> setHeaderText(header)
        }
    }

    private fun inflateHeader() {
        headerView = LayoutInflater.from(context)
                .inflate(R.layout.dish_details_expandable_list_header, extrasList, false) as TextView
        extrasList.addHeaderView(headerView)
    }

    private fun setHeaderText(header: String) {
        val headerView = findViewById<TextView>(R.id.dish_details_expandable_header)
        headerView.text = header
    }

    private fun removeHeader() {
        // Clearing the field means a later non-null header inflates a fresh view.
        headerView?.let { extrasList.removeHeaderView(it); headerView = null }
    }

    override fun setExtrasAdapter(adapter: DishExtrasAdapter) {
        extrasList.setAdapter(adapter)
    }

    override fun getChanges() = dishExtrasPresenter.observeChanges()

    override fun expandGroup(groupNumber: Int) {
        extrasList.expandGroup(groupNumber)
    }

    override fun collapseAll() {
        val extrasCount = extrasList.adapter.count
        (0 until extrasCount)
                .forEach { extrasList.collapseGroup(it) }
    }

    /**
     * Visibility is set before binding, so isInactive matches the new list; an empty list hides
     * the card and skips bindData, which leaves the adapter's earlier contents in place.
     */
    override fun show(restaurantId: String, selections: List<Extra>) {
        activate(selections)
        when {
            !selections.isEmpty() -> dishExtrasPresenter.bindData(restaurantId, selections)
        }
    }

    private fun activate(dishExtras: List<Extra>) {
        visibility = if (dishExtras.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun select(selectedOptions: List<com.taltedex.redpill.model.order.Extra>) {
        if (!isInactive) {
            dishExtrasPresenter.select(selectedOptions)
        }
    }

    /**
     * While the card is GONE this returns an empty list, without asking the presenter.
     */
    override fun getSelected() = if (isInactive) emptyList() else dishExtrasPresenter.selected()

    override fun isFulfilled() = isInactive || dishExtrasPresenter.areOptionsFulfilled()
}
