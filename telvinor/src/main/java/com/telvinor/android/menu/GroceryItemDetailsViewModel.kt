/*
 * Backs a grocery product details screen: loadInitialState posts Loading to uiState, then on an IO
 * coroutine reads the restaurant's basket, counts basket entries whose selected size matches the
 * product's default size, and requests additives and allergens for that size. A successful request
 * goes through processData, which builds formatted allergen and additive text and posts Success.
 * Error codes 7001 and 7002 post Success without that text, and any other error is tracked and
 * posted as Error. loadProductCount rereads the basket on its own and posts to productCount; it
 * needs setRestaurantId or loadInitialState to have run first.
 */
package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.asCurrencyString
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.tools.AccessibilityUtils
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.AdditivesAllergensTranslatedText
import com.telvinor.android.menu.uimodel.GroceriesProductDetails
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.additivesallergens.ProductAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GroceryItemDetailsViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val getAdditivesAllergens: GetAdditivesAllergens,
    private val getServerTime: GetServerTime,
    private val trackingManager: TrackingManager,
    private val accessibilityUtils: AccessibilityUtils,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel() {

    /**
     * Assigned by both the loadInitialState and loadProductCount coroutines; being lateinit,
     * reading it before any successful basket load throws UninitializedPropertyAccessException.
     */
    private lateinit var basket: Basket
    private var product: ProductGroup? = null
    /**
     * Null until setRestaurantId or loadInitialState runs; while it is null, loadProductCount
     * launches nothing.
     */
    private var restaurantId: String? = null
    val menuPageData: LiveData<UiState<MenuPageData>> = MutableLiveData()
    /**
     * Moves from Loading to Success or Error; every write comes from a background coroutine, which
     * is why postValue is used rather than setValue.
     */
    val uiState: LiveData<UiState<GroceriesProductDetails>> = MutableLiveData()
    /**
     * Only loadProductCount posts here; the count found by loadInitialState travels inside
     * GroceriesProductDetails instead.
     */
    val productCount: LiveData<Int> = MutableLiveData()

    /**
     * Blocks the calling thread until the use case returns and casts the result to Success, so any
     * other Result type throws ClassCastException.
     */
    fun getOrderMode(): OrderMode {
        return runBlocking {
            val orderModeValue = getOrderMode.execute()
            (orderModeValue as Result.Success).value
        }
    }

    /**
     * Throws IllegalStateException with "Error loading country" while the repository has no
     * country; every price string and support email built here goes through this.
     */
    fun getCountry(): Country {
        return checkNotNull(countryRepository.country) { "Error loading country" }
    }

    fun getCurrentLanguage(): Language {
        return languageRepository.currentLanguage
    }

    /**
     * Same blocking pattern as getOrderMode: a non-Success result fails the cast.
     */
    fun getServerTime(): Calendar {
        return runBlocking {
            val calendarValue = getServerTime.execute()
            (calendarValue as Result.Success).value
        }
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * Order matters: restaurantId and Loading are set synchronously before the coroutine starts,
     * so a loadProductCount call made right after this already sees the restaurant id.
     */
    fun loadInitialState(
        productGroup: ProductGroup,
        restaurantId: String,
        provider: AdditivesAllergensProvider
    ) {
        setRestaurantId(restaurantId)
        uiState.mutable().postValue(UiState.Loading())
        product = productGroup

        // The coroutine runs on the dispatcher from coroutineContextProvider.io and is cancelled
        // with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(coroutineContextProvider.io) {
            val basketValue = getBasket.execute(GetBasket.Parameters(restaurantId))
            // A failed basket load ends the coroutine here, leaving uiState at Loading.
            // This is the first write to the lateinit basket, which loadProductCount also
            // overwrites from its own coroutine.
            if (basketValue !is Result.Success) return@launch
            basket = basketValue.value

            // Counts list entries whose selected size id equals the default size id: a basket of
            // three entries, two of them with that size, gives 2.
            val matchingProductCount = basket.getProducts().filter {
                it.selectedSize.sizeid == productGroup.defaultSize.id
            }.size

            // Keyed on the restaurant and the default size only, so other sizes in the group are
            // not looked up.
            val additivesAllergensLiveDataValue = getAdditivesAllergens.execute(
                ProductAdditivesAllergensRequestParameters(
                    restaurantId,
                    productGroup.defaultSize.id
                )
            )
            // A Result that is neither Success nor Error posts nothing, leaving uiState at
            // Loading.
            if (additivesAllergensLiveDataValue is Result.Success) {
                val additivesAllergensLiveData = additivesAllergensLiveDataValue.value
                processData(
                    additivesAllergensLiveData,
                    provider.getNutritionFacts(),
                    productGroup,
                    matchingProductCount
                )
            } else if (additivesAllergensLiveDataValue is Result.Error) {
                val cause = additivesAllergensLiveDataValue.cause
                // A cause that is not a RequestError yields a null code and falls through to the
                // tracked-error branch.
                val errorCode = (cause as? RequestError)?.errorCode
                // For these two codes the screen still gets Success with price, nutrition facts,
                // support email and count, but no allergen or additive text.
                if (errorCode == ERROR_CODE_7001 || errorCode == ERROR_CODE_7002) {
                    uiState.mutable().postValue(
                        UiState.Success(
                            GroceriesProductDetails(
                                nutritionFacts = provider.getNutritionFacts(),
                                productGroup = productGroup,
                                productPriceText = productGroup.defaultSize.getPrice(getOrderMode())
                                    .asCurrencyString(
                                        getCountry(),
                                        getCurrentLanguage()
                                    ),
                                customerSupportEmail = getCountry().customerSupportEmail,
                                productCount = matchingProductCount
                            )
                        )
                    )
                } else {
                    // Tracked before the Error is posted; the Error carries the same product data
                    // as the 7001/7002 branch.
                    trackingManager.trackApiError(
                        ANALYTICS_PARTNER_TYPE_GROCERY,
                        ANALYTICS_COMPONENT_NAME,
                        ANALYTICS_COMPONENT_TYPE,
                        ANALYTICS_ERROR_MESSAGE,
                    )
                    uiState.mutable().postValue(
                        UiState.Error(
                            data = GroceriesProductDetails(
                                nutritionFacts = provider.getNutritionFacts(),
                                productGroup = productGroup,
                                productPriceText = productGroup.defaultSize.getPrice(getOrderMode())
                                    .asCurrencyString(
                                        getCountry(),
                                        getCurrentLanguage()
                                    ),
                                customerSupportEmail = getCountry().customerSupportEmail,
                                productCount = matchingProductCount
                            )
                        )
                    )
                }
            }
        }
    }

    fun loadProductCount(productId: String?) {
        // Needs both a product id and a restaurant id; otherwise nothing is launched and
        // productCount keeps its last value.
        if (null != productId && restaurantId != null) {
            viewModelScope.launch(coroutineContextProvider.io) {
                val basketValue = getBasket.execute(GetBasket.Parameters(restaurantId ?: ""))
                if (basketValue !is Result.Success) return@launch
                // Replaces the basket field that loadInitialState also assigns.
                basket = basketValue.value
                val count = basket.getProducts().filter {
                    // Compares the given productId with sizeid, the same size-level match used in
                    // loadInitialState.
                    it.selectedSize.sizeid == productId
                }.size
                productCount.mutable().postValue(count)
            }
        }
    }

    fun isTalkbackDisabled() = !accessibilityUtils.isAccessibilityEnabled()

    /**
     * Runs on the loadInitialState coroutine, so its getOrderMode and getCountry calls happen off
     * the main thread.
     */
    private fun processData(
        additivesAllergensLiveData: AdditivesAllergens?,
        nutritionFacts: String?,
        productGroup: ProductGroup,
        productCount: Int?
    ) {
        // Null for a null or empty list; otherwise each formatted allergen is concatenated with no
        // separator and trailing newlines are stripped, so "A\n" and "B\n" become "A\nB".
        val allergens =
            additivesAllergensLiveData?.allergens?.takeIf {
                it.isNotEmpty()
            }?.joinToString("") { allergen ->
                allergen.formatAllergenString()
            }?.replace(Regex("\\n+$"), "")

        // A missing response or missing flag counts as unverified.
        val allergensVerified = additivesAllergensLiveData?.allergensVerified ?: false

        // Null for a null or empty list, and also null when every code is filtered out below.
        val additives = additivesAllergensLiveData?.additives?.takeIf {
            it.isNotEmpty()
        }?.let { additives ->
            mutableListOf<String>().run {
                additives.forEach { additive ->
                    // Only the most specific of new_10_1, new_10_2 and new_10 is listed; other new_10 codes are skipped
                    when {
                        // For [new_10, new_10_2] only new_10_2 is added; for [new_10, new_10_1,
                        // new_10_2] only new_10_1 is added.
                        additive == "new_10" ->
                            if (!(additives.contains("new_10_1") ||
                                    additives.contains("new_10_2"))
                            ) {
                                add(AdditivesAllergensTranslatedText(additive).text)
                            }
                        additive == "new_10_1" ->
                            add(AdditivesAllergensTranslatedText(additive).text)
                        additive == "new_10_2" ->
                            if (!additives.contains("new_10_1"))
                                add(AdditivesAllergensTranslatedText(additive).text)
                        // Must stay after the three exact matches, since when takes the first
                        // condition that holds.
                        additive.startsWith("new_10") -> {}
                        else -> add(AdditivesAllergensTranslatedText(additive).text)
                    }
                }
                // Translated texts are formatted and joined like allergens, with trailing newlines
                // removed.
                if (isNotEmpty()) {
                    joinToString("") { it.formatAllergenString() }
                        .replace(Regex("\\n+$"), "")
                } else {
                    null
                }
            }
        }

        // Price is the default size's price for the current order mode, passed to asCurrencyString
        // with the country and language.
        uiState.mutable().postValue(
            UiState.Success(
                GroceriesProductDetails(
                    allergens = allergens,
                    additives = additives,
                    isAllergensAndNutritionalValuesVerified = allergensVerified,
                    nutritionFacts = nutritionFacts,
                    productGroup = productGroup,
                    productPriceText = productGroup.defaultSize.getPrice(
                        getOrderMode()
                    ).asCurrencyString(
                        getCountry(),
                        getCurrentLanguage()
                    ),
                    customerSupportEmail = getCountry().customerSupportEmail,
                    productCount = productCount
                )
            )
        )
    }

    /**
     * Pass-through to TrackingManager; a null stepperStatus is forwarded as is.
     */
    fun trackStepperSelect(
        stepperValue: String,
        stepperStatus: String?
    ) {
        trackingManager.trackStepperSelected(
            partnerType = ANALYTICS_PARTNER_TYPE_GROCERY,
            stepperValue = stepperValue,
            stepperStatus = stepperStatus
        )
    }

    fun trackImageSelect() {
        trackingManager.trackImageSelected(
            partnerType = ANALYTICS_PARTNER_TYPE_GROCERY
        )
    }

    fun trackItemDetailsDismiss() {
        trackingManager.trackItemDetailsDismiss(
            partnerType = ANALYTICS_PARTNER_TYPE_GROCERY
        )
    }

    /**
     * availability is forwarded unchanged alongside the grocery partner type.
     */
    fun trackHasSeenAANInfo(
        availability: String
    ) {
        trackingManager.trackHasSeenAllergensAndAdditives(
            partnerType = ANALYTICS_PARTNER_TYPE_GROCERY,
            availability = availability
        )
    }

    companion object {
        /**
         * Additives/allergens error codes handled as a soft failure, posting Success instead of
         * Error.
         */
        const val ERROR_CODE_7001 = 7001
        const val ERROR_CODE_7002 = 7002
        const val ANALYTICS_PARTNER_TYPE_GROCERY = "grocery"
        const val ANALYTICS_COMPONENT_TYPE = "API"
        const val ANALYTICS_COMPONENT_NAME = "AAN API"
        /**
         * Sent as the message of the tracked API error; this class does not put it into uiState.
         */
        const val ANALYTICS_ERROR_MESSAGE = "Unfortunately, we currently cannot show allergens & additives."
    }
}
