/*
 * Turns a running-campaign API response into the domain RunningCampaign by copying its id, type,
 * tag and active flag, then attaching the Android features. Each feature is mapped by its type
 * string into a Badge, Filter or ImageOverlay variant. Unknown types are dropped, and missing text
 * fields become empty strings.
 */
package com.taltedex.acid.domain.mappers.implementations

import com.taltedex.acid.data.campaigns.Android
import com.taltedex.acid.data.campaigns.RunningCampaign as RunningCampaignApiResponse
import com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper
import com.taltedex.acid.domain.models.campaigns.CampaignFeature
import com.taltedex.acid.domain.models.campaigns.RunningCampaign
import javax.inject.Inject

class RunningCampaignDomainMapperImpl @Inject constructor() : RunningCampaignDomainMapper {

    override fun from(campaign: RunningCampaignApiResponse): RunningCampaign {
        val campaignModel = RunningCampaign(
            id = campaign.id,
            type = campaign.type,
            tag = campaign.tag,
            isActive = campaign.isActive
        )
        // Features are set after construction and take the model's tag. Every feature therefore
        // carries the campaign tag, or an empty string when the tag is null.
        campaignModel.features = getFeaturesFrom(campaign.android, campaignModel.tag)
        return campaignModel
    }

    private fun getFeaturesFrom(android: Android?, campaignTag: String?): List<CampaignFeature> {
        // A null android block or feature list falls through to the empty list below. For example,
        // features of types badge, video and filter yield two features.
        android?.features?.let { featuresList ->
            return featuresList.mapNotNull { feature ->
                when (feature.type) {
                    "badge" -> CampaignFeature.Badge(
                        image = feature.image.orEmpty(),
                        title = feature.title.orEmpty(),
                        campaignTag = campaignTag.orEmpty()
                    )
                    "filter" -> CampaignFeature.Filter(
                        image = feature.image.orEmpty(),
                        title = feature.title.orEmpty(),
                        description = feature.description.orEmpty(),
                        campaignTag = campaignTag.orEmpty(),
                        showAlways = feature.showAlways ?: false
                    )
                    "imageOverlay" -> CampaignFeature.ImageOverlay(
                        image = feature.image.orEmpty(),
                        campaignTag = campaignTag.orEmpty()
                    )
                    else -> null
                }
            }
        }
        return emptyList()
    }
}
