package com.taltedex.redpill.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds information about Availability.
 * <p/>
 * Example Json:
 * {
 * "availability": {
 * "available_weekdays": [],
 * "area_zone": "",
 * "weekday_end_time": "",
 * "weekday_start_time": ""
 * },
 * "amount": "30.00",
 * "first_time_user": true,
 * "type": "percental"
 * }
 */

public class Availability {
    @Expose
    @SerializedName("available_weekdays")
    private List<String> availableWeekdays = new ArrayList<>();
    @Expose
    @SerializedName("area_zone")
    private String areaZone;
    /**
     * Times are kept as the raw strings from the response, never parsed here.
     */
    @Expose
    @SerializedName("weekday_end_time")
    private String weekdayEndTime;
    @Expose
    @SerializedName("weekday_start_time")
    private String weekdayStartTime;

    /**
     * @return The availableWeekdays
     */
    public List<String> getAvailableWeekdays() {
        return availableWeekdays;
    }

    /**
     * @param availableWeekdays The available_weekdays
     */
    public void setAvailableWeekdays(List<String> availableWeekdays) {
        this.availableWeekdays = availableWeekdays;
    }

    /**
     * @return The weekdayEndTime
     */
    public String getWeekdayEndTime() {
        return weekdayEndTime;
    }

    /**
     * @param weekdayEndTime The weekday_end_time
     */
    public void setWeekdayEndTime(String weekdayEndTime) {
        this.weekdayEndTime = weekdayEndTime;
    }

    /**
     * @return The areaZone
     */
    public String getAreaZone() {
        return areaZone;
    }

    /**
     * @param areaZone The area_zone
     */
    public void setAreaZone(String areaZone) {
        this.areaZone = areaZone;
    }

    /**
     * @return The weekdayStartTime
     */
    public String getWeekdayStartTime() {
        return weekdayStartTime;
    }

    /**
     * @param weekdayStartTime The weekday_start_time
     */
    public void setWeekdayStartTime(String weekdayStartTime) {
        this.weekdayStartTime = weekdayStartTime;
    }

}
