/*
 * Contract for loading a user session's go-to restaurants one page at a time.
 */
package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.Page
import rx.Single

interface GotoRestaurantService {
    fun next(page: Page, user: UserSession): Single<List<Restaurant>>
}
