/*
 * Holds one size of a product: its two prices, a delivery method code, side dishes and food
 * information. getOrderMode turns the method code into the modes the size is offered in, and
 * getPrice picks the price for an order mode. Product.getPrice calls getPrice for the selected
 * size. Every other member is a plain accessor.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * A size of a product with its prices and side dishes. deliveryMethod "1" means delivery only,
 * "3" pickup only, anything else both.
 */
public class ProductSize implements Serializable {
    private String sizeid;
    private String name;
    private String productDescription;
    private BigDecimal deliveryPrice;
    private BigDecimal pickupPrice;
    private String deliveryMethod;
    private BigDecimal eachAmount;
    private boolean excludedFromMinimum;
    private FoodInformation foodInformation;
    private ArrayList<Sidedish> sidedishesList;

    public String getSizeid() { return sizeid; }

    public void setSizeid(String sizeid) { this.sizeid = sizeid; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getProductDescription() { return productDescription; }

    public void setProductDescription(String productDescription) { this.productDescription = productDescription; }

    public BigDecimal getDeliveryPrice() { return deliveryPrice; }

    public void setDeliveryPrice(BigDecimal deliveryPrice) { this.deliveryPrice = deliveryPrice; }

    public BigDecimal getPickupPrice() { return pickupPrice; }

    public void setPickupPrice(BigDecimal pickupPrice) { this.pickupPrice = pickupPrice; }

    public String getDeliveryMethod() { return deliveryMethod; }

    public void setDeliveryMethod(String deliveryMethod) { this.deliveryMethod = deliveryMethod; }

    public BigDecimal getEachAmount() { return eachAmount; }

    public void setEachAmount(BigDecimal eachAmount) { this.eachAmount = eachAmount; }

    public boolean isExcludedFromMinimum() { return excludedFromMinimum; }

    public void setExcludedFromMinimum(boolean excludedFromMinimum) { this.excludedFromMinimum = excludedFromMinimum; }

    public FoodInformation getFoodInformation() { return foodInformation; }

    public void setFoodInformation(FoodInformation foodInformation) { this.foodInformation = foodInformation; }

    public boolean hasFoodInformation() {
        // A null foodInformation gives false instead of throwing; otherwise its hasFoodAInfo
        // result decides.
        return foodInformation != null && foodInformation.hasFoodAInfo();
    }

    public ArrayList<Sidedish> getSidedishesList() { return sidedishesList; }

    public void setSidedishesList(ArrayList<Sidedish> sidedishesList) { this.sidedishesList = sidedishesList; }

    /** The order modes this size can be ordered in. */
    public OrderMode getOrderMode() {
        // Compared as text, so only exactly "1" or "3" match; null, " 1" or "01" fall through to
        // both modes.
        if ("1".equals(deliveryMethod)) return OrderMode.DELIVERY;
        if ("3".equals(deliveryMethod)) return OrderMode.PICKUP;
        return OrderMode.DELIVERY_AND_PICKUP;
    }

    /** Delivery orders pay the delivery price, every other mode the pickup price; unset is zero. */
    public BigDecimal getPrice(OrderMode orderMode) {
        // Every mode but DELIVERY, including DELIVERY_AND_PICKUP and null, takes the pickup price:
        // with delivery at 9.00 and pickup at 8.00, a pickup order gets 8.00.
        BigDecimal price = orderMode == OrderMode.DELIVERY ? deliveryPrice : pickupPrice;
        // Because of this, getPriceWithAdditions can add an unpriced size without a null check.
        return price == null ? BigDecimal.ZERO : price;
    }
}
