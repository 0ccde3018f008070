/*
 * Holds one discount rule as the menu card sends it, filled through setters only, with type, order
 * mode and weekday kept as raw strings. The class has no getters or logic, so it computes nothing
 * from these values itself.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * A discount of the menu card: an amount, a percentage or a price for the products of its id
 * groups, on a weekday and in an order mode.
 */
public class Discount implements Serializable {
    private String name;
    private String description;
    private String type;
    private String orderMode;
    private String weekday;
    private String productNumber;
    /**
     * Amount, percentage and price stay null until set, unlike the zero defaults in DeliveryCosts.
     */
    private BigDecimal amount;
    private BigDecimal percentage;
    private BigDecimal price;
    private BigDecimal minimumAmount;
    /**
     * Both flags are primitive and read false until set.
     */
    private boolean repeat;
    private boolean calculateSideDishes;
    /**
     * A list of lists: each inner list is one group of ids, stored as given without copying or
     * checks.
     */
    private ArrayList<ArrayList<String>> idGroups;

    public void setName(String name) { this.name = name; }

    public void setDescription(String description) { this.description = description; }

    public void setType(String type) { this.type = type; }

    public void setOrderMode(String orderMode) { this.orderMode = orderMode; }

    public void setWeekday(String weekday) { this.weekday = weekday; }

    public void setProductNumber(String productNumber) { this.productNumber = productNumber; }

    public void setAmount(BigDecimal amount) { this.amount = amount; }

    public void setPercentage(BigDecimal percentage) { this.percentage = percentage; }

    public void setPrice(BigDecimal price) { this.price = price; }

    public void setMinimumAmount(BigDecimal minimumAmount) { this.minimumAmount = minimumAmount; }

    public void setRepeat(boolean repeat) { this.repeat = repeat; }

    public void setCalculateSideDishes(boolean calculateSideDishes) { this.calculateSideDishes = calculateSideDishes; }

    public void setIDGroups(ArrayList<ArrayList<String>> idGroups) { this.idGroups = idGroups; }
}
