/*
 * Shows one option of a dish extra as a row with a check box or radio button, name, price,
 * allergen abbreviations and description. bind keeps the model, draws it once, then subscribes to
 * the model's change stream and redraws the whole row on each emission. unbind drops that
 * subscription and runs at the start of every bind and on detach, so a reused row follows only its
 * latest model. The price formatter is injected in onFinishInflate, outside edit mode only, and
 * must be set before a positive price is drawn.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items

import android.content.Context
import android.graphics.Typeface
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsScreen
import com.taltedex.acid.presentation.views.components.BindableView

import flow.Flow

import javax.inject.Inject

import rx.Subscription

import timber.log.Timber

class ChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BindableView<ChoiceViewModel> {

    /**
     * Set by injection in onFinishInflate; reading it earlier, or in edit mode where injection is
     * skipped, throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var priceFormatter: PriceFormatter

    /**
     * Non-null means the view is bound, and unbind only acts in that case.
     */
    private var choiceViewModel: ChoiceViewModel? = null
    private var changesSubscription: Subscription? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(ChoiceViewModule()).inject(this)
        }
    }

    override fun bind(choiceItem: ChoiceViewModel) {
        // A reused row first releases the previous model's subscription, so that model's later
        // changes cannot redraw this row.
        unbind()

        choiceViewModel = choiceItem

        // Drawing before subscribing shows the current state at once instead of waiting for the
        // first change.
        render(choiceItem)
        subscribe(choiceItem)
    }

    private fun subscribe(viewModel: ChoiceViewModel) {
        // The emitted value is ignored and the captured model is redrawn. After an error the
        // stream ends under Rx rules, so it is only logged and the row stops updating.
        changesSubscription = viewModel
            .observableChanges()
            .subscribe({ render(viewModel) }, { e ->
                Timber.w(e,"Something really bad happened when selecting choice")
            })
    }

    private fun render(model: ChoiceViewModel) {
        renderSelectionType(model.isMultipleChoice)
        renderSelectionState(model.isSelected)
        renderPrice(model.choice.price)
        findViewById<TextView>(R.id.choice_name).text = model.choice.name
        renderAllergens(model)
        renderDescription(model.choice.description)
    }

    /**
     * Only one control is visible; GONE removes the other from layout so it leaves no gap.
     */
    private fun renderSelectionType(multipleChoice: Boolean) {
        if (multipleChoice) {
            findViewById<CheckBox>(R.id.choice_check_box).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.choice_radio_button).visibility = View.GONE
        } else {
            findViewById<RadioButton>(R.id.choice_radio_button).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.choice_check_box).visibility = View.GONE
        }
    }

    private fun renderSelectionState(selected: Boolean) {
        if (selected) {
            showSelected()
        } else {
            showDeselected()
        }
    }

    /**
     * Both controls are checked, including the hidden one, so the state stays right if the
     * selection type differs on the next render.
     */
    private fun showSelected() {
        emphasize()
        findViewById<CheckBox>(R.id.choice_check_box).isChecked = true
        findViewById<RadioButton>(R.id.choice_radio_button).isChecked = true
    }

    private fun emphasize() {
        // A null family with a style applies that style to the default typeface.
        findViewById<TextView>(R.id.choice_name).setTypeface(null, Typeface.BOLD)
        findViewById<TextView>(R.id.choice_price).setTypeface(null, Typeface.BOLD)
    }

    private fun showDeselected() {
        findViewById<CheckBox>(R.id.choice_check_box).isChecked = false
        findViewById<RadioButton>(R.id.choice_radio_button).isChecked = false
        deemphasize()
    }

    private fun deemphasize() {
        findViewById<TextView>(R.id.choice_name).setTypeface(null, Typeface.NORMAL)
        findViewById<TextView>(R.id.choice_price).setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Only positive prices are shown: 2.5 is formatted with a currency symbol, while 0.0 hides the
     * view with INVISIBLE, which keeps its space in the layout.
     */
    private fun renderPrice(price: Double) {
        if (price > 0.0) {
            findViewById<TextView>(R.id.choice_price).text = priceFormatter.formatWithCurrencySymbol(price)
            findViewById<TextView>(R.id.choice_price).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.choice_price).visibility = View.INVISIBLE
        }
    }

    /**
     * The click listener captures this model, so it opens the packaged goods screen through Flow
     * for this restaurant and choice id.
     */
    private fun renderAllergens(model: ChoiceViewModel) = findViewById<TextView>(R.id.choice_allergens).apply {
        text = model.choice.lmivAbbreviations
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info, 0, 0, 0)
        setOnClickListener { Flow.get(this).set(PackagedGoodsScreen.instanceForOption(model.restaurantId, model.choice.id)) }
    }

    private fun renderDescription(description: String) {
        // Empty or whitespace-only text such as "   " hides the description with GONE.
        if (!description.isBlank()) {
            findViewById<TextView>(R.id.choice_description).text = description
            findViewById<TextView>(R.id.choice_description).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.choice_description).visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbind()
    }

    override fun unbind() {
        if (choiceViewModel != null) {
            changesSubscription?.unsubscribe()
            choiceViewModel = null
        }
    }

}
