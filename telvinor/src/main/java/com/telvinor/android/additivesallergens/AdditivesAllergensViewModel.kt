/*
 * Builds the rows of an allergens, additives and nutrition-facts screen for a product or addition
 * and publishes them through LiveData. `init` posts the title, then in one coroutine may look up
 * the restaurant phone number and, depending on the country's mode, uses the provider's prefetched
 * data or shows a skeleton while fetching. `processData` assembles the final rows in a fixed
 * order. `restaurantPhoneNumber` is shared state written before either list is built, so the
 * lookup must finish first.
 */
package com.telvinor.android.additivesallergens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled
import com.telvinor.android.repositories.additivesallergens.AdditionAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.ProductAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class AdditivesAllergensViewModel @Inject constructor(
    private val getAdditivesAllergens: GetAdditivesAllergens,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val isAllergenWarningEnabled: IsAllergenWarningEnabled,
    configRepository: ConfigRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel(configRepository, coroutineContextProvider) {

    /**
     * With these values the skeleton has two sections, each holding a header and between two and
     * five item placeholders.
     */
    companion object {
        private const val SKELETON_SECTION_COUNT = 2
        private val SKELETON_RANGE = 2..5
    }

    /**
     * Read by both `createSkeletonList` and `processData`; while null, neither the info skeleton
     * nor the warning row is added.
     */
    var restaurantPhoneNumber: String? = null

    /**
     * Declared read-only but written through `mutable()`, so only this class posts values.
     */
    val title: LiveData<String> = MutableLiveData()
    val list: LiveData<UiState<List<AdditivesAllergensRow>>> = MutableLiveData()
    /**
     * Follows the country config, so it updates whenever `countryLiveData` emits.
     */
    val customerSupportEmail: LiveData<String> =
        configRepository.countryLiveData.map { it.customerSupportEmail }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun init(restaurantId: String, provider: AdditivesAllergensProvider) {
        // The title is posted at once, before any loading starts in the coroutine.
        title.mutable().postValue(provider.title)

        launch {
            // Only a successful `true` triggers the lookup; a `false` or failed result leaves
            // `restaurantPhoneNumber` unchanged.
            if (isAllergenWarningEnabled.execute().successValueOrNull == true) {
                val menuResponse = getMenuAndRestaurant.execute(
                    MenuParameters(restaurantId, language),
                    true
                ).successValue()
                restaurantPhoneNumber = menuResponse?.restaurant?.contactPhoneNumber
            }

            // Any other mode falls into the empty branch, so `list` never receives a value.
            when (country.additivesAllergensMode) {
                AdditivesAllergensMode.PREFETCHED -> {
                    processData(provider.prefetchedAdditivesAllergens, provider.nutritionFacts)
                }
                AdditivesAllergensMode.ON_DEMAND -> {
                    // The skeleton is posted after the phone lookup, so it includes the info
                    // placeholder exactly when a number was found.
                    list.mutable().postValue(UiState.Loading(createSkeletonList()))

                    // Provider types other than these two throw `IllegalStateException` inside the
                    // coroutine, and no list state is posted.
                    val requestParameters: AdditivesAllergensRequestParameters = when (provider) {
                        is ProductAdditivesAllergensProvider -> ProductAdditivesAllergensRequestParameters(
                            restaurantId,
                            provider.productId
                        )
                        is AdditionAdditivesAllergensProvider -> AdditionAdditivesAllergensRequestParameters(
                            restaurantId,
                            provider.additionId
                        )
                        else -> error("unknown type of FoodInformationProvider")
                    }
                    // On error the list becomes `UiState.Error` with no rows, replacing the
                    // skeleton.
                    when (val result = getAdditivesAllergens.execute(requestParameters)) {
                        is Result.Success -> processData(result.value, provider.nutritionFacts)
                        is Result.Error -> list.mutable().postValue(UiState.Error())
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Example: with a phone number and random counts of 3 and 5, the list has 1 + (1 + 3) + (1 +
     * 5) = 11 rows.
     */
    private fun createSkeletonList(): List<AdditivesAllergensRow> {
        val list = mutableListOf<AdditivesAllergensRow>()

        if (restaurantPhoneNumber != null) {
            // Info skeleton
            list.add(AdditivesAllergensItemSkeleton())
        }

        repeat(SKELETON_SECTION_COUNT) {
            // Header skeleton
            list.add(AdditivesAllergensHeaderSkeleton())
            // Additives / Allergens skeleton
            repeat(SKELETON_RANGE.shuffled().first()) {
                list.add(AdditivesAllergensItemSkeleton())
            }
        }

        return list
    }

    /**
     * Row order is warning, allergens, verified note, additives, then nutrition facts. A null `aa`
     * leaves only the warning and nutrition rows.
     */
    private fun processData(aa: AdditivesAllergens?, nutritionFacts: String?) {
        val list = mutableListOf<AdditivesAllergensRow>()

        restaurantPhoneNumber?.also { phoneNumber ->
            list.add(AdditivesAllergensWarningRow(phoneNumber))
        }

        // `ifEmpty { null }` keeps an empty allergen list from producing a header with nothing
        // under it.
        aa
            ?.allergens
            ?.ifEmpty { null }
            ?.let { allergens ->
                list.add(AdditivesAllergensHeader.ALLERGENS)
                list.addAll(allergens.map(::AdditivesAllergensTranslatedText))
            }

        // Added independently of the allergen section, so it can appear even when no allergens are
        // listed.
        if (aa?.allergensVerified == true) {
            list.add(AllergensVerifiedByText())
        }

        aa
            ?.additives
            ?.ifEmpty { null }
            ?.let { additives ->
                list.add(AdditivesAllergensHeader.ADDITIVES)
                additives
                    // filter some additives
                    .forEach { text ->
                        // This is meant to avoid displaying duplicates of Additive 10 sub-levels
                        if (text.startsWith("new_10")) {
                            // Example: ["new_10", "new_10_1", "new_10_2"] shows only new_10_1,
                            // ["new_10", "new_10_2"] shows only new_10_2, and ["new_10"] shows
                            // new_10. Any other text starting with "new_10" matches no branch and
                            // is dropped.
                            when (text) {
                                "new_10" -> if (!additives.contains("new_10_1") && !additives.contains("new_10_2")) {
                                    list.add(AdditivesAllergensTranslatedText(text))
                                }
                                "new_10_1" -> list.add(AdditivesAllergensTranslatedText(text))
                                "new_10_2" -> if (!additives.contains("new_10_1")) list.add(AdditivesAllergensTranslatedText(text))
                            }
                        } else {
                            list.add(AdditivesAllergensTranslatedText(text))
                        }
                    }
            }

        // The nutrition facts string is wrapped in `AdditivesAllergensText`, not the
        // translated-text row used for the allergen and additive entries.
        nutritionFacts?.also { nFacts ->
            list.add(AdditivesAllergensHeader.NUTRITION_FACTS)
            list.add(AdditivesAllergensText(nFacts))
        }

        // `Success` is posted even when no section was added and the list is empty.
        this.list.mutable().postValue(UiState.Success(list))
    }
}
