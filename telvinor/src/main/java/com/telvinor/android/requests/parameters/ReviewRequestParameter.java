package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.RestaurantDetails;

/**
 * Request parameter for the Review List request which contains the RestaurantDetails
 * (for which the reviews should be retrieved) and the number of the current reviews page.
 */
public class ReviewRequestParameter implements RequestParameter {
    /**
     * The RestaurantDetails for which the reviews should be displayed.
     */
    private RestaurantDetails restaurant;

    /**
     * The page which is to be requested for review.
     */
    private int page;

    /**
     * @return the restaurant
     */
    public RestaurantDetails getRestaurant() {
        return restaurant;
    }

    /**
     * @param restaurant the restaurant to set
     */
    public void setRestaurant(RestaurantDetails restaurant) {
        this.restaurant = restaurant;
    }

    /**
     * @return the page
     */
    public int getPage() {
        return page;
    }

    /**
     * @param page the page to set
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The restaurant must be set before calling this or it throws. The page is printed as stored
     * and is 0 when it was never set.
     */
    @Override
    public String getParameters() {
        return "ReviewRequestParameter(" +
            restaurant.getId() + ", " +
            page + ")";
    }
}
