/*
 * Declares what an info provider must supply: item lists for the info and checkout screens, and a
 * snippet id for each item type.
 */
package com.taltedex.acid.presentation.helpers.info

import com.taltedex.acid.presentation.models.InfoItemModel

interface InfoItemProvider {
    fun snippetId(item: ItemType): String
    fun provideForInfoScreen(): List<InfoItemModel>
    fun provideForCheckoutScreen(): List<ItemType>

    enum class ItemType {
        FACEBOOK_LINK,
        BETA_TESTER,
        GOOGLE_PLAY_STORE_RATING,
        SCREEN_USED_LIBRARIES,
        TERMS_OF_SERVICE,
        PRIVACY_POLICY,
        IMPRINT,
        RIGHT_OF_WITHDRAWAL,
        USED_LIBRARIES,
    }
}
