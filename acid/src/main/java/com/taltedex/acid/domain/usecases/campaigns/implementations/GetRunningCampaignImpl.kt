/*
 * Answers the running-campaign use case by reading the injected data source's campaign stream and
 * collecting it into one list.
 */
package com.taltedex.acid.domain.usecases.campaigns.implementations

import com.taltedex.acid.data.source.RunningCampaignDataSource
import com.taltedex.acid.domain.models.campaigns.RunningCampaign
import com.taltedex.acid.domain.usecases.campaigns.GetRunningCampaign
import com.taltedex.acid.utils.rx.v2
import io.reactivex.Single
import javax.inject.Inject

class GetRunningCampaignImpl @Inject constructor(
    private val dataSource: RunningCampaignDataSource
) : GetRunningCampaign {

    /**
     * toList emits only after the converted stream completes, and an empty stream yields an empty
     * list.
     */
    override fun invoke(): Single<List<RunningCampaign>> =
         dataSource.campaigns.v2.toList()
}
