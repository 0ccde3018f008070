/*
 * Holds one review in a serializable bean, with text fields, one boolean and plain accessors.
 * Marks and time stay strings and are never parsed or checked here.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/** One review of a restaurant; quality and delivery are the given marks. */
public class Rating implements Serializable {
    private String name;
    /**
     * Kept as text; this class neither parses it nor orders by it.
     */
    private String time;
    private String description;
    /**
     * A string, so any numeric reading or averaging of the mark has to parse it first.
     */
    private String quality;
    private String delivery;
    /**
     * Defaults to false when the setter is never called.
     */
    private boolean sunday;
    private String orderMethod;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getTime() { return time; }

    public void setTime(String time) { this.time = time; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getQuality() { return quality; }

    public void setQuality(String quality) { this.quality = quality; }

    public String getDelivery() { return delivery; }

    public void setDelivery(String delivery) { this.delivery = delivery; }

    public boolean isSunday() { return sunday; }

    public void setSunday(boolean sunday) { this.sunday = sunday; }

    public String getOrderMethod() { return orderMethod; }

    public void setOrderMethod(String orderMethod) { this.orderMethod = orderMethod; }
}
