/*
 * Checks two rules without launching the app. The first is the favourite mapper's round trip: a
 * new favourite becomes a stored entity, the entity is read back as a model, and the model is
 * turned into the domain object. Each mapper call takes the previous call's output, so a change in
 * one mapping shows up in the later assertions. The second is the stamp-card activity's static
 * parsing of menu deep links.
 */
package com.telvinor.android.account

import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.domain.config.model.DeliveryArea
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper
import com.telvinor.android.repositories.favorite.model.NewFavorite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountRulesTest {

    @Test
    fun aFavouriteKeepsItsRestaurantPlaceAndCountryInTheStore() {
        val mapper = FavoriteLocalMapper()
        // The string "3, 7,,x" is the cuisine list; the domain object is expected to hold only 3
        // and 7, so spaces are trimmed and blank or non-numeric entries are dropped.
        val favorite = NewFavorite("R1", null, 2, "logo.png", "Main St 1", "10115", "Invalidenstraße 117, Berlin", 52.53, 13.38,
            DeliveryArea().apply { id = "A7" }, "2", "3, 7,,x", null)
        val entity = mapper.toEntity(favorite)
        assertEquals("2", entity.country)
        assertTrue(entity.dateAdded > 0)
        val stored = mapper.toModel(entity)
        // a favourite stored without a date reads back with the date the store gave it
        assertEquals(favorite.copy(deliveryArea = stored.deliveryArea, dateAdded = entity.dateAdded), stored)
        assertEquals("A7", stored.deliveryArea?.id)
        val domain = mapper.toDomain(stored)
        assertEquals(listOf(3, 7), domain.cuisineIds)
        assertEquals("", domain.name)
        assertEquals("A7", domain.deliveryAreaId)
        assertEquals("2", domain.countryInternalCode)
    }

    @Test
    fun onlyStampCardMenuLinksCloseTheStampCardsWithTheRestaurantSlug() {
        assertTrue(StampCardsOverviewActivity.urlPathContainsMenuKeyword("depizza-loyalty://menu/pizza-roma"))
        assertEquals("pizza-roma", StampCardsOverviewActivity.getRestaurantSlug("depizza-loyalty://menu/pizza-roma"))
        assertFalse(StampCardsOverviewActivity.urlPathContainsMenuKeyword("https://de.example.com/en/stampcards/menu"))
    }
}
