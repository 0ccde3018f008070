/*
 * Pair of opening and closing times for a restaurant, mapped by Gson from open_time and
 * close_time. Both stay raw strings: no format is parsed or checked, and nothing ensures the close
 * time comes after the open time.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hour implements Serializable {

    @SerializedName("close_time")
    @Expose
    private String mCloseTime;
    @SerializedName("open_time")
    @Expose
    private String mOpenTime;

    public String getCloseTime() {
        return mCloseTime;
    }

    public void setCloseTime(String mCloseTime) {
        this.mCloseTime = mCloseTime;
    }

    public String getOpenTime() {
        return mOpenTime;
    }

    public void setOpenTime(String mOpenTime) {
        this.mOpenTime = mOpenTime;
    }

}
