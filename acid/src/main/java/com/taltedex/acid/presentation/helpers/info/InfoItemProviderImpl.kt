/*
 * Supplies fixed entries for the info screen and the checkout screen, and maps the legal item
 * types to snippet ids. Info entries for legal texts take their id from snippetId, while the other
 * entries use the enum constant name, so both kinds of id sit in one list.
 */
package com.taltedex.acid.presentation.helpers.info

import com.taltedex.acid.R
import com.taltedex.acid.presentation.models.InfoItemModel

class InfoItemProviderImpl : InfoItemProvider {

    override fun provideForInfoScreen() = listOf(
        InfoItemModel(InfoItemProvider.ItemType.GOOGLE_PLAY_STORE_RATING.name, R.string.google_play_store_rating),
        InfoItemModel(InfoItemProvider.ItemType.FACEBOOK_LINK.name, R.string.facebook_link),
        InfoItemModel(InfoItemProvider.ItemType.BETA_TESTER.name, R.string.beta_tester),
        InfoItemModel(snippetId(InfoItemProvider.ItemType.TERMS_OF_SERVICE), R.string.tos),
        InfoItemModel(snippetId(InfoItemProvider.ItemType.IMPRINT), R.string.imprint),
        InfoItemModel(snippetId(InfoItemProvider.ItemType.PRIVACY_POLICY), R.string.privacy_policy),
        InfoItemModel(snippetId(InfoItemProvider.ItemType.RIGHT_OF_WITHDRAWAL), R.string.withdrawal_rights),
        InfoItemModel(InfoItemProvider.ItemType.USED_LIBRARIES.name, R.string.used_libraries)
    )

    /**
     * Only the four legal types have an id, and any other type throws IllegalArgumentException, so
     * callers must pass only those, as the checkout list does.
     */
    override fun snippetId(item: InfoItemProvider.ItemType) = when (item) {
        InfoItemProvider.ItemType.TERMS_OF_SERVICE -> "3"
        InfoItemProvider.ItemType.PRIVACY_POLICY -> "4"
        InfoItemProvider.ItemType.IMPRINT -> "5"
        InfoItemProvider.ItemType.RIGHT_OF_WITHDRAWAL -> "6"
        else -> throw IllegalArgumentException()
    }

    override fun provideForCheckoutScreen() = listOf(
        InfoItemProvider.ItemType.TERMS_OF_SERVICE,
        InfoItemProvider.ItemType.PRIVACY_POLICY,
        InfoItemProvider.ItemType.RIGHT_OF_WITHDRAWAL
    )
}
