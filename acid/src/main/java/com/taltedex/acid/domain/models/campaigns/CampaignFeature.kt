/*
 * Models the kinds of feature a campaign can offer, and every kind carries an image and the tag of
 * the campaign it belongs to.
 */
package com.taltedex.acid.domain.models.campaigns

sealed class CampaignFeature(
    open val image: String,
    open val campaignTag: String,
) {
    data class Badge(
        override val image: String,
        val title: String,
        override val campaignTag: String,
    ) : CampaignFeature(image, campaignTag)

    /**
     * This is the only kind with a description and a showAlways flag.
     */
    data class Filter(
        override val image: String,
        val title: String,
        val description: String,
        override val campaignTag: String,
        val showAlways: Boolean,
    ) : CampaignFeature(image, campaignTag)

    data class ImageOverlay(
        override val image: String,
        override val campaignTag: String
    ) : CampaignFeature(image, campaignTag)
}
