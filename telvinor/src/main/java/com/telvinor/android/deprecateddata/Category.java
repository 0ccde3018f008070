/*
 * Holds one menu category: id, texts, image address, its products and two lists of availability
 * windows, all written through setters. getProductlist returns the stored list itself, so changes
 * made through it change the category.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.ArrayList;

/** A menu category of the web service's menu card. */
public class Category implements Serializable {
    private String catid;
    private String name;
    private String description;
    private String imageURL;
    /**
     * Null until setProductlist is called, so callers of getProductlist must allow for null.
     */
    private ArrayList<Product> productlist;
    /**
     * Set independently of allAvailabilityTimes; nothing here keeps the two lists related.
     */
    private ArrayList<DeliveryWindow> availabilityTimes;
    private ArrayList<DeliveryWindow> allAvailabilityTimes;

    public String getCatid() { return catid; }

    public void setCatid(String catid) { this.catid = catid; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public ArrayList<Product> getProductlist() { return productlist; }

    public void setProductlist(ArrayList<Product> productlist) { this.productlist = productlist; }

    public void setAvailabilityTimes(ArrayList<DeliveryWindow> availabilityTimes) { this.availabilityTimes = availabilityTimes; }

    public void setAllAvailabilityTimes(ArrayList<DeliveryWindow> allAvailabilityTimes) { this.allAvailabilityTimes = allAvailabilityTimes; }
}
