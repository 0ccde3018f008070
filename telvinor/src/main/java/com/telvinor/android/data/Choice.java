/*
 * Holds one selectable choice with separate delivery and pickup prices, an exclusion-from-minimum
 * flag and optional food information. getPrice picks a price by order mode and turns a missing
 * price into zero. Equality depends only on the choice id.
 */
package com.telvinor.android.data;

import com.telvinor.android.deprecateddata.FoodInformation;
import com.telvinor.android.deprecateddata.FoodInformationProvider;
import java.io.Serializable;
import java.math.BigDecimal;

public class Choice implements Serializable, FoodInformationProvider {

    /**
     * Kept fixed so that earlier serialized choices still deserialize.
     */
    private static final long serialVersionUID = 36240174949325516L;
    private String choiceid;

    private String name;

    private BigDecimal deliveryPrice;
    private BigDecimal pickupPrice;
    private boolean isExcludedFromMinimum;
    private FoodInformation foodInformation;

    public void setChoiceID(String choiceid) {
        this.choiceid = choiceid;
    }

    public String getChoiceID() {
        return choiceid;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setDeliveryPrice(BigDecimal price) {
        this.deliveryPrice = price;
    }

    public BigDecimal getDeliveryPrice() {
        return this.deliveryPrice;
    }

    public  BigDecimal getPickupPrice() {
        return pickupPrice;
    }

    public void setPickupPrice(BigDecimal price) {
        this.pickupPrice = price;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Choice)) return false;
        Choice choice = (Choice)o;
        // Only the ids are compared, so choices with the same id but different names or prices are
        // equal. This instance's id must be set, because equals is called on it.
        return this.choiceid.equals(choice.getChoiceID());
    }

    // order mode 1 is delivery, anything else uses the pickup price
    public BigDecimal getPrice(int orderMode) {
        if(orderMode == 1) {
            // For example, a null deliveryPrice with mode 1 returns BigDecimal.ZERO, while mode 2
            // returns the pickup price even when a delivery price exists.
            return this.deliveryPrice == null ? BigDecimal.ZERO : this.deliveryPrice;
        } else {
            return this.pickupPrice == null ? BigDecimal.ZERO : this.pickupPrice;
        }
    }

    public boolean isExcludedFromMinimum() {
        return isExcludedFromMinimum;
    }

    public void setExcludedFromMinimum(boolean excludedFromMinimum) {
        isExcludedFromMinimum = excludedFromMinimum;
    }

    @Override
    public FoodInformation getFoodInformation() {
        return foodInformation;
    }

    public void setFoodInformation(FoodInformation foodInformation) {
        this.foodInformation = foodInformation;
    }

    public boolean hasFoodInformation() {
        // A null foodInformation returns false without calling hasFoodAInfo.
        return foodInformation != null && foodInformation.hasFoodAInfo();
    }
}
