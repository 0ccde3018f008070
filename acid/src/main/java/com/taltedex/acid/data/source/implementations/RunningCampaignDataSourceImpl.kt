/*
 * Streams running campaigns as domain models. It fetches the active campaigns, flattens the data
 * list of each response into single items, and maps each one through RunningCampaignDomainMapper.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.acid.data.campaigns.Data
import com.taltedex.acid.data.campaigns.RunningCampaignsService
import com.taltedex.acid.data.source.RunningCampaignDataSource
import com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper
import com.taltedex.acid.domain.models.campaigns.RunningCampaign

import javax.inject.Inject

import rx.Observable

class RunningCampaignDataSourceImpl @Inject constructor(
    private val campaignsService: RunningCampaignsService,
    private val mapper: RunningCampaignDomainMapper
) : RunningCampaignDataSource {

    /**
     * A service error ends the stream empty instead of reaching subscribers, so a failure and a
     * response with no campaigns look the same downstream.
     */
    override fun getCampaigns(): Observable<RunningCampaign> {
        return campaignsService.getActiveCampaigns(null)
            .onErrorResumeNext { Observable.empty<Data>() }
            .flatMapIterable { it.data }
            .map(mapper::from)
    }

    @Suppress("unused")
    private enum class Day {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY;

        /**
         * One-based day number: MONDAY is 1 and SUNDAY is 7.
         */
        val index = this.ordinal + 1
    }
}
