/*
 * Supplies promo banners as a plain list through a non-suspending call.
 */
package com.telvinor.android.repositories.promo

import com.telvinor.android.repositories.promo.model.PromoBanner

interface TakeawayPromotionsRepository {

    fun getPromoBanners(): List<PromoBanner>
}
