/*
 * Shows, before an order-mode switch, which basket products change price or become unavailable,
 * and returns RESULT_SWITCH_OK when the user confirms. Callers build the launch Intent with
 * starterIntent, and onCreate reads those extras back under the same keys. onCreate then fills two
 * sections, each with a title and rows, and wires the buttons. Cancel, the toolbar home button and
 * confirm all finish the activity, but only confirm sets a result, so otherwise the caller
 * receives the default canceled result.
 */
package com.telvinor.android.activity.basket

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityBasketProductWarningBinding
import com.telvinor.android.databinding.RowProductChangeBinding
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.util.getTitle
import java.util.ArrayList

class SwitchOrderModeActivity : BaseActivity() {
    companion object {
        /**
         * Result code the caller compares against after confirm; it differs from
         * Activity.RESULT_OK and RESULT_CANCELED.
         */
        const val RESULT_SWITCH_OK = 69

        /**
         * Copies both lists into ArrayList so they can go into the Intent as extras; the keys must
         * match those read in onCreate.
         */
        fun starterIntent(context: Context, productPriceChanges: List<ProductPriceChangeUiModel>,
                          productAvailabilityChanges: List<ProductAvailabilityChangeUiModel>, countryIso: String,
                          countryLanguage: Language, language: Language): Intent =
                Intent(context, SwitchOrderModeActivity::class.java)
                        .putExtra("prices_changed", ArrayList(productPriceChanges))
                        .putExtra("availability_changed", ArrayList(productAvailabilityChanges))
                        .putExtra("country_iso", countryIso)
                        .putExtra("country_language", countryLanguage)
                        .putExtra("language", language)
    }

    lateinit var binding: ActivityBasketProductWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so configRepository is available below; when orderFlowComponent is
        // null nothing is injected.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBasketProductWarningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a country the method stops here, leaving the inflated layout with no toolbar,
        // texts, rows or button listeners.
        val country: Country = configRepository.countryLiveData.value ?: return

        setSupportActionBar(binding.basketProductWarningToolbar)

        // starterIntent does not add an ordermode extra, so unless a caller adds one the titles
        // name DELIVERY.
        val orderMode = intent.getSerializableExtra("ordermode") as? OrderMode ?: OrderMode.DELIVERY
        title = TextProviderImpl.get("basket", "switch_order_mode", "button_confirm")
                .replace("\$ordermode", getTitle(orderMode))

        val priceChanges = intent.getParcelableArrayListExtra<ProductPriceChangeUiModel>("prices_changed")
        val availabilityChanges = intent.getParcelableArrayListExtra<ProductAvailabilityChangeUiModel>("availability_changed")
        // The language extra must be present, because the non-null cast throws otherwise.
        val language = intent.getSerializableExtra("language") as Language
        //prepare message views
        when (priceChanges?.size) {
            0 -> {
                binding.basketProductPriceChangesTitle.visibility = View.GONE
                binding.basketProductPriceChangesContainer.visibility = View.GONE
            }
            1 -> binding.basketProductPriceChangesTitle.text =
                    TextProviderImpl.get("basket", "switch_order_mode", "price_changes_single")
                            .replace("\$ordermode", getTitle(orderMode))
            else -> binding.basketProductPriceChangesTitle.text =
                    TextProviderImpl.get("basket", "switch_order_mode", "price_changes_plural")
                            .replace("\$ordermode", getTitle(orderMode))
        }

        //clean container
        binding.basketProductPriceChangesContainer.removeAllViews()

        //fill with rows of price changes
        priceChanges?.forEach {
            // Inflated against the container for its layout params but not attached, so the
            // explicit addView below adds each row once; the tag lets a row be found by product
            // name.
            RowProductChangeBinding.inflate(layoutInflater, binding.basketProductPriceChangesContainer, false).apply {
                this.priceChangeProductName.text = it.productName
                this.root.tag = it.productName
                this.priceChangeNewPrice.text = asCurrencyString(it.newPrice, country, language)
                this.priceChangeOldPrice.apply {
                    this.text = asCurrencyString(it.oldPrice, country, language)
                    // OR keeps the existing paint flags and adds strike-through, so the old price
                    // shows crossed out next to the new one.
                    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                binding.basketProductPriceChangesContainer.addView(this.root)
            }
        }

        //prepare message views
        when (availabilityChanges?.size) {
            0 -> {
                binding.basketProductAvailabilityChangesTitle.visibility = View.GONE
                binding.basketProductAvailabilityChangesContainer.visibility = View.GONE
            }
            1 -> binding.basketProductAvailabilityChangesTitle.text =
                    TextProviderImpl.get("basket", "switch_order_mode", "availability_changes_single")
                            .replace("\$ordermode", getTitle(orderMode))
            else -> binding.basketProductAvailabilityChangesTitle.text =
                    TextProviderImpl.get("basket", "switch_order_mode", "availability_changes_plural")
                            .replace("\$ordermode", getTitle(orderMode))
        }

        //clean container
        binding.basketProductAvailabilityChangesContainer.removeAllViews()

        //fill with rows of availability changes
        availabilityChanges?.forEach {
            // Reuses the price-change row layout and hides both price views so only the product
            // name shows.
            RowProductChangeBinding.inflate(layoutInflater, binding.basketProductPriceChangesContainer, false).apply {
                this.priceChangeProductName.text = it.productName
                this.priceChangeNewPrice.visibility = View.GONE
                this.priceChangeOldPrice.visibility = View.GONE
                binding.basketProductAvailabilityChangesContainer.addView(this.root)
            }
        }

        //prepare buttons
        binding.basketProductWarningCancelButton.apply {
            text = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog")
            // Finishes without setResult, so the caller sees a canceled result.
            setOnClickListener { finish() }
        }
        binding.basketProductWarningConfirmButton.apply {
            text = TextProviderImpl.get("basket", "switch_order_mode", "button_confirm")
                    .replace("\$ordermode", getTitle(orderMode))
            setOnClickListener {
                // Only this path reports RESULT_SWITCH_OK to the caller before closing.
                setResult(RESULT_SWITCH_OK)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the screen like cancel; the item is still passed to the
        // superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
