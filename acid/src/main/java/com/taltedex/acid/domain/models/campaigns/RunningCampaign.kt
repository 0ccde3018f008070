/*
 * Mutable campaign record whose fields all have defaults, so an empty instance can be filled in
 * later.
 */
package com.taltedex.acid.domain.models.campaigns

data class RunningCampaign(
    var id: String? = null,
    var type: String? = null,
    var tag: String? = null,
    var isActive: Boolean = false,
    var features: List<CampaignFeature> = listOf(),
)
