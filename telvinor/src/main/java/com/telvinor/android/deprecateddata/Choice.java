/*
 * Represents one side-dish choice with its own delivery and pickup prices, a minimum-order
 * exclusion flag and optional food information. getPrice picks the price for an order mode.
 * Equality and hashing rest on the choice id alone, so two choices with the same id count as one
 * in sets and maps whatever their names or prices.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;

/** One option of a side dish, with separate delivery and pickup prices. */
public class Choice implements Serializable, FoodInformationProvider {
    private String choiceid;
    private String name;
    private BigDecimal deliveryPrice;
    private BigDecimal pickupPrice;
    private boolean isExcludedFromMinimum;
    private FoodInformation foodInformation;

    public String getChoiceID() { return choiceid; }

    public void setChoiceID(String choiceid) { this.choiceid = choiceid; }

    @Override
    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setDeliveryPrice(BigDecimal price) { this.deliveryPrice = price; }

    public void setPickupPrice(BigDecimal price) { this.pickupPrice = price; }

    /** Delivery orders pay the delivery price, every other mode the pickup price; unset is zero. */
    public BigDecimal getPrice(OrderMode orderMode) {
        // Every mode other than DELIVERY takes pickupPrice: with deliveryPrice 2.50 and
        // pickupPrice unset, DELIVERY gives 2.50 and pickup gives ZERO.
        BigDecimal price = orderMode == OrderMode.DELIVERY ? deliveryPrice : pickupPrice;
        return price == null ? BigDecimal.ZERO : price;
    }

    public boolean isExcludedFromMinimum() { return isExcludedFromMinimum; }

    public void setExcludedFromMinimum(boolean excludedFromMinimum) { isExcludedFromMinimum = excludedFromMinimum; }

    @Override
    public FoodInformation getFoodInformation() { return foodInformation; }

    public void setFoodInformation(FoodInformation foodInformation) { this.foodInformation = foodInformation; }

    /**
     * False both when food information is absent and when it holds no allergens, additives or
     * nutrition text.
     */
    public boolean hasFoodInformation() {
        return foodInformation != null && foodInformation.hasFoodAInfo();
    }

    /** Choices are the same when their ids are. */
    @Override
    public boolean equals(Object o) {
        // A null id equals nothing, not even the same object, so choices without ids never match
        // in collections.
        return o instanceof Choice && choiceid != null && choiceid.equals(((Choice) o).choiceid);
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, which stays consistent with equals because such choices equal
        // nothing.
        return choiceid == null ? 0 : choiceid.hashCode();
    }
}
