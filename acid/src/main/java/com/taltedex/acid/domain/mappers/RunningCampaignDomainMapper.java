/*
 * Converts a data-layer RunningCampaign into the domain RunningCampaign of the same name.
 */
package com.taltedex.acid.domain.mappers;

import com.taltedex.acid.domain.models.campaigns.RunningCampaign;

public interface RunningCampaignDomainMapper {

    RunningCampaign from(com.taltedex.acid.data.campaigns.RunningCampaign data);
}
