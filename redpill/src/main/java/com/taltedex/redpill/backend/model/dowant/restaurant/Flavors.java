/*
 * Holds one group of flavour options for a restaurant item, read and written by Gson through the
 * exposed fields, with the options themselves in items. The structure code decides what kind of
 * group it is. Each are* check compares that string with one of the four constants below, so at
 * most one of them is true for a given code. areRangeChoice looks only at min and max.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Flavors implements Serializable {

    @Expose
    private String id;

    @Expose
    private String structure;

    @Expose
    private Integer min;

    @Expose
    private Integer max;

    /**
     * Starts as an empty list, so JSON without an items key reads as empty rather than null.
     */
    @Expose
    private List<DowantRestaurantItem> items = new ArrayList<>();

    public List<DowantRestaurantItem> getItems() {
        return items;
    }

    public void setItems(List<DowantRestaurantItem> items) {
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    /**
     * Structure must be set before any of these checks; a null structure makes equals throw a
     * NullPointerException.
     */
    public boolean areJoined() {
        return getStructure().equals(JOINED);
    }

    public boolean areMandatoryMultipleChoice() {
        return getStructure().equals(MANDATORY_MULTIPLE_CHOICE);
    }

    public boolean areMandatorySingleChoice() {
        return getStructure().equals(MANDATORY_SINGLE_CHOICE);
    }

    public boolean areNotMandatory() {
        return getStructure().equals(NOT_MANDATORY);
    }

    // Joined -1
    // Mandatory multiple choice 2
    // Mandatory single choice   1
    // Not mandatory 0
    private static final String JOINED = "-1";

    private static final String MANDATORY_MULTIPLE_CHOICE = "2";

    private static final String MANDATORY_SINGLE_CHOICE = "1";

    private static final String NOT_MANDATORY = "0";

    /**
     * True only when both bounds are present and not both zero. For example, min 0 and max 3 gives
     * true, min 0 and max 0 gives false, and a null max gives false.
     */
    public boolean areRangeChoice() {
        return min != null && max != null && (min != 0 || max != 0);
    }

}
