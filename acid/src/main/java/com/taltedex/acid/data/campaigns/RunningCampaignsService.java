/*
 * Retrofit endpoint for active Android brand campaigns; a null simulateDay drops the simulate_day
 * query parameter, because Retrofit skips null query values.
 */
package com.taltedex.acid.data.campaigns;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface RunningCampaignsService {

    @Headers("x-dhh-namespace:pizza.de")
    @GET("/api/v2/brand-campaigns/?filter[platform]=android&filter[active]=true")
    Observable<Data> getActiveCampaigns(@Query("simulate_day") Integer simulateDay);
}
