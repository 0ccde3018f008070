/*
 * Holds allergen and additive id lists, a nutrition text and drink or grocery figures as doubles,
 * plus a deposit and per-litre and per-gram prices split by delivery and pickup. hasFoodAInfo
 * decides whether the allergen, additive and nutrition part has anything to show, and
 * Choice.hasFoodInformation relies on it. Money fields start at BigDecimal.ZERO, so an absent
 * value reads as zero, while the lists and the text start null.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Allergens, additives and nutrition facts of a menu item, and for drinks and groceries the
 * caffeine, alcohol, deposit and unit prices.
 */
public class FoodInformation implements Serializable {
    private List<String> allergensIdList;
    private List<String> additivesIdList;
    private String nutritionFacts;
    /**
     * Primitive doubles default to 0.0, so an unset figure cannot be told apart from a real zero.
     */
    private double caffeine;
    private double alcoholPerVolume;
    private double volumePerLitre;
    private double volumePerKilogram;
    private BigDecimal bottleDeposit = BigDecimal.ZERO;
    /**
     * Delivery and pickup unit prices are kept in separate fields, as Choice keeps its two prices.
     */
    private BigDecimal costPerLitreDelivery = BigDecimal.ZERO;
    private BigDecimal costPerLitrePickup = BigDecimal.ZERO;
    private BigDecimal costPerGramDelivery = BigDecimal.ZERO;
    private BigDecimal costPerGramPickup = BigDecimal.ZERO;

    /** True when there are allergens, additives or nutrition facts to show. */
    public boolean hasFoodAInfo() {
        // Each part counts only when non-null and non-empty: allergens [] with nutrition "" gives
        // false, while a single additive id gives true. Caffeine, alcohol, deposit and prices are
        // not considered.
        return (allergensIdList != null && !allergensIdList.isEmpty())
                || (additivesIdList != null && !additivesIdList.isEmpty())
                || (nutritionFacts != null && !nutritionFacts.isEmpty());
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<String> getAllergensIdList() { return allergensIdList; }

    public void setAllergensIdList(List<String> allergensIdList) { this.allergensIdList = allergensIdList; }

    public List<String> getAdditivesIdList() { return additivesIdList; }

    public void setAdditivesIdList(List<String> additivesIdList) { this.additivesIdList = additivesIdList; }

    public String getNutritionFacts() { return nutritionFacts; }

    public void setNutritionFacts(String nutritionFacts) { this.nutritionFacts = nutritionFacts; }

    public double getCaffeine() { return caffeine; }

    public void setCaffeine(double caffeine) { this.caffeine = caffeine; }

    public double getAlcoholPerVolume() { return alcoholPerVolume; }

    public void setAlcoholPerVolume(double alcoholPerVolume) { this.alcoholPerVolume = alcoholPerVolume; }

    public double getVolumePerLitre() { return volumePerLitre; }

    public void setVolumePerLitre(double volumePerLitre) { this.volumePerLitre = volumePerLitre; }

    public double getVolumePerKilogram() { return volumePerKilogram; }

    public void setVolumePerKilogram(double volumePerKilogram) { this.volumePerKilogram = volumePerKilogram; }

    public BigDecimal getBottleDeposit() { return bottleDeposit; }

    /**
     * Replaces the zero default; whatever is passed is stored as is.
     */
    public void setBottleDeposit(BigDecimal bottleDeposit) { this.bottleDeposit = bottleDeposit; }

    public BigDecimal getCostPerLitreDelivery() { return costPerLitreDelivery; }

    public void setCostPerLitreDelivery(BigDecimal costPerLitreDelivery) { this.costPerLitreDelivery = costPerLitreDelivery; }

    public BigDecimal getCostPerLitrePickup() { return costPerLitrePickup; }

    public void setCostPerLitrePickup(BigDecimal costPerLitrePickup) { this.costPerLitrePickup = costPerLitrePickup; }

    public BigDecimal getCostPerGramDelivery() { return costPerGramDelivery; }

    public void setCostPerGramDelivery(BigDecimal costPerGramDelivery) { this.costPerGramDelivery = costPerGramDelivery; }

    public BigDecimal getCostPerGramPickup() { return costPerGramPickup; }

    public void setCostPerGramPickup(BigDecimal costPerGramPickup) { this.costPerGramPickup = costPerGramPickup; }
}
