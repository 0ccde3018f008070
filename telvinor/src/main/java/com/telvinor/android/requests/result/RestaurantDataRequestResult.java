/*
 * Carries the data returned for a restaurant request: its details, a clear-email flag, server time
 * and weekday as strings, and the menu. Each field is stored and returned as given through plain
 * accessors with no validation, so object fields accept null and clearEmail stays false until set.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.Menu;
import com.telvinor.android.deprecateddata.RestaurantDetails;

public class RestaurantDataRequestResult extends RequestResult {

    // ------------------------------------------------------------------------
    // PRIVATE FIELDS
    // ------------------------------------------------------------------------
    private RestaurantDetails restaurant;
    private boolean clearEmail;
    /**
     * Kept as text exactly as received; nothing here parses or checks its format.
     */
    private String serverTime;
    private String weekday;
    private Menu menu;

    public RestaurantDetails getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(RestaurantDetails restaurant) {
        this.restaurant = restaurant;
    }

    public String getServerTime() {
        return serverTime;
    }


    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }


    public String getWeekday() {
        return weekday;
    }


    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    
    public boolean isClearEmail() {
        return clearEmail;
    }


    public void setClearEmail(boolean clearEmail) {
        this.clearEmail = clearEmail;
    }


    public Menu getMenu() {
        return menu;
    }


    public void setMenu(Menu menu) {
        this.menu = menu;
    }
    
}
