/*
 * Models one menu category with an id, name, description, image URL, its products, two lists of
 * availability windows and an availability flag. It is Serializable and also serves as a view type
 * for the menu card adapter. The getters return the stored lists themselves, not copies, so
 * changes made through them affect this category.
 */
package com.telvinor.android.data;

import com.telvinor.android.activity.content.MenuCardRVAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable, MenuCardRVAdapter.MenuViewType {

    /**
     * Kept fixed so that serialized categories can still be read back; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7258964200075003713L;
    public final static String POPULAR_DISHES_ID  = "POPULAR_DISHES_CATEGORY";
    public final static String SEARCH_RESULT_ID  = "SEARCH_RESULT_CATEGORY";
    private String catid;

    private String name;

    private String description;

    private String imageURL;

    private ArrayList<Product> productlist;
    /**
     * Two independent lists, each set through its own setter; neither is derived from the other in
     * this class.
     */
    private ArrayList<DeliveryWindow> availabilityTimes;
    private ArrayList<DeliveryWindow> allAvailabilityTimes;
    /**
     * Starts as true, so a category counts as available until setAvailable(false) is called.
     */
    private boolean available = true;

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatid() {
        return catid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setProductlist(ArrayList<Product> list) {
        this.productlist = list;
    }

    public ArrayList<Product> getProductlist() {
        return productlist;
    }

    public void setAvailabilityTimes(ArrayList<DeliveryWindow> availabilityTimes) {
        this.availabilityTimes = availabilityTimes;
    }

    public ArrayList<DeliveryWindow> getAvailabilityTimes() {
        return availabilityTimes;
    }

    public void setAllAvailabilityTimes(ArrayList<DeliveryWindow> allAvailabilityTimes) {
        this.allAvailabilityTimes = allAvailabilityTimes;
    }

    @SuppressWarnings("UnusedDeclaration")
    public ArrayList<DeliveryWindow> getAllAvailabilityTimes() {
        return allAvailabilityTimes;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
