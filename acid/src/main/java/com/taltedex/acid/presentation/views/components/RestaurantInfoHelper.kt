/*
 * Fills restaurant info screens from a Restaurant model: a general-info container of icon, label
 * and value rows, a description block, and a row of payment icons. Each display method clears or
 * toggles its target views first, so it can be called again for the same views. Every general-info
 * row goes through createRow, which drops null or blank values, so only data that is present
 * produces a row. The call order in displayGeneralInfo fixes the row order on screen.
 */
package com.taltedex.acid.presentation.views.components

import android.content.Context
import android.support.annotation.DimenRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.acid.utils.HtmlProcessor
import com.taltedex.acid.utils.address.AddressFormatter
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import com.taltedex.redpill.model.restaurant.Cash
import com.taltedex.redpill.model.restaurant.Credit
import com.taltedex.redpill.model.restaurant.Ec
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Paypal
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.Sofort
import javax.inject.Inject
import org.apmem.tools.layouts.FlowLayout

class RestaurantInfoHelper @Inject constructor(
    private val formatter: AddressFormatter,
    private val htmlProcessor: HtmlProcessor,
    private val resources: ResourcesDelegate
) {

    companion object {

        /**
         * Maps each payment method to its icon. Methods absent here are skipped when displaying,
         * and the on-screen order comes from PaymentMethod.displayOrder rather than this map's
         * order.
         */
        val paymentMethodIcons: LinkedHashMap<PaymentMethod, Int> = linkedMapOf(
            Paypal to R.drawable.ic_payment_paypal,
            Sofort to R.drawable.ic_payment_sofort,
            Credit to R.drawable.ic_payment_card,
            Cash to R.drawable.ic_payment_cash,
            Ec to R.drawable.ic_payment_ec
        )
    }

    fun displayGeneralInfo(restaurant: Restaurant, generalInfoContainer: ViewGroup) {
        // Clearing first keeps repeated calls from stacking duplicate rows. The opening-times row
        // is added first and the allergen row last.
        generalInfoContainer.removeAllViews()
        addRestaurantNextOpeningTimes(restaurant, generalInfoContainer)
        addCompanyName(restaurant, generalInfoContainer)
        addOwnerName(restaurant, generalInfoContainer)
        addRestaurantAddress(restaurant, generalInfoContainer)
        addPhone(restaurant, generalInfoContainer)
        addFax(restaurant, generalInfoContainer)
        addEmail(restaurant, generalInfoContainer)
        addLegalRepresentative(restaurant, generalInfoContainer)
        addRegistrationCourt(restaurant, generalInfoContainer)
        addCommercialRegister(restaurant, generalInfoContainer)
        addTax(restaurant, generalInfoContainer)
        addAllergensDisclaimer(generalInfoContainer)
    }

    private fun addCompanyName(restaurant: Restaurant, parent: ViewGroup) {
        createRow(restaurant.companyName, R.drawable.ic_restaurant_name, R.string.restaurant_company_label, parent)
    }

    private fun addOwnerName(restaurant: Restaurant, parent: ViewGroup) {
        createRow(restaurant.owner, R.drawable.ic_restaurant_owner, R.string.restaurant_owner_label, parent)
    }

    private fun addRestaurantAddress(restaurant: Restaurant, parent: ViewGroup) {
        createRow(
            restaurant.address?.let {
                formatter.format(it)
            },
            R.drawable.ic_location,
            R.string.restaurant_address_label,
            parent
        )
    }

    private fun addRestaurantNextOpeningTimes(restaurant: Restaurant, parent: ViewGroup) {
        val correctRange = getAvailabilityRange(restaurant)
        // Falls back to the closed text when openingTimes is null or no range passes the filter.
        val openingTimes: String = correctRange?.generateTimeRangeText()
                ?: parent.getString(R.string.closed)
        createRow(
            openingTimes,
            R.drawable.ic_restaurant_open_times,
            R.string.restaurant_delivery_time_label,
            parent
        )
    }

    private fun addPhone(restaurant: Restaurant, parent: ViewGroup) {
        createRow(
            restaurant.address?.phone,
            R.drawable.ic_phone_number, R.string.restaurant_info_phone, parent
        )
    }

    private fun addFax(restaurant: Restaurant, parent: ViewGroup) {
        createRow(restaurant.faxNumber, R.drawable.ic_telefax, R.string.restaurant_info_fax, parent)
    }

    private fun addTax(restaurant: Restaurant, parent: ViewGroup) {
        createRow(restaurant.taxNumber, R.drawable.ic_vat, R.string.restaurant_info_tax, parent)
    }

    private fun addEmail(restaurant: Restaurant, parent: ViewGroup) {
        createRow(restaurant.companyEmail, R.drawable.ic_mail, R.string.restaurant_info_email, parent)
    }

    private fun addLegalRepresentative(restaurant: Restaurant, parent: ViewGroup) {
        createRow(
            restaurant.managingDirectors,
            R.drawable.ic_legal_representative,
            R.string.restaurant_info_legal_representative,
            parent
        )
    }

    private fun addRegistrationCourt(restaurant: Restaurant, parent: ViewGroup) {
        createRow(
            restaurant.registrationCourt,
            R.drawable.ic_district_court,
            R.string.restaurant_info_registration_court,
            parent
        )
    }

    private fun addCommercialRegister(restaurant: Restaurant, parent: ViewGroup) {
        createRow(
            restaurant.registrationNumber,
            R.drawable.ic_commercial_register,
            R.string.restaurant_info_registration_number,
            parent
        )
    }

    private fun addAllergensDisclaimer(parent: ViewGroup) {
        // Passes the raw disclaimer and the secondary text colour through htmlProcessor before it
        // is used as the row label.
        val disclaimer = htmlProcessor.removeUrlStyle(
            resources.getString(R.string.restaurant_info_allergen_disclaimer),
            resources.getColor(R.color.text_secondary)
        )
        // Arguments are swapped compared with the other rows: the allergens title goes in as the
        // value and the processed disclaimer as the label. This uses the CharSequence overload, so
        // the disclaimer's styling is not lost.
        createRow(
            resources.getString(R.string.restaurant_info_general_allergens),
            R.drawable.ic_allergen,
            disclaimer,
            parent,
            {
                val labelView = it.findViewById<TextView>(R.id.general_info_label)
                // Lets links inside the disclaimer label react to taps, and runs before the row is
                // added to the parent.
                labelView.movementMethod = LinkMovementMethod.getInstance()
            }
        )
    }

    /**
     * find stops at the first passing range in list order, so the list order decides which range
     * is shown.
     */
    private fun getAvailabilityRange(restaurant: Restaurant): AvailabilityRange? {
        // First range that has not ended yet, is running now or starts later
        return restaurant.openingTimes?.find { openTime ->
            val start = DeliveryTimeHelper.asDateTime(openTime.start)
            val end = DeliveryTimeHelper.asDateTime(openTime.end)
            !end.isBeforeNow || (start.isBeforeNow && end.isAfterNow) || start.isAfterNow
        }
    }

    private fun AvailabilityRange.generateTimeRangeText(): String {
        val startOfRange = DeliveryTimeHelper.asDateTime(start)
        val startTime = DeliveryTimeHelper.format(startOfRange)
        val endTime = DeliveryTimeHelper.format(DeliveryTimeHelper.asDateTime(end))
        // Counts the days between the range start and the current UTC time using the helper. Only
        // a result of exactly 1 adds the tomorrow prefix.
        val isRangeTomorrow = DeliveryTimeHelper
            .daysInBetween(startOfRange, org.joda.time.DateTime(org.joda.time.DateTimeZone.UTC))

        return resources
            .getString(R.string.hour_range, startTime, endTime)
            .let { if (isRangeTomorrow == 1L) resources.getString(R.string.tomorrow_at, it) else it }
    }

    fun displayDetails(restaurant: Restaurant, details: TextView, header: View) {
        val detailsText = restaurant.description
        // Null and whitespace-only descriptions both hide the header along with the text.
        // Visibility is set in both branches, so a view that was hidden before becomes visible
        // again.
        if (detailsText.isNullOrBlank()) {
            header.visibility = View.GONE
            details.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
            details.visibility = View.VISIBLE
            details.text = detailsText
        }
    }

    fun displayPaymentMethods(restaurant: Restaurant, paymentMethods: FlowLayout) {
        // A null list becomes empty, which leaves the layout cleared with no icons.
        val payments = restaurant.paymentMethods.orEmpty()
        paymentMethods.removeAllViews()
        // For example, payments Cash and Paypal give their two icons in displayOrder order,
        // whatever order the restaurant lists them in.
        PaymentMethod.displayOrder
            .filter { it in payments }
            .mapNotNull { paymentMethodIcons[it] }
            .forEach { createImageView(it, paymentMethods) }
    }

    private fun createImageView(
        iconResource: Int,
        paymentMethods: FlowLayout
    ) {
        val context = paymentMethods.context
        ImageView(context).apply {
            val imageSize = context.pixelSize(R.dimen.restaurant_info_payments_imageHeight)
            // The square size comes from one dimension. The right padding sits inside that size
            // and spaces consecutive icons in the flow layout.
            layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
            setPadding(0, 0, context.pixelSize(R.dimen.restaurant_info_payments_marginRight), 0)
            setImageResource(iconResource)
        }.also { paymentMethods.addView(it) }
    }

    /**
     * Converts a dimension resource to whole pixels for the layout params and padding.
     */
    private fun Context.pixelSize(@DimenRes dimension: Int) =
            resources.getDimensionPixelSize(dimension)

    private fun createRow(
        forValue: String?,
        @DrawableRes withLogo: Int,
        @StringRes label: Int,
        andAddTo: ViewGroup,
        customiseView: (View) -> Unit = { }
    ) {
        // Resolves the string resource and delegates, so both overloads share the same skip and
        // inflate rules.
        createRow(forValue, withLogo, resources.getString(label), andAddTo, customiseView)
    }

    private fun createRow(
        forValue: String?,
        @DrawableRes withLogo: Int,
        label: CharSequence,
        andAddTo: ViewGroup,
        customiseView: (View) -> Unit = { }
    ) {
        // Blank values add nothing; for example, a fax number of spaces gives no fax row. The row
        // is inflated without attaching, so customiseView runs on it before addView puts it into
        // the parent.
        forValue?.takeIf { it.isNotBlank() }?.let { safeValue ->
            LayoutInflater.from(andAddTo.context)
                    .inflate(R.layout.restaurant_general_info_component, andAddTo, false)
                    .also { row ->
                        row.findViewById<TextView>(R.id.general_info_content).text = safeValue
                        row.findViewById<TextView>(R.id.general_info_label).text = label
                        row.findViewById<ImageView>(R.id.general_info_logo).setImageResource(withLogo)
                        customiseView.invoke(row)
                        andAddTo.addView(row)
                    }
        }
    }
}
