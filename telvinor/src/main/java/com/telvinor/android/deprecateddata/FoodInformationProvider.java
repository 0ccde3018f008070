package com.telvinor.android.deprecateddata;

/** Something on the menu that can carry allergen, additive and nutrition information. */
public interface FoodInformationProvider {
    String getName();

    FoodInformation getFoodInformation();
}
