/*
 * Serializable, mutable order line with Lombok accessors whose tag and extra lists start empty;
 * copy() duplicates every field, giving the copy new ArrayLists that still hold the same Extra
 * objects.
 */
package com.taltedex.redpill.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderItem implements Serializable {

    private String id;
    private String name;
    private String description;
    private String comments;
    private String sizeName;
    private String offerId;
    private Integer quantity;
    private Double price;
    private Double reducedPrice;
    private Boolean mainItem;
    private Boolean subItem;
    private List<String> tags = new ArrayList<>();
    private List<Extra> extras = new ArrayList<>();

    /**
     * A copy whose tag and extra lists can change without touching this item.
     */
    public OrderItem copy() {
        OrderItem copy = new OrderItem();
        copy.id = id;
        copy.name = name;
        copy.description = description;
        copy.comments = comments;
        copy.sizeName = sizeName;
        copy.offerId = offerId;
        copy.quantity = quantity;
        copy.price = price;
        copy.reducedPrice = reducedPrice;
        copy.mainItem = mainItem;
        copy.subItem = subItem;
        // Null lists stay null instead of turning empty, and the elements are shared, so editing
        // an Extra inside the copy also changes the original's.
        copy.tags = tags == null ? null : new ArrayList<>(tags);
        copy.extras = extras == null ? null : new ArrayList<>(extras);
        return copy;
    }
}
