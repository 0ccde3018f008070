/*
 * Serializable copy of a backend offer: the constructor passes id, title, description and category
 * through, always builds a Discount, and builds an AvailabilityRange only when the backend has
 * one; the no-argument constructor leaves every field null.
 */
package com.taltedex.redpill.model.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantOffer;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class RestaurantOffer implements Serializable {

    private String id;
    private String title;
    private String description;
    private String category;
    private Discount discount;
    private AvailabilityRange availability;

    /**
     * A null offer throws NullPointerException at the first getter call.
     */
    public RestaurantOffer(DowantRestaurantOffer offer) {
        id = offer.getId();
        title = offer.getTitle();
        description = offer.getDescription();
        category = offer.getCategory();
        // A missing discount reads as a zero one.
        discount = new Discount(offer.getDiscount() != null ? offer.getDiscount()
                : new com.taltedex.redpill.backend.model.dowant.restaurant.Discount());
        // Only start and end are copied, so the range's day is left unset.
        if (offer.getAvailability() != null) {
            availability = new AvailabilityRange();
            availability.setStart(offer.getAvailability().getStart());
            availability.setEnd(offer.getAvailability().getEnd());
        }
    }
}
