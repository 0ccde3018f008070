/*
 * Supplies a title, nutrition-facts text and an already loaded AdditivesAllergens object for one
 * item.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens;

public interface AdditivesAllergensProvider {
    String getTitle();

    String getNutritionFacts();

    AdditivesAllergens getPrefetchedAdditivesAllergens();
}
