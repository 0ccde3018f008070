/*
 * Section that holds no items of its own but groups subsections and exposes their items as one
 * combined list. Items come only from subsections, so setItems is rejected, and only one level of
 * grouping is allowed: counting items fails if a subsection is itself a parent section. Equality
 * looks only at the section's own id, name, picture and description, not at its subsections.
 */
package com.taltedex.acid.presentation.models;

import com.taltedex.redpill.model.restaurant.RestaurantItem;
import com.taltedex.redpill.model.restaurant.Section;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentSection extends Section implements Serializable {

    private List<Section> mSubsections = new ArrayList<>();

    public void addSubsections(List<Section> subsections) {
        mSubsections.addAll(subsections);
    }

    @Override
    public List<RestaurantItem> getItems() {
        // The list is sized by getItemsCount, so a nested parent section throws here before any
        // item is copied; for subsections with 2 and 3 items the result holds 5 items in
        // subsection order.
        List<RestaurantItem> result = new ArrayList<>(getItemsCount());
        for (Section section : mSubsections) {
            result.addAll(section.getItems());
        }
        return result;
    }

    public int getItemsCount() {
        int sum = 0;
        for (Section section : mSubsections) {
            if (section instanceof ParentSection) {
                throw new RuntimeException("Parent sections should not contain other parent sections");
            }
            sum += section.getItems().size();
        }
        return sum;
    }

    @Override
    public void setItems(List<RestaurantItem> items) {
        throw new UnsupportedOperationException("Parent sections do not have any items; operate the function on its subsections instead.");
    }

    @Override
    public String toString() {
        return "ParentSection {" +
                " name: " + getName() +
                ", itemCount: " + getItemsCount() +
                '}';
    }

    /**
     * Returns the live list, so changes made through it alter this section.
     */
    public List<Section> getSubsections() {
        return mSubsections;
    }

    public void setSubsections(List<Section> subsections) {
        mSubsections = subsections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParentSection)) return false;

        ParentSection that = (ParentSection) o;

        return isEqual(getId(), that.getId()) &&
                isEqual(getName(), that.getName()) &&
                isEqual(getPic(), that.getPic()) &&
                isEqual(getDescription(), that.getDescription());
    }

    private boolean isEqual(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }
}
