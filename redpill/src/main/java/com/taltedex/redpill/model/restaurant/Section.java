/*
 * Models a menu section that is either filled through setters or built from a backend
 * DowantSection. The deprecated constructor drives the conversion: it copies the scalar fields and
 * passes the flat item list to the nested RestaurantItemsTransformer, which regroups it into a
 * parent/child tree. It then expands each availability day into one AvailabilityRange per hour
 * slot. Equality and hashing depend on id alone, so two sections with the same id but different
 * contents compare equal.
 */
package com.taltedex.redpill.model.restaurant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantItem;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantSection;
import com.taltedex.redpill.backend.model.dowant.restaurant.Hour;
import com.taltedex.redpill.backend.model.dowant.restaurant.SectionAvailability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Section {

    private String id;
    private String name;
    private String description;
    private String pic;
    private String parentId;

    /**
     * Starts empty, so a section built from backend data with no availability is reported as
     * unrestricted; the setter can replace the list wholesale.
     */
    private List<AvailabilityRange> availabilityRanges = new ArrayList<>();
    private List<RestaurantItem> items = new ArrayList<>();
    /**
     * The constructor sets this to true exactly when it produced at least one availability range;
     * the setter can override it independently of the ranges.
     */
    private boolean isRestricted;

    public Section() {
    }

    @Deprecated
    public Section(DowantSection dowantSection) {
        this.name = dowantSection.getName();
        this.pic = dowantSection.getPic();
        this.id = dowantSection.getId();
        this.description = dowantSection.getDescription();
        this.parentId = dowantSection.getParentSectionName();
        this.items = convertRestaurantItems(dowantSection);

        for (SectionAvailability availability : dowantSection.getAvailability()) {
            // The day arrives as a string and is parsed here; a non-numeric day throws
            // NumberFormatException and aborts construction.
            int day = Integer.parseInt(availability.getDay());
            // Each hour slot of a day becomes its own range, so a day with two slots yields two
            // ranges that share the same day number.
            for (Hour hour : availability.getHours()) {
                AvailabilityRange range = new AvailabilityRange();
                range.setDay(day);
                range.setStart(hour.getOpenTime());
                range.setEnd(hour.getCloseTime());
                availabilityRanges.add(range);
            }
        }

        // Any single range marks the section restricted; an empty availability list, or days that
        // all have no hours, leave it unrestricted.
        isRestricted = !availabilityRanges.isEmpty();
    }

    private List<RestaurantItem> convertRestaurantItems(DowantSection dowantSection) {
        return new RestaurantItemsTransformer(dowantSection.getItems()).getRestaurantItems();
    }

    @Deprecated
    public String getParentId() {
        // Falls back to the section name when no parent id is set, so a top-level section reports
        // itself as its own parent; for example, a parentId of "" and a name of "Drinks" returns
        // "Drinks".
        return parentId == null || parentId.isEmpty() ? name : parentId;
    }

    @Deprecated
    public void setParentId(@Nullable String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "Section{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Section)) return false;

        Section section = (Section) o;

        // Only id takes part, and two sections with null ids are equal to each other.
        return id != null ? id.equals(section.id) : section.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @NonNull
    public List<AvailabilityRange> getAvailabilityRanges() {
        // When the field has been nulled, a fresh list is returned and not stored, so anything
        // added to it in that case is lost.
        return availabilityRanges != null ? availabilityRanges : new ArrayList<>();
    }

    public void setAvailabilityRanges(@NonNull List<AvailabilityRange> availabilityRanges) {
        this.availabilityRanges = availabilityRanges;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public List<RestaurantItem> getItems() {
        return items;
    }

    public void setItems(List<RestaurantItem> items) {
        this.items = items;
    }

    @Deprecated
    static class RestaurantItemsTransformer {

        private final List<DowantRestaurantItem> mDowantRestaurantItems;

        RestaurantItemsTransformer(List<DowantRestaurantItem> dowantRestaurantItems) {
            mDowantRestaurantItems = dowantRestaurantItems;
        }

        @Deprecated
        List<RestaurantItem> getRestaurantItems() {
            List<RestaurantItem> parentItems = new ArrayList<>();

            // At first, we gather association between parentId and child item
            // Then, we put the associated items to their parent Subitems
            // The result are only the parent items containing subitems accordingly

            Map<String, List<RestaurantItem>> parentChildrenMap = getParentChildrenMap(mDowantRestaurantItems);

            // Items are converted a second time here, so the subitems attached to a parent are the
            // instances made in getParentChildrenMap, not ones from this loop.
            for (DowantRestaurantItem dowantRestaurantItem : mDowantRestaurantItems) {
                RestaurantItem restaurantItem = new RestaurantItem(dowantRestaurantItem);
                // Pure children, which have a parent but are not parents themselves, match neither
                // branch and are left out of the top level; they appear only as subitems.
                if (restaurantItem.isParent()) {
                    // A parent with no children gets null subitems, because the map has no entry
                    // for its base product id.
                    restaurantItem.setSubitems(parentChildrenMap.get(restaurantItem.getBaseProductId()));
                    parentItems.add(restaurantItem);
                } else if (!restaurantItem.hasParent()) {
                    // neither parent nor child; it is kept as a top-level item
                    parentItems.add(restaurantItem);
                }
            }
            return parentItems;
        }

        /**
         * Groups every child under its base product id, keeping input order within each child
         * list.
         */
        private Map<String, List<RestaurantItem>> getParentChildrenMap(List<DowantRestaurantItem> restaurantItems) {
            Map<String, List<RestaurantItem>> parentChildrenMap = new HashMap<>();
            for (DowantRestaurantItem dowantRestaurantItem : restaurantItems) {
                RestaurantItem restaurantItem = new RestaurantItem(dowantRestaurantItem);
                // An item that is both a parent and has a parent is treated only as a parent and
                // is never filed as a child.
                if (!restaurantItem.isParent() && restaurantItem.hasParent()) {
                    // For a child, the base product id serves as the key of its parent and must
                    // equal that parent's getBaseProductId for the link to form.
                    String parentId = restaurantItem.getBaseProductId();
                    List<RestaurantItem> children = parentChildrenMap.get(parentId);
                    // Creates the list on the first child seen for each parent id.
                    if (children == null) {
                        children = new ArrayList<>();
                        parentChildrenMap.put(parentId, children);
                    }
                    children.add(restaurantItem);
                }
            }
            return parentChildrenMap;
        }
    }
}
