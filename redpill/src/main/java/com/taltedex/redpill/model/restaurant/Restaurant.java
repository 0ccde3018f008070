/*
 * Holds one restaurant's data as a mutable bean: identity, legal and contact details, opening and
 * preorder time ranges, payment methods, offers, menu, rating and delivery data. Most accessors
 * just read or replace a field. Flag queries such as promotion, express or favourite status look
 * for fixed strings in the tags list, and the order and delivery checks compare the availability
 * and delivery status enums. setFavorite is the one method that computes a new field value itself:
 * it replaces tags with an unmodifiable copy that has the favourite key added or removed.
 */
package com.taltedex.redpill.model.restaurant;

import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus;
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DeliveryStatus;
import com.taltedex.redpill.backend.model.dowant.newrestaurant.HealthStatus;
import com.taltedex.redpill.model.address.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Two restaurants are equal and share a hash code whenever their ids match, whatever their other
 * fields hold, and two with null ids compare equal as well; toString prints only id and name.
 */
@EqualsAndHashCode(of = "id")
@ToString(of = {"id", "name"})
public class Restaurant implements Serializable {

    private static final long serialVersionUID = 2060233811513136161L;
    // Tag and key values are compared with String.equals against entries of tags, so the stored
    // tags must match their case and spelling exactly.
    public static final String MCDONALDS_TAG = "is_mcdonalds_restaurant";
    public static final String FOODORA_TAG = "is_foodora_restaurant";
    private static final String PROMOTED_KEY = "promoted";
    public static final String EXPRESS_TAG = "express";
    private static final String HIDE_DISH_COMMENTS_TAG = "hide_dish_comments";
    public static final String RECOMMENDED_TAG = "recommended";
    private static final String SAVED_KEY = "saved";
    public static final String FAVORITE_KEY = "favourite";
    private static final String NEW_TAG = "new";
    private String id;
    private String name;
    private String logoUri;
    // Collection fields start as empty mutable lists, but every list setter stores the caller's
    // list as is, null included, which is why the tag checks guard against a null tags list.
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    private List<AvailabilityRange> openingTimes = new ArrayList<>();
    private List<AvailabilityRange> preorderTimes = new ArrayList<>();
    private List<RestaurantOffer> offers = new ArrayList<>();
    private DeliveryStatus deliveryStatus;
    private Double distance;
    private Double minOrderValue;
    private AvailabilityStatus availabilityStatus;
    private HealthStatus healthStatus;
    private DeliveryFee deliveryFee;
    private RestaurantRating rating;
    private Address address;
    private String chainId;
    private String chainName;
    private String companyName;
    private String companyEmail;
    private String owner;
    private String managingDirectors;
    private String invoiceAddress;
    private String faxNumber;
    private String registrationNumber;
    private String registrationCourt;
    private String taxNumber;
    private String description;
    private Menu menu;
    private String timezone;
    private String backgroundImage;
    private DeliveryTimeEstimation deliveryTimeEstimation;

    public Restaurant() {

    }

    // Shallow copy: assigns each field from that, so the copy and the source share the same list,
    // menu, address, rating and other object instances, and a change made through one is seen
    // through the other.
    @Deprecated
    protected Restaurant(Restaurant that) {
        id = that.id;
        name = that.name;
        logoUri = that.logoUri;
        categories = that.categories;
        tags = that.tags;
        paymentMethods = that.paymentMethods;
        openingTimes = that.openingTimes;
        preorderTimes = that.preorderTimes;
        distance = that.distance;
        minOrderValue = that.minOrderValue;
        availabilityStatus = that.availabilityStatus;
        healthStatus = that.healthStatus;
        deliveryFee = that.deliveryFee;
        rating = that.rating;
        address = that.address;
        chainId = that.chainId;
        chainName = that.chainName;
        companyName = that.companyName;
        companyEmail = that.companyEmail;
        owner = that.owner;
        managingDirectors = that.managingDirectors;
        invoiceAddress = that.invoiceAddress;
        faxNumber = that.faxNumber;
        registrationNumber = that.registrationNumber;
        registrationCourt = that.registrationCourt;
        taxNumber = that.taxNumber;
        deliveryStatus = that.deliveryStatus;
        backgroundImage = that.backgroundImage;
        description = that.description;
        menu = that.menu;
        offers = that.offers;
        timezone = that.timezone;
        deliveryTimeEstimation = that.deliveryTimeEstimation;
    }

    public boolean isPromoted() {
        return hasTag(PROMOTED_KEY);
    }

