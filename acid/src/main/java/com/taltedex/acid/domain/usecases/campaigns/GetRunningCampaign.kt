/*
 * Use case contract that emits the running campaigns as one list.
 */
package com.taltedex.acid.domain.usecases.campaigns

import com.taltedex.acid.domain.models.campaigns.RunningCampaign
import io.reactivex.Single

interface GetRunningCampaign {

    operator fun invoke(): Single<List<RunningCampaign>>
}
