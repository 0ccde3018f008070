package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.ArrayList;

/** The web service's menu card of a restaurant; it is stored serialized in the menu card cache. */
public class Menu implements Serializable {
    private final ArrayList<Category> categories = new ArrayList<>();
    private final ArrayList<Discount> discounts = new ArrayList<>();
    private final ArrayList<Discount> allDiscounts = new ArrayList<>();
    private final ArrayList<String> popularDishes = new ArrayList<>();
    private PlasticBag plasticBag;
    private boolean hasAdditives;
    private boolean hasAllergens;
    private boolean hasDiscounts;

    public ArrayList<Category> getCategories() { return categories; }

    /** The discounts that apply now. */
    public ArrayList<Discount> getDiscounts() { return discounts; }

    /** Every discount of the restaurant, also those of other days. */
    public ArrayList<Discount> getAllDiscounts() { return allDiscounts; }

    public ArrayList<String> getPopularDishes() { return popularDishes; }

    public PlasticBag getPlasticBag() { return plasticBag; }

    public void setPlasticBag(PlasticBag plasticBag) { this.plasticBag = plasticBag; }

    public boolean hasPlasticBag() { return plasticBag != null; }

    public boolean getHasAdditives() { return hasAdditives; }

    public void setHasAdditives(boolean hasAdditives) { this.hasAdditives = hasAdditives; }

    public boolean getHasAllergens() { return hasAllergens; }

    public void setHasAllergens(boolean hasAllergens) { this.hasAllergens = hasAllergens; }

    public boolean getHasDiscounts() { return hasDiscounts; }

    public void setHasDiscounts(boolean hasDiscounts) { this.hasDiscounts = hasDiscounts; }
}
