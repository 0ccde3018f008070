/*
 * Holds the result of a menu-card request: restaurant details, a clear-email flag, server time and
 * weekday strings, and the menu, each stored and read through plain accessors with no checks. The
 * menu accessors also write to the log whether the menu is null, on every read and after every
 * write.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Menu;
import com.telvinor.android.deprecateddata.RestaurantDetails;

public class MenucardRequestResult extends RequestResult {

    // ------------------------------------------------------------------------
    // PRIVATE FIELDS
    // ------------------------------------------------------------------------
    private RestaurantDetails restaurant;
    private boolean clearEmail;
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
        // The logged value is true when no menu is held; the same reference is returned either
        // way.
        TakeawayLog.log("getMenu: "+(menu == null));
        return menu;
    }


    public void setMenu(Menu menu) {
        this.menu = menu;
        // Logged after the assignment, so a null argument is stored and then reported as true.
        TakeawayLog.log("setMenu: "+(menu == null));
    }
    
}
