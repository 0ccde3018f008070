package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/** A time window, "yyyy-MM-dd HH:mm:ss" or "HH:mm", on a weekday when weekday is set. */
public class DeliveryWindow implements Serializable {
    private String startTime;
    private String endTime;
    private String weekday;

    public String getStartTime() { return startTime; }

    public void setStartTime(String startTime) { this.startTime = startTime; }

    public String getEndTime() { return endTime; }

    public void setEndTime(String endTime) { this.endTime = endTime; }

    public String getWeekday() { return weekday; }

    public void setWeekday(String weekday) { this.weekday = weekday; }
}
