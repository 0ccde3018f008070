/*
 * Models a restaurant menu read through Gson: signature dishes, popular items, sections and a
 * footnote string. The three lists start as empty ArrayLists, so a menu whose lists were never set
 * returns empty lists rather than null. Getters hand out the stored list itself, and setters
 * replace it with any list, including null.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DowantMenu implements Serializable {

    @SerializedName("signature_dishes")
    @Expose
    private List<DowantRestaurantItem> mSignatureDishes = new ArrayList<>();
    @Expose
    @SerializedName("footnotes")
    private String mFootnotes;
    @Expose
    @SerializedName("popular_items")
    private List<DowantRestaurantItem> mPopularItems = new ArrayList<>();
    @Expose
    @SerializedName("sections")
    private List<DowantSection> mSections = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this menu.
     */
    public List<DowantRestaurantItem> getSignatureDishes() {
        return mSignatureDishes;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null instead of the
     * empty default.
     */
    public void setSignatureDishes(List<DowantRestaurantItem> mSignatureDishes) {
        this.mSignatureDishes = mSignatureDishes;
    }

    public String getFootnotes() {
        return mFootnotes;
    }

    public void setFootnotes(String mFootnotes) {
        this.mFootnotes = mFootnotes;
    }

    public List<DowantRestaurantItem> getPopularItems() {
        return mPopularItems;
    }

    public void setPopularItems(List<DowantRestaurantItem> mPopularItems) {
        this.mPopularItems = mPopularItems;
    }

    public List<DowantSection> getSections() {
        return mSections;
    }

    public void setSections(List<DowantSection> mSections) {
        this.mSections = mSections;
    }

}
