/*
 * Models one menu item, optionally with size variants and with selection groups of choices, and
 * can be built from a backend DowantRestaurantItem. The converting constructor copies the scalar
 * fields and, when the item's flavors are joined, turns each qualifying flavor group into an Extra
 * through createExtra, which turns each group entry into a Choice. Several string getters fall
 * back to an empty string for null, getParentId falls back to BASE_PARENT_ID, and hasParent treats
 * null, empty and that value as no parent.
 */
package com.taltedex.redpill.model.restaurant;

import android.support.annotation.NonNull;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantItem;
import com.taltedex.redpill.backend.model.dowant.restaurant.Flavors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Items with the same id are equal regardless of name, price or sizes; toString shows only id,
 * name and price.
 */
@EqualsAndHashCode(of = "id")
@ToString(of = {"id", "name", "price"})
public class RestaurantItem implements Serializable {
    public static final String TAG_EXCLUDED_FROM_MOV = "excluded_from_minimum_order_value";
    private static final long serialVersionUID = 5994855227050365049L;
    public static final String BASE_PARENT_ID = "-1";

    private List<RestaurantItem> sizes = new ArrayList<>();
    private List<Extra> selections = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private String description;
    private String pic;
    private String id;
    private String parentId;
    private String name;
    private Double price;
    private String sizeDescription;
    private String nutritionalDetailsId;
    private String lmivAbbreviations;

    public RestaurantItem() {

    }

    // lmivAbbreviations and sizes are not set here and keep their defaults, null and an empty
    // list; selections stay empty unless flavors exist and are joined.
    @Deprecated
    public RestaurantItem(DowantRestaurantItem item) {
        description = item.getDescription();
        pic = item.getPic();
        id = item.getId();
        parentId = item.getBaseProductId();
        tags = item.getTags();
        name = item.getName();
        price = item.getPrice();
        sizeDescription = item.getSizeName();
        nutritionalDetailsId = item.getNutritionalDetails();

        final Flavors flavors = item.getFlavors();
        if (flavors != null && flavors.areJoined()) {
            // Each entry must have non-null flavors; an entry is converted when its flavors are a
            // range choice, a mandatory multiple or single choice, or not mandatory, and entries
            // matching none of these are skipped.
            for (DowantRestaurantItem dowantSelection : flavors.getItems()) {
                if (dowantSelection.getFlavors().areRangeChoice()) {
                    selections.add(createExtra(dowantSelection));
                } else if (dowantSelection.getFlavors().areMandatoryMultipleChoice()) {
                    selections.add(createExtra(dowantSelection));
                } else if (dowantSelection.getFlavors().areMandatorySingleChoice()) {
                    selections.add(createExtra(dowantSelection));
                } else if (dowantSelection.getFlavors().areNotMandatory()) {
                    selections.add(createExtra(dowantSelection));
                }
            }
        }
    }

    // Copies id, name and the min and max bounds from the entry's flavors, then adds one Choice
    // per nested flavor item in list order through the list returned by getOptions().
    private Extra createExtra(DowantRestaurantItem dowantSelection) {
        final Extra extra = new Extra();
        extra.setId(dowantSelection.getId());
        extra.setMin(dowantSelection.getFlavors().getMin());
        extra.setMax(dowantSelection.getFlavors().getMax());
        extra.setName(dowantSelection.getName());

        for (DowantRestaurantItem dowantOption : dowantSelection.getFlavors().getItems()) {
            final Choice choice = new Choice();
            choice.setId(dowantOption.getId());
            choice.setName(dowantOption.getName());
            choice.setDescription(dowantOption.getDescription());
            choice.setPrice(dowantOption.getPrice());
            extra.getOptions().add(choice);
        }
        return extra;
    }

    public @NonNull String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    // Returns "" instead of null; the nutritional details id, LMIV abbreviations and size
    // description getters do the same, while name, pic, price and id are returned as stored.
    public @NonNull String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    public @NonNull Double getPrice() {
        return price;
    }

    public void setPrice(@NonNull Double price) {
        this.price = price;
    }

    public @NonNull String getPic() {
        return pic;
    }

    public void setPic(@NonNull String pic) {
        this.pic = pic;
    }

    public @NonNull String getNutritionalDetailsId() {
        return nutritionalDetailsId == null ? "" : nutritionalDetailsId;
    }

    public void setNutritionalDetailsId(@NonNull String nutritionalDetailsId) {
        this.nutritionalDetailsId = nutritionalDetailsId;
    }

    public @NonNull String getLmivAbbreviations() {
        return lmivAbbreviations == null ? "" : lmivAbbreviations;
    }

    public void setLmivAbbreviations(@NonNull String lmivAbbreviations) {
        this.lmivAbbreviations = lmivAbbreviations;
    }

    public @NonNull String getSizeDescription() {
        return sizeDescription == null ? "" : sizeDescription;
    }

    public void setSizeDescription(@NonNull String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    // Reads the size description field without the empty-string fallback, so it can return null
    // where getSizeDescription returns "".
    @Deprecated
    public String getSizeName() {
        return sizeDescription;
    }

    @Deprecated
    public void setSizeName(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public @NonNull List<Extra> getSelections() {
        return selections;
    }

    public void setSelections(@NonNull List<Extra> selections) {
        this.selections = selections;
    }

    // Reads the same list as getSelections, and setExtras replaces the same field as
    // setSelections.
    @Deprecated
    public List<Extra> getExtras() {
        return selections;
    }

    @Deprecated
    public void setExtras(List<Extra> selections) {
        this.selections = selections;
    }

    // Example: a null parentId returns "-1", while "" is returned as ""; hasParent is false in
    // both cases.
    public @NonNull String getParentId() {
        return parentId == null ? BASE_PARENT_ID : parentId;
    }

    public void setParentId(@NonNull String parentId) {
        this.parentId = parentId;
    }

    @Deprecated
    boolean isParent() {
        return !hasParent();
    }

    public boolean isExcludedFromMinimumOrderValue() {
        return tags.contains(TAG_EXCLUDED_FROM_MOV);
    }

    // True only for a non-empty id other than "-1": "42" gives true, while null, "" and "-1" give
    // false.
    public boolean hasParent() {
        return parentId != null && !parentId.isEmpty() && !parentId.equals(BASE_PARENT_ID);
    }

    @Deprecated
    public String getBaseProductId() {
        return parentId;
    }

    @Deprecated
    public void setBaseProductId(String parentId) {
        this.parentId = parentId;
    }

    public @NonNull String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public @NonNull List<RestaurantItem> getSizes() {
        return sizes;
    }

    public void setSizes(@NonNull List<RestaurantItem> sizes) {
        this.sizes = sizes;
    }

    @Deprecated
    public void addSubitem(RestaurantItem subitem) {
        sizes.add(subitem);
    }

    @Deprecated
    public boolean hasSubitems() {
        return sizes != null && !sizes.isEmpty();
    }

    // Never returns null: a null sizes field yields a fresh empty list, so items added to that
    // result are not stored on this item.
    @Deprecated
    public @NonNull List<RestaurantItem> getSubitems() {
        return sizes == null ? new ArrayList<>() : sizes;
    }

    @Deprecated
    public void setSubitems(List<RestaurantItem> subitems) {
        sizes = subitems;
    }

    public @NonNull List<String> getTags() {
        return tags;
    }

    public void setTags(@NonNull List<String> tags) {
        this.tags = tags;
    }
}
