/*
 * Holds one menu product and the selections that make one basket unit of it. getPriceWithAdditions
 * asks getPrice, which asks getSelectedSize and then ProductSize.getPrice, and adds each selected
 * choice's price for the same order mode. getProductAndChoicesIds builds a key from the same
 * selected size and choices. copy gives a new unit with its own choice list but shares the sizes
 * and availability windows. checkAvailableWithinDeliveryTime stands apart from pricing and parses
 * its windows again on each call.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A menu product, and in a basket one unit of it with the chosen size, choices and remark.
 */
public class Product implements Serializable {
    private String name;
    private String categoryName;
    private String photourl;
    private boolean available = true;
    private double searchScore;
    private String remark;
    private ArrayList<Choice> selectedChoices = new ArrayList<>();
    private ArrayList<ProductSize> sizesList = new ArrayList<>();
    private ProductSize selectedSize;
    private ArrayList<DeliveryWindow> availabilityTimes;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCategoryName() { return categoryName; }

    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }

    public String getPhotourl() { return photourl; }

    public void setPhotourl(String photourl) { this.photourl = photourl; }

    public boolean getAvailable() { return available; }

    public void setAvailable(boolean available) { this.available = available; }

    public void setSearchScore(double searchScore) { this.searchScore = searchScore; }

    public String getRemark() { return remark; }

    public void setRemark(String remark) { this.remark = remark; }

    public ArrayList<Choice> getSelectedChoices() { return selectedChoices; }

    public void setSelectedChoices(ArrayList<Choice> selectedChoices) { this.selectedChoices = selectedChoices; }

    public ArrayList<ProductSize> getSizesList() { return sizesList; }

    public void setSizesList(ArrayList<ProductSize> sizesList) { this.sizesList = sizesList; }

    /** The chosen size; the first size until one is chosen. */
    public ProductSize getSelectedSize() {
        // Falls back to the first size only when none is chosen and the list has entries; a null
        // or empty list gives null, which getId turns into null and getPrice into zero.
        return selectedSize != null || sizesList == null || sizesList.isEmpty() ? selectedSize : sizesList.get(0);
    }

    public void setSelectedSize(ProductSize selectedSize) { this.selectedSize = selectedSize; }

    public ArrayList<DeliveryWindow> getAvailabilityTimes() { return availabilityTimes; }

    public void setAvailabilityTimes(ArrayList<DeliveryWindow> availabilityTimes) { this.availabilityTimes = availabilityTimes; }

    /** The id of the chosen size. */
    public String getId() {
        ProductSize size = getSelectedSize();
        return size == null ? null : size.getSizeid();
    }

    /** The size id and the choice ids, "size,choice,choice"; equal for units of the same product. */
    public String getProductAndChoicesIds() {
        // String.valueOf turns a null id into the text "null", so a product without a size still
        // gets a key. Choice order counts: size 12 with choices 4 then 7 gives "12,4,7", but 7
        // then 4 gives "12,7,4".
        StringBuilder ids = new StringBuilder(String.valueOf(getId()));
        if (selectedChoices != null) {
            for (Choice choice : selectedChoices) {
                ids.append(',').append(choice.getChoiceID());
            }
        }
        return ids.toString();
    }

    /** The price of the chosen size, without its choices. */
    public BigDecimal getPrice(OrderMode orderMode) {
        ProductSize size = getSelectedSize();
        return size == null ? BigDecimal.ZERO : size.getPrice(orderMode);
    }

    /**
     * Sums the size price and every choice price for one mode: a size at 8.50 with choices at 0.50
     * and 1.00 gives 10.00.
     */
    public BigDecimal getPriceWithAdditions(OrderMode orderMode) {
        BigDecimal price = getPrice(orderMode);
        if (selectedChoices != null) {
            for (Choice choice : selectedChoices) {
                price = price.add(choice.getPrice(orderMode));
            }
        }
        return price;
    }

    /**
     * Null when the product can be had at the order time; otherwise its windows as "HH:mm-HH:mm"
     * separated by ", ". Windows are "yyyy-MM-dd HH:mm:ss" times of the server's day.
     */
    public String checkAvailableWithinDeliveryTime(Calendar serverTime, Calendar deliveryTime) {
        if (availabilityTimes == null || availabilityTimes.isEmpty()) return null;
        // Both formats use the device's default time zone, and the parsed start and end become
        // Calendars that are compared with deliveryTime.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        StringBuilder times = new StringBuilder();
        for (DeliveryWindow window : availabilityTimes) {
            try {
                Calendar start = Calendar.getInstance();
                start.setTime(in.parse(window.getStartTime()));
                Calendar end = Calendar.getInstance();
                end.setTime(in.parse(window.getEndTime()));
                // Bounds are inclusive, so a delivery time exactly at a window's start or end
                // counts as inside, and the first matching window ends the loop.
                if (!deliveryTime.before(start) && !deliveryTime.after(end)) return null;
                if (times.length() > 0) times.append(", ");
                // A window from 11:30:00 to 14:00:00 on its day is listed as "11:30-14:00".
                times.append(out.format(start.getTime())).append('-').append(out.format(end.getTime()));
            } catch (ParseException | NullPointerException e) {
                return null;
            }
        }
        return times.toString();
    }

    /** A new unit of the same product, size, choices and remark. */
    public Product copy() {
        Product copy = new Product();
        copy.name = name;
        copy.categoryName = categoryName;
        copy.photourl = photourl;
        copy.available = available;
        copy.remark = remark;
        // The choice list is copied, so adding or removing choices on the copy leaves this unit
        // alone; the Choice objects themselves are still shared.
        copy.selectedChoices = selectedChoices == null ? null : new ArrayList<>(selectedChoices);
        copy.sizesList = sizesList;
        copy.selectedSize = selectedSize;
        copy.availabilityTimes = availabilityTimes;
        return copy;
    }
}
