/*
 * Builds a restaurant information screen showing the address, today's and tomorrow's opening
 * times, the delivery minimum and cost ranges, payment logos, a colophon with legal text and
 * email, a hygiene rating and a small static map. Two activity-scoped view models feed it.
 * Successful menu page data drives the address, hours, map and payment logos. The info view model,
 * loaded once onShown supplies a restaurant id, drives the colophon, delivery and hygiene sections
 * through observers registered in onViewCreated. Injection in onCreate must precede the first read
 * of the lazy view models, and the map attaches as a child fragment only after the container's
 * first layout pass.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.directions.route.AbstractRouting
import com.directions.route.Routing
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telvinor.android.data.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.accessibility.AccessibilityHelper
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.PermissionUtils
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.databinding.FragmentRestaurantInfoBinding
import com.telvinor.android.databinding.MenuCardInfoDeliveryCostRowBinding
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.ui.activity.sendEmail
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.views.WorkaroundMapFragment
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject

/**
 * Every section is filled from LiveData observers, so any method below may run again when new data
 * arrives.
 */
class RestaurantInfoFragment : BaseAboutRestaurantFragment() {

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Creates both view models; it must be injected before either lazy property is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the hosting activity, so other fragments of the same activity share this instance
     * and whatever it has loaded.
     */
    private val restaurantInfoViewModel: RestaurantInfoViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[RestaurantInfoViewModel::class.java]
    }

    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[MenuViewModel::class.java]
    }

    /**
     * Both stay null until the container's first layout attaches the child fragment and the async
     * map callback delivers the map, which is why map calls below use safe calls.
     */
    private var smallMapFragment: WorkaroundMapFragment? = null
    private var smallMaps: GoogleMap? = null

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRestaurantInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is already set when later lifecycle
        // steps read the lazy view models.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): NestedScrollView {
        binding = FragmentRestaurantInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onShown() {
        // Throws IllegalStateException with the given message when the arguments lack
        // "restaurant_id"; otherwise the id goes to loadRestaurantInfo, whose results reach the
        // impressum, delivery and hygiene observers.
        checkNotNull(arguments?.getString("restaurant_id")) {
            "no restaurant id passed"
        }.let(restaurantInfoViewModel::loadRestaurantInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the Success state is handled; loading or error states leave the views unchanged.
        menuViewModel.menuPageData.observe(viewLifecycleOwner, { menuPageDataUiState ->
            if (menuPageDataUiState is UiState.Success) {
                // set the paymentMethods
                initUI(menuPageDataUiState.data.restaurant)
                // Keeps the order of the restaurant's payment method ids and drops ids with no
                // matching entry in the menu's list, e.g. ids "1" and "9" with only "1" known
                // yield one method.
                val paymentMethodObjectArrayList = menuPageDataUiState.data.restaurant.paymentMethodsIds
                    .mapNotNull { paymentMethodId ->
                        menuPageDataUiState.data.paymentMethods.firstOrNull { paymentMethod -> paymentMethod.id == paymentMethodId }
                    }

                setUpPaymentMethods(paymentMethodObjectArrayList)
            }
        })

        // The section header and content are hidden only when text, omnibus and mail are all null;
        // brand name and mail fields feed the links below.
        restaurantInfoViewModel.impressum.observe(viewLifecycleOwner, { (text, omnibus, brandName, mail, mailSubject, mailText) ->
            if (text == null && omnibus == null && mail == null) {
                binding.colophonHeader.visibility = View.GONE
                binding.colophonContent.visibility = View.GONE
            } else {
                if (text != null) {
                    binding.colophonText.visibility = View.VISIBLE
                    binding.colophonText.text = text
                } else {
                    binding.colophonText.visibility = View.GONE
                }

                // The divider separates the omnibus block from text or email above it, so it needs
                // omnibus plus at least one of those.
                if ((text != null || mail != null) && omnibus != null) {
                    binding.omnibusTextDivider.visibility = View.VISIBLE
                }

                if (omnibus != null) {
                    binding.omnibusText.visibility = View.VISIBLE
                    // A tapped link in the omnibus markdown opens LegalInfoActivity for the
                    // restaurant trader declaration, passing the brand name.
                    binding.omnibusText.setMarkdownText(omnibus) {
                        requireContext().let { context ->
                            LegalInfoActivity.starterIntent(
                                context,
                                LegalInfoType.RESTAURANT_TRADER_DECLARATION.type,
                                AnalyticsScreenName.UNDEFINED,
                                null,
                                brandName
                            )
                        }.also { intent ->
                            startActivity(intent)
                        }

                        return@setMarkdownText true
                    }
                } else {
                    binding.omnibusTextDivider.visibility = View.GONE
                    binding.omnibusText.visibility = View.GONE
                }
            }

            // Sits outside the if/else above, so the email row is set whenever mail is present,
            // independent of text and omnibus.
            if (mail != null) {
                binding.colophonRestaurantEmail.visibility = View.VISIBLE
                binding.colophonRestaurantEmail.text = TextProviderImpl.get("menu", "colophon", "send_us_an_email")
                binding.colophonRestaurantEmail.setOnClickListener {
                    // The row is shown but the click does nothing unless both subject and body are
                    // present.
                    if (mailSubject == null ||
                        mailText == null
                    ) return@setOnClickListener

                    sendEmail(
                        requireActivity(),
                        mail,
                        mailSubject,
                        mailText
                    )
                }
            } else {
                binding.colophonRestaurantEmail.visibility = View.GONE
            }
        })

        // Null details are passed through; setupDeliveryInfo hides the section for them.
        restaurantInfoViewModel.deliveryInfo.observe(viewLifecycleOwner, { deliveryInfo ->
            setupDeliveryInfo(deliveryInfo)
        })

        // Null ratings are passed through and ignored by setupHygieneRating.
        restaurantInfoViewModel.hygieneRating.observe(viewLifecycleOwner, ::setupHygieneRating)
    }

    /**
     * Runs on every Success emission, so each setup step must tolerate repeated calls on the same
     * views.
     */
    private fun initUI(restaurant: Restaurant) {
        setupAddress(restaurant)
        setupOpeningTimes(restaurant)
        setupMapFragment(restaurant)
    }

    private fun setupHygieneRating(hygieneRating: HygieneRatingUiModel?) {
        // A null rating returns early, leaving the hygiene views as they were.
        hygieneRating ?: return
        binding.hygieneRatingHeader.run {
            text = hygieneRating.heading
            visibility = View.VISIBLE
        }
        binding.hygieneRatingDate.text = hygieneRating.inspectionDate
        // The four smileys take inspections[0] to [3]; a shorter list logs one exception per
        // missing index and those views keep their previous background, e.g. two inspections fill
        // the first two smileys and log two exceptions.
        listOf(
            binding.hygieneRatingSmileyFirst,
            binding.hygieneRatingSmileySecond,
            binding.hygieneRatingSmileyThird,
            binding.hygieneRatingSmileyFourth
        ).forEachIndexed { index, imageView ->
            try {
                imageView.setBackgroundResource(hygieneRating.inspections[index])
            } catch (ex: IndexOutOfBoundsException) {
                TakeawayLog.log(ex)
            }
        }
        binding.hygieneRatingContainer.run {
            visibility = View.VISIBLE
            setOnClickListener {
                // Tapping anywhere in the container opens the rating URL in a Chrome Custom Tab.
                ChromeCustomTabsTools.openCustomTab(requireContext(), hygieneRating.url, null)
            }
        }
    }

    private fun setupAddress(restaurant: Restaurant) {
        binding.restaurantAddressBox.apply {
            addressText.visibility = View.VISIBLE
            // only control characters and spaces are trimmed
            val stringAddress = restaurant.getFormattedAddress(false).trim { it <= ' ' }.ifEmpty { null }
                ?: TextProviderImpl.get("menu", "info", "restaurant_no_address")

            // A formatted address that is empty after trimming is replaced by the translated
            // no-address text.
            addressText.text = stringAddress
            // Joins postcode and city with one space, skipping nulls; with both null the string is
            // empty and the line is hidden.
            val postcode = listOfNotNull(restaurant.address.postcode, restaurant.address.city)
                .joinToString(separator = " ")
            if (postcode.isBlank()) {
                postcodeText.visibility = View.GONE
            } else {
                postcodeText.text = postcode
                postcodeText.visibility = View.VISIBLE
            }
        }
    }

    private fun setupOpeningTimes(restaurant: Restaurant) {
        // Without server time from the menu view model this whole section is left unchanged.
        val calendar = menuViewModel.getServerTime() ?: return
        val application = (requireActivity() as TakeawayActivity<*>).application as Dataset
        val orderMode = application.orderMode
        val openingTimes = restaurant.getOpeningTimes(calendar, orderMode)
        // Holds display text, not a resource id: the closed text, the order-ahead text with its
        // "$time" placeholder replaced by the preorder opening time (or the unknown-time text when
        // none exists), or an empty string otherwise.
        val openStatusResId = when {
            restaurant.isClosed(calendar, orderMode) -> TextProviderImpl.get(
                "accessibility",
                "restaurant_list",
                "closed",
            )
            restaurant.isPreorder(calendar, orderMode) -> {
                restaurant.getPreorderOpeningTime(calendar, orderMode)
                    ?.let {
                        TextProviderImpl.get(
                            "accessibility",
                            "restaurant_list",
                            "order_ahead",
                        ).replace("\$time", it)
                    }
                    ?: TextProviderImpl.get("accessibility", "restaurant_list", "order_ahead_unknown")
            }
            else -> ""
        }
        // Only DELIVERY gets the delivery-times header; every other order mode gets the
        // pickup-times header.
        when (orderMode) {
            OrderMode.DELIVERY -> binding.openingHoursHeader.text =
                TextProviderImpl.get("menu", "info", "delivery_times")
            else -> binding.openingHoursHeader.text =
                TextProviderImpl.get("menu", "info", "pickup_times")
        }

        binding.restaurantAddressBox.opensAt.apply {
            // The status view is only ever made visible here, never hidden; an empty status just
            // sets empty text.
            openStatusResId.takeIf { text -> text.isNotEmpty() }?.let {
                this.visibility = View.VISIBLE
            }
            text = openStatusResId
        }

        val openingHoursToday = generateOpeningTimes(openingTimes)

        binding.timeTodayValue.text = openingHoursToday

        // Copies the server time into a fresh calendar and adds one day, leaving the server
        // calendar untouched for today's values.
        val tomorrowTime = Calendar.getInstance().apply {
            time = calendar.time
            add(Calendar.DATE, 1)
        }

        val openingHoursTomorrow = generateOpeningTimes(restaurant.getOpeningTimes(tomorrowTime, orderMode))
        binding.timeTomorrowValue.text = openingHoursTomorrow
        // Header and container go in the on list, the four time views in the off list, and all
        // five are appended in reading order before apply.
        AccessibilityHelper().on(
            binding.openingHoursHeader,
            binding.openingHoursContainer
        ).off(
            binding.timeTodayLabel,
            binding.timeTodayValue,
            binding.timeTomorrowLabel,
            binding.timeTomorrowValue
        ).append(
            binding.openingHoursHeader,
            binding.timeTodayLabel,
            binding.timeTodayValue,
            binding.timeTomorrowLabel,
            binding.timeTomorrowValue
        ).apply()
    }

    private fun setupDeliveryInfo(deliveryDetails: DeliveryDetails?) {
        val activity = requireActivity() as TakeawayActivity<*>
        val application = activity.application as Dataset

        // The section is hidden for pickup and dine-in orders as well as when no details have
        // loaded.
        if (deliveryDetails == null || application.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
            binding.deliveryHeader.visibility = View.GONE
            binding.deliveryContainer.visibility = View.GONE
            return
        }

        binding.deliveryHeader.visibility = View.VISIBLE
        binding.deliveryContainer.visibility = View.VISIBLE
        binding.orderFromLabel.visibility = View.VISIBLE
        binding.orderFromValue.visibility = View.VISIBLE
        binding.orderFromValue.text = activity.getCurrencyString(deliveryDetails.minimumOrderCost)
        // Kept unapplied so setupDeliveryCostsView can append cost entries; apply runs only after
        // all of them are added.
        val accessibilityHelper = AccessibilityHelper().on(
            binding.deliveryHeader,
            binding.deliveryContainer
        ).off(
            binding.orderFromLabel,
            binding.orderFromValue,
            binding.deliveryCostsTopLabel
        ).append(
            binding.deliveryHeader,
            binding.orderFromLabel,
            binding.orderFromValue
        )
        // Without cost ranges only the minimum order row is shown.
        if (deliveryDetails.deliveryCostRanges == null) {
            binding.deliveryCostsTopLabel.visibility = View.GONE
        } else {
            binding.deliveryCostsTopLabel.visibility = View.VISIBLE
            // Clears rows from an earlier emission so they are not duplicated.
            binding.deliveryCostsRows.removeAllViews()
            setupDeliveryCostsView(deliveryDetails, accessibilityHelper)
        }
        accessibilityHelper.apply()
    }

    private fun setupDeliveryCostsView(
        deliveryDetails: DeliveryDetails,
        accessibilityHelper: AccessibilityHelper
    ) {
        val activity = requireActivity() as TakeawayActivity<*>
        // Reset so an earlier single-range text does not remain when rows are shown instead.
        binding.deliveryCostsSimpleLabel.text = ""

        // The non-null assertion relies on setupDeliveryInfo calling this only when
        // deliveryCostRanges is non-null.
        deliveryDetails.deliveryCostRanges!!.forEach {
            val row = getDeliveryCostLabel(it.minimumOrderValue, it.maximumOrderValue)

            when {
                // A lone range without a label, i.e. both bounds zero, is shown as one plain cost;
                // anything else becomes rows, e.g. one range from 0 to 0 costing 2.50 shows just
                // the formatted 2.50 in the simple label.
                deliveryDetails.deliveryCostRanges!!.size == 1 && row == null -> {
                    binding.deliveryCostsSimpleLabel.text = getDeliveryCostText(it.deliveryCost)
                    accessibilityHelper.append(
                        binding.deliveryCostsTopLabel,
                        binding.deliveryCostsSimpleLabel
                    )
                }
                else -> {
                    // Inflated without attaching, so the row is added to the container only after
                    // its texts are set.
                    val rowBinding =
                        MenuCardInfoDeliveryCostRowBinding.inflate(
                            LayoutInflater.from(activity),
                            binding.deliveryCostsRows,
                            false
                        )
                    // When the range yields no label, the label view keeps its layout default
                    // visibility and only the cost is filled.
                    getDeliveryCostLabel(it.minimumOrderValue, it.maximumOrderValue)?.let { cost ->
                        rowBinding.deliveryCostsRowLabel.visibility = View.VISIBLE
                        rowBinding.deliveryCostsRowLabel.text = cost.trim()
                    }
                    rowBinding.deliveryCostsRowValue.text = getDeliveryCostText(it.deliveryCost)
                    accessibilityHelper.append(
                        rowBinding.deliveryCostsRowLabel,
                        rowBinding.deliveryCostsRowValue
                    )
                    binding.deliveryCostsRows.addView(rowBinding.root)
                }
            }
        }
    }

    private fun getDeliveryCostText(deliveryCost: BigDecimal): String {
        val activity = requireActivity() as TakeawayActivity<*>
        // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not equal
        // ZERO.
        return if (deliveryCost.compareTo(BigDecimal.ZERO) == 0) {
            TextProviderImpl.get("basket", "basket", "free")
        } else {
            activity.getCurrencyString(deliveryCost)
        }
    }

    /**
     * Picks a range label, e.g. min 0 and max 20 gives "delivery_until" with $costs as the
     * formatted 20; min 10 and max 20 gives "delivery_between"; min 10 and max 0 gives
     * "above_amount"; both zero or any negative bound gives null.
     */
    private fun getDeliveryCostLabel(minimumOrderValue: BigDecimal, maximumOrderValue: BigDecimal): String? {
        val activity = requireActivity() as TakeawayActivity<*>
        return when {
            minimumOrderValue.compareTo(BigDecimal.ZERO) == 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 -> {
                TextProviderImpl.get("basket", "basket", "delivery_until")
                    .replace("\$costs", activity.getCurrencyString(maximumOrderValue))
            }
            minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 -> {
                TextProviderImpl.get("basket", "basket", "delivery_between")
                    .replace("\$min", activity.getCurrencyString(minimumOrderValue))
                    .replace("\$max", activity.getCurrencyString(maximumOrderValue))
            }
            minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) == 0 -> {
                TextProviderImpl.get("menu", "info", "above_amount")
                    .replace("\$amount", activity.getCurrencyString(minimumOrderValue))
            }
            else -> {
                null
            }
        }
    }

    private fun setUpPaymentMethods(paymentMethods: List<PaymentMethod>) {
        val activity = requireActivity() as TakeawayActivity<*>
        val application = activity.application as Dataset
        // Removes logos from an earlier emission before rebuilding the grid.
        binding.paymentLogos.removeAllViews()

        val imageWidth = resources.getDimensionPixelSize(R.dimen.menu_payment_method_image_width)
        val imageHeight = resources.getDimensionPixelSize(R.dimen.menu_payment_method_image_height)
        val margin =
            resources.getDimensionPixelSize(R.dimen.menu_payment_method_margin)
        val textMargin =
            resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_margin)

        val accessibilityHelper = AccessibilityHelper()
            .on(
                binding.paymentHeader,
                binding.paymentLogos
            ).append(
                binding.paymentHeader
            )

        // Each method gets a vertical bordered container holding its logo above a one-line
        // caption.
        paymentMethods.forEach { paymentMethod ->
            val container = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.background_white_rounded_corners_with_border)
                gravity = Gravity.CENTER
            }

            val text = TakeawayTextView(activity).apply {
                val bottomPadding =
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_bottom_padding)
                val horizontalPadding =
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_horizontal_padding)

                setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)

                // Hidden at creation; setupPaymentTextAndImage makes it visible and the added
                // branch below hides it again, so added containers show only the logo.
                visibility = View.GONE

                setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))

                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    8f
                )

                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.jet_sans_regular
                )

                gravity = Gravity.CENTER_HORIZONTAL

                maxLines = 1

                // Shrinks the single-line caption from 8sp down to 6sp in 1sp steps when it does
                // not fit.
                setAutoSizeTextTypeUniformWithConfiguration(6, 8, 1, TypedValue.COMPLEX_UNIT_SP)
            }
            val image = AppCompatImageView(activity)

            // Decided before any view is attached; a rejected method still loads its image and
            // caption but never reaches the grid.
            val shouldBeAdded = checkIfMayAdd(paymentMethod.id, application.orderMode)

            setupPaymentTextAndImage(
                paymentMethod = paymentMethod, paymentImage = image, paymentText = text,
            )
            // The caption is appended to the helper for every method, including ones not added to
            // the grid.
            accessibilityHelper.append(text)
            if (shouldBeAdded) {
                text.visibility = View.GONE

                // Zero width with equal margins on all sides; the weighted column spec set below
                // decides the real width.
                val containerParams = LinearLayout.LayoutParams(
                    0,
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_container_height)
                ).also {
                    it.gravity = Gravity.CENTER
                    it.setMargins(margin, margin, margin, margin)
                }

                container.layoutParams = containerParams

                val imageParams = LinearLayout.LayoutParams(
                    imageWidth,
                    imageHeight
                ).also {
                    it.gravity = Gravity.CENTER
                }

                image.layoutParams = imageParams

                val textParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER
                    it.setMargins(0, textMargin, 0, 0)
                }

                text.layoutParams = textParams

                container.addView(image)
                container.addView(text)

                binding.paymentLogos.addView(container)

                // The cast only holds after addView, because the grid replaces the LinearLayout
                // params with its own GridLayout.LayoutParams, copying the margins.
                container.layoutParams.apply {
                    this as GridLayout.LayoutParams
                    // let each logo take an equal share of the row width
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                }
            }
        }
        // Requested after every column spec has changed so the grid measures with the weighted
        // specs.
        binding.paymentLogos.requestLayout()
        accessibilityHelper.apply()
    }

    private fun setupPaymentTextAndImage(
        paymentMethod: PaymentMethod,
        paymentImage: AppCompatImageView,
        paymentText: TakeawayTextView
    ) {
        // getPaymentImage falls back to the icon for the method id; either a drawable resource or
        // a URL is loaded into the view through Glide.
        when (val image = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id))) {
            is ImageUiModel.Resource -> {
                Glide
                    .with(requireContext())
                    .load(image.resource)
                    .into(paymentImage)
            }
            is ImageUiModel.Url -> {
                Glide
                    .with(requireContext())
                    .load(image.url)
                    .into(paymentImage)
            }
        }

        // The caption comes from the translated name for the method's slug.
        val textValue = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "name")
        paymentText.run {
            visibility = View.VISIBLE
            text = textValue
        }
    }

    // payment methods 2, 4 and 20 are not offered for pickup and dine-in orders
    private fun checkIfMayAdd(paymentMethodId: String?, orderMode: OrderMode): Boolean {
        // For example id "4" gives true in DELIVERY and false in PICKUP, while a null id gives
        // false in every mode.
        return when {
            paymentMethodId != null &&
                listOf("2", "4", "20").contains(paymentMethodId) &&
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) -> false
            paymentMethodId != null -> true
            else -> false
        }
    }

    private fun setupMapFragment(restaurant: Restaurant) {
        val activity = requireActivity() as TakeawayActivity<*>
        val application = activity.application as Dataset
        val lat = restaurant.address.latitude
        val lng = restaurant.address.longitude

        // Accessibility mode, missing Play Services or missing coordinates hide both the map
        // container and the whole address box.
        if (activity.isAccessibilityEnabled ||
            !application.checkPlayServices() ||
            lat == null || lng == null
        ) {
            binding.restaurantAddressBox.root.visibility = View.GONE
            binding.smallMapsContainer.visibility = View.GONE
        } else {
            binding.smallMapsContainer.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Waits for the container's first layout pass before attaching the map; the listener
            // removes itself at the end so it runs once.
            binding.smallMapsContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // mapsContainer has been rendered
                    // show map only once
                    if (smallMapFragment?.isAdded != true && isAdded) {
                        // Reuses a map fragment already in the container, otherwise creates one;
                        // committing now and executing pending transactions attaches it before
                        // getMapAsync is called.
                        childFragmentManager.beginTransaction().apply {
                            smallMapFragment = childFragmentManager.findFragmentById(binding.smallMapsContainer.id)
                                    as WorkaroundMapFragment?
                            if (smallMapFragment == null) {
                                smallMapFragment = WorkaroundMapFragment.newInstance()
                            }
                            replace(binding.smallMapsContainer.id, smallMapFragment!!)
                            commitNowAllowingStateLoss()

                            childFragmentManager.executePendingTransactions()
                            smallMapFragment?.let { mapFragment ->
                                mapFragment.getMapAsync { googleMap ->
                                    smallMaps = googleMap
                                    initSmallMap(restaurant.name, mapFragment, lat, lng)
                                }
                            }
                        }
                    }
                    // Removal also happens when nothing was attached, so later layout passes never
                    // retry.
                    binding.smallMapsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun initSmallMap(name: String, smallMapFragment: WorkaroundMapFragment, lat: Double, lng: Double) {
        // smallMaps is set in the getMapAsync callback right before this call; without it there is
        // nothing to configure.
        if (smallMaps == null) {
            return
        }
        val activity = requireActivity() as TakeawayActivity<*>
        // The my-location layer is enabled only when location permission is granted, because the
        // map requires that permission for it.
        if (PermissionUtils.isLocationPermissionGranted(requireContext())) {
            smallMaps?.isMyLocationEnabled = true
        }
        // Joins the map button text and map hint with a space as the container's spoken
        // description.
        binding.smallMapsContainer.contentDescription =
            TextProviderImpl.get(
                "accessibility",
                "general",
                "map_button"
            ) + " " + TextProviderImpl.get("accessibility", "general", "map_hint")

        LatLng(lat, lng).let { restGeo ->
            smallMaps?.addMarker(
                MarkerOptions()
                    .title(name)
                    .position(restGeo)
                    .icon(
                        bitmapDescriptorFromVector(
                            activity,
                            R.drawable.ic_restaurant_pin_selected
                        )
                    )
            )

            // Zoom 15 with no tilt or bearing; scrollBy then moves the view centre 100 pixels down
            // so the pin sits above the middle.
            val cameraPosition = CameraPosition(restGeo, 15f, 0f, 0f)
            smallMaps?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            smallMaps?.moveCamera(CameraUpdateFactory.scrollBy(0f, 100f))

            // Makes the map static: gestures and controls are off, and returning true from the
            // marker listener consumes taps, so no default info window or camera move happens.
            smallMaps?.uiSettings?.apply {
                setAllGesturesEnabled(false)
                isCompassEnabled = false
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
            }

            smallMaps?.setOnMarkerClickListener {
                true
            }

            // Each time the map fragment's listener fires, the info container clears its request
            // to block parent touch interception.
            smallMapFragment.setListener {
                binding.fragmentRestaurantInfoContainer.requestDisallowInterceptTouchEvent(false)
            }

            if (PermissionUtils.isLocationPermissionGranted(requireContext())) {
                // wait for the first location fix before drawing the route
                if (smallMaps?.myLocation == null) {
                    // Draws the route on the first location fix and then removes the listener, so
                    // the route is requested only once.
                    smallMaps?.setOnMyLocationChangeListener {
                        if (smallMaps != null && smallMaps?.myLocation != null) {
                            showRouteOnInfoMap(restGeo)
                            smallMaps?.setOnMyLocationChangeListener(null)
                        }
                    }
                } else {
                    showRouteOnInfoMap(restGeo)
                }
            }
        }
    }

    /**
     * Marker icons need a bitmap, so the vector is drawn onto an ARGB_8888 bitmap at its intrinsic
     * size; the non-null assertion fails if the drawable cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Requests a biking route from the user's location to the restaurant only for pickup and
     * dine-in orders with a known location; RoutingResultListener receives the result with this
     * fragment and the restaurant point.
     */
    private fun showRouteOnInfoMap(restGeo: LatLng) {
        // When activity is null, no route is requested.
        activity?.let { activity ->
            activity as TakeawayActivity<*>
            val application = activity.application as Dataset
            var myGeo: LatLng? = null
            smallMaps?.myLocation?.let {
                myGeo = LatLng(it.latitude, it.longitude)
            }

            if (application.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && myGeo != null) {
                myGeo?.let {
                    Routing.Builder()
                        .waypoints(it, restGeo)
                        .key(activity.getString(R.string.google_services_api_key))
                        .travelMode(AbstractRouting.TravelMode.BIKING)
                        .withListener(RoutingResultListener(activity, this, restGeo))
                        .build()
                        .execute()
                }
            }
        }
    }

    /**
     * Turns slots into lines, e.g. ("11:00","14:00") and ("17:00","22:00") give "11:00 -
     * 14:00\n17:00 - 22:00"; a "00:00" to "00:00" slot shows the closed text, an empty list
     * returns the closed text alone, and trim drops the final newline.
     */
    private fun generateOpeningTimes(openingTimes: List<Pair<String, String>>): String {
        if (openingTimes.isEmpty()) {
            return TextProviderImpl.get("menu", "info", "closed")
        }

        val builder = StringBuilder()

        openingTimes.forEach {
            when {
                it.first == "00:00" && it.second == "00:00" -> {
                    builder.append(TextProviderImpl.get("menu", "info", "closed")).append("\n")
                }
                else -> {
                    builder.append("${it.first} - ${it.second}").append("\n")
                }
            }
        }

        return builder.toString().trim()
    }
}
