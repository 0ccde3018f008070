/*
 * Declares what a menu search screen observes and the calls that change it. The full and the
 * filtered product groups, the current search text and the menu are LiveData. Request errors and
 * emergency messages are SingleLiveEvent. setMenucard, updateSearchQuery and resetFilters are the
 * three inputs.
 */
package com.telvinor.android.activity.content.menu_search

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent

/**
 * Search within a restaurant's menu: the products, those matching the search text, and the menu.
 */
interface IMenucardSearchViewModel {
    val menucard: LiveData<List<ProductGroup>>
    val filteredMenucard: LiveData<List<ProductGroup>>
    val searchFilter: LiveData<String>
    val menu: LiveData<Menu>
    val requestError: SingleLiveEvent<RequestError>
    val emergencyMessage: SingleLiveEvent<EmergencyMessage>

    fun setMenucard(productList: List<ProductGroup>)

    fun resetFilters()

    fun updateSearchQuery(query: String)
}
