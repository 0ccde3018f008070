/*
 * Holds the data of a bag as a serializable bean: seven private fields, each with a plain getter
 * and setter, and one public string constant. Nothing is computed or checked here, so every field
 * starts null and takes any value, null included.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;

/** The bag a restaurant charges for; eachAmount is how many products go in one bag. */
public class PlasticBag implements Serializable {
    /** Marks the category the bag is stored as in the menu card cache. */
    public static final String plasticBag = "PLASTIC_BAG_";

    private String id;
    private String name;
    private String description;
    /**
     * Kept as raw text; ProductSize in this package maps "1" and "3" to order modes, but this
     * class does nothing with it.
     */
    private String deliveryMethod;
    /**
     * BigDecimal keeps amounts exact, but a null stays null through the getter, so callers doing
     * arithmetic must handle it.
     */
    private BigDecimal eachAmount;
    private BigDecimal deliveryPrice;
    private BigDecimal pickupPrice;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getDeliveryMethod() { return deliveryMethod; }

    public void setDeliveryMethod(String deliveryMethod) { this.deliveryMethod = deliveryMethod; }

    public BigDecimal getEachAmount() { return eachAmount; }

    public void setEachAmount(BigDecimal eachAmount) { this.eachAmount = eachAmount; }

    public BigDecimal getDeliveryPrice() { return deliveryPrice; }

    public void setDeliveryPrice(BigDecimal deliveryPrice) { this.deliveryPrice = deliveryPrice; }

    public BigDecimal getPickupPrice() { return pickupPrice; }

    public void setPickupPrice(BigDecimal pickupPrice) { this.pickupPrice = pickupPrice; }
}
