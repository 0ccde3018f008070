/*
 * Holds a list of ratings together with restaurant details for a review request, both as plain
 * fields set and read without checks.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.Rating;
import com.telvinor.android.deprecateddata.RestaurantDetails;

import java.util.ArrayList;

public class ReviewRequestResult extends RequestResult {

    // Table data 
    private ArrayList<Rating> reviewList;
    private RestaurantDetails restaurant;

    /**
     * @return the reviewList
     */
    public ArrayList<Rating> getReviewList() {
        return reviewList;
    }

    /**
     * @param reviewList the reviewList to set
     */
    public void setReviewList(ArrayList<Rating> reviewList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getReviewList.
        this.reviewList = reviewList;
    }

    public RestaurantDetails getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(RestaurantDetails restaurant) {
        this.restaurant = restaurant;
    }

}
