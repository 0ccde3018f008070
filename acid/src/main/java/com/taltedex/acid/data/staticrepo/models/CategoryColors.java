package com.taltedex.acid.data.staticrepo.models;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * This model class organizes the response of the web service.
 *
 * We first get the colors for the categories and then we construct a {@link Map} and try to obtain
 * right color for the category name.
 */
@EqualsAndHashCode(of = "version")
@ToString(of = "version")
public class CategoryColors implements Serializable {
    /**
     * Name-to-category index built lazily on first lookup. It is not part of equals, hashCode or
     * toString.
     */
    private final Map<String, Category> mMappedCategories = new HashMap<>();

    /**
     * Equality and toString use only version, so two responses with the same version compare
     * equal.
     */
    @Getter
    @Setter
    @Expose
    private Integer version;
    @Getter
    @Setter
    @Expose
    private List<Category> categories = new ArrayList<>();

    /**
     * Returns corresponding color hexcode as {@link String} object for the category name.
     *
     * @param name {@link String} for the category name
     * @return Color hex code as a {@link String} object
     */
    @Nullable
    public String getColorForName(String name) {
        // Built once. While the map is non-empty, later changes to categories are not reflected.
        if (!categories.isEmpty() && mMappedCategories.isEmpty()) {
            mapCategories();
        }

        final Category category = mMappedCategories.get(name);
        if (category == null) {
            return null;
        }

        return category.getColor();
    }

    private void mapCategories() {
        // Categories with a null name are skipped; with duplicate names the later one wins.
        for (Category category : categories) {
            final String categoryName = category.getName();
            if (categoryName != null) {
                mMappedCategories.put(categoryName, category);
            }
        }
    }

}
