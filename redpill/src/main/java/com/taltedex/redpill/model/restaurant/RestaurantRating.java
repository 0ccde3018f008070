/*
 * Holds a restaurant's average rating and per-star vote counts, mapped by Gson from the JSON keys
 * "average" and "star1" to "star5", with a missing count read back as zero.
 */
package com.taltedex.redpill.model.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestaurantRating implements Serializable {

    @Expose
    @SerializedName("average")
    private Double mAverage;
    @Expose
    @SerializedName("star5")
    private Integer mStar5;
    @Expose
    @SerializedName("star4")
    private Integer mStar4;
    @Expose
    @SerializedName("star3")
    private Integer mStar3;
    @Expose
    @SerializedName("star2")
    private Integer mStar2;
    @Expose
    @SerializedName("star1")
    private Integer mStar1;

    /**
     * Prints the raw fields, so an unset count shows as null here although its getter returns 0.
     */
    @Override
    public String toString() {
        return "RestaurantRating(" +
                "mAverage=" + mAverage +
                ", mStar5=" + mStar5 +
                ", mStar4=" + mStar4 +
                ", mStar3=" + mStar3 +
                ", mStar2=" + mStar2 +
                ", mStar1=" + mStar1 +
                ")";
    }

    /**
     * Unlike the star counts, the average has no default and can be null.
     */
    public Double getAverage() {
        return mAverage;
    }

    public void setAverage(Double average) {
        mAverage = average;
    }

    /**
     * Sums the five star getters, each treating null as zero: star5 = 2, star4 = null and star3 =
     * 1, with the others null, give 3.
     */
    public Integer getTotal() {
        return getStar1() + getStar2() + getStar3() + getStar4() + getStar5();
    }

    public Integer getStar5() {
        return mStar5 == null ? 0 : mStar5;
    }

    public void setStar5(Integer star5) {
        mStar5 = star5;
    }

    public Integer getStar4() {
        return mStar4 == null ? 0 : mStar4;
    }

    public void setStar4(Integer star4) {
        mStar4 = star4;
    }

    public Integer getStar3() {
        return mStar3 == null ? 0 : mStar3;
    }

    public void setStar3(Integer star3) {
        mStar3 = star3;
    }

    public Integer getStar2() {
        return mStar2 == null ? 0 : mStar2;
    }

    public void setStar2(Integer star2) {
        mStar2 = star2;
    }

    public Integer getStar1() {
        return mStar1 == null ? 0 : mStar1;
    }

    public void setStar1(Integer star1) {
        mStar1 = star1;
    }

}
