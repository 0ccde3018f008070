/*
 * Declares a Retrofit GET that lists the ratings of one restaurant from
 * /restaurants/{restaurantID}/comments/ and returns a DowantRatingList through an Observable.
 */
package com.taltedex.redpill.backend.service.dowant.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DowantRestaurantRatingListService {
    /**
     * With restaurantID "8" the request goes to /restaurants/8/comments/, plus any query options
     * from the map.
     */
    @GET(RestPath.RESTAURANTS + "{restaurantID}/" + RestPath.COMMENTS)
    Observable<DowantRatingList> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("restaurantID") String restaurantID,
            @QueryMap Map<String, String> options
    );
}