    // Returns false instead of throwing when tags is null; one matching entry anywhere in the list
    // is enough.
    private boolean hasTag(String tag) {
        return tags != null && tags.contains(tag);
    }

    public boolean isFoodora() {
        return hasTag(FOODORA_TAG);
    }

    public boolean isExpress() {
        return hasTag(EXPRESS_TAG);
    }

    public boolean isRecommended() {
        return hasTag(RECOMMENDED_TAG);
    }

    public boolean isNew() {
        return hasTag(NEW_TAG);
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public List<AvailabilityRange> getOpeningTimes() {
        return openingTimes;
    }

    public void setOpeningTimes(List<AvailabilityRange> openingTimes) {
        this.openingTimes = openingTimes;
    }

    public RestaurantRating getRating() {
        return rating;
    }

    public void setRating(RestaurantRating rating) {
        this.rating = rating;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<AvailabilityRange> getPreorderTimes() {
        return preorderTimes;
    }

    public void setPreorderTimes(List<AvailabilityRange> preorderTimes) {
        this.preorderTimes = preorderTimes;
    }

    public AvailabilityStatus getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(AvailabilityStatus availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    // Preordering is allowed for PREORDER_ONLY and OPEN_FOR_ALL; ORDER_ONLY, any other value or a
    // null status gives false, and OPEN_FOR_ALL makes both this and canOrder true.
    public boolean canPreorder() {
        return availabilityStatus == AvailabilityStatus.PREORDER_ONLY || availabilityStatus == AvailabilityStatus.OPEN_FOR_ALL;
    }

    // PREORDER_ONLY gives false here but true from canPreorder, and a null status makes both
    // checks false.
    public boolean canOrder() {
        return availabilityStatus == AvailabilityStatus.OPEN_FOR_ALL || availabilityStatus == AvailabilityStatus.ORDER_ONLY;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<RestaurantOffer> getOffers() {
        return offers;
    }

    public void setOffers(List<RestaurantOffer> offersWithDiscounts) {
        this.offers = offersWithDiscounts;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Double getMinOrderValue() {
        return minOrderValue;
    }

    public void setMinOrderValue(Double minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public DeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(DeliveryStatus deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    // Only DeliveryStatus.CAN_DELIVER gives true; a null status or any other value gives false.
    public boolean canDeliver() {
        return deliveryStatus == DeliveryStatus.CAN_DELIVER;
    }

    public DeliveryFee getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(DeliveryFee deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getManagingDirectors() {
        return managingDirectors;
    }

    public void setManagingDirectors(String managingDirectors) {
        this.managingDirectors = managingDirectors;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getRegistrationCourt() {
        return registrationCourt;
    }

    public void setRegistrationCourt(String registrationCourt) {
        this.registrationCourt = registrationCourt;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    // Either the favourite key or the saved key marks a favourite, so a tags list holding only
    // "saved" also returns true.
    public boolean isFavorite() {
        return tags != null && (tags.contains(FAVORITE_KEY) || tags.contains(SAVED_KEY));
    }

    // Inverted check: dish comments are allowed unless the hide tag is present, so a null or empty
    // tags list allows them.
    public boolean canCommentOnDishes() {
        return !hasTag(HIDE_DISH_COMMENTS_TAG);
    }

    // Builds a new list rather than changing tags, so a list obtained earlier through getTags
    // keeps its old contents; tags must not be null here, since copying a null list throws a
    // NullPointerException.
    public void setFavorite(boolean favorite) {
        List<String> newList = new ArrayList<>(tags);
        // Adds the favourite key only when neither favourite nor saved is present, so tags
        // ["saved"] stays ["saved"] after setFavorite(true) and no second favourite key is added.
        if (favorite && !isFavorite()) {
            newList.add(FAVORITE_KEY);
        } else if (!favorite && isFavorite()) {
            // Removes only the first occurrence of the favourite key; a saved entry is left in
            // place.
            newList.remove(FAVORITE_KEY);
        }
        // Runs on every call, even when nothing was added or removed, so from here on add or
        // remove calls on the list returned by getTags() throw UnsupportedOperationException until
        // setTags installs another list.
        tags = Collections.unmodifiableList(newList);
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public DeliveryTimeEstimation getDeliveryTimeEstimation() {
        return deliveryTimeEstimation;
    }

    public void setDeliveryTimeEstimation(DeliveryTimeEstimation deliveryTimeEstimation) {
        this.deliveryTimeEstimation = deliveryTimeEstimation;
    }
}
