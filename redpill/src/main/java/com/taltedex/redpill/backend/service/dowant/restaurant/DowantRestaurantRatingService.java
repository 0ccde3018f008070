/*
 * Declares a Retrofit GET for a single rating, identified by a restaurant ID and a comment ID, and
 * reads it as a DowantRating.
 */
package com.taltedex.redpill.backend.service.dowant.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface DowantRestaurantRatingService {
    /**
     * Both IDs are required path values: restaurantID "8" and commentID "3" give
     * /restaurants/8/comments/3/.
     */
    @GET(RestPath.RESTAURANTS + "{restaurantID}/" + RestPath.COMMENTS + "{commentID}/")
    Observable<DowantRating> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("restaurantID") String restaurantID,
            @Path("commentID") String commentID
    );
}
