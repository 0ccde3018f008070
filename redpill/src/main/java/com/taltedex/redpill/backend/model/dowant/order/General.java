package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.order.Order;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class General implements Serializable {

    /**
     * Read from "em_winner". The Order constructor never sets it, so it stays null unless it is
     * deserialized or set.
     */
    @Expose
    @SerializedName("em_winner")
    private Boolean isCampaignWinner;
    @Expose
    @SerializedName("user_uri")
    private String userUri;
    @Expose
    @SerializedName("coupon_fee")
    private Double couponFee;
    @Expose
    @SerializedName("min_order_fee")
    private Double minOrderFee;
    @Expose
    private Double price;
    @Expose
    @SerializedName("delivery_fee")
    private Double deliveryFee;
    /**
     * Date and time values are kept as raw strings. Nothing here parses them or checks their
     * format.
     */
    @Expose
    @SerializedName("ordered_at")
    private String orderedAt;
    @Expose
    @SerializedName("arriving_at_iso")
    private String arrivingAtIso;
    @Expose
    @SerializedName("arriving_at_min")
    private String arrivingAtMin;
    @Expose
    @SerializedName("arriving_at_max")
    private String arrivingAtMax;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("submitted_at")
    private String submittedAt;
    @Expose
    @SerializedName("restaurant_uri")
    private String restaurantUri;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("is_first_order")
    private Boolean isFirstOrder;
    @Expose
    @SerializedName("arriving_at")
    private String arrivingAt;
    @Expose
    @SerializedName("restaurant_id")
    private String restaurantId;
    @Expose
    @SerializedName("third_party_order_id")
    private String thirdPartyOrderId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("additional_legal_requirements_accepted")
    private Boolean additionalLegalRequirementsAccepted;

    /**
     * Gson runs this no-arg constructor when deserializing. Every field therefore starts null and
     * stays null when its key is absent.
     */
    public General() {
    }

    /**
     * Copies only part of the order: minOrderFee, isCampaignWinner, arrivingAtMin, arrivingAtMax,
     * thirdPartyOrderId and orderStatus are left null. A null order throws NullPointerException on
     * the first getter call.
     */
    General(Order order) {
        this.userUri = order.getUserUri();
        this.couponFee = order.getCouponFee();
        this.price = order.getPrice();
        this.deliveryFee = order.getDeliveryFee();
        this.orderedAt = order.getOrderedAt();
        this.arrivingAtIso = order.getArrivingAtIso();
        this.userId = order.getUserId();
        this.submittedAt = order.getSubmittedAt();
        this.restaurantUri = order.getRestaurantUri();
        this.createdAt = order.getCreatedAt();
        this.isFirstOrder = order.isFirstOrder();
        this.arrivingAt = order.getArrivingAt();
        this.restaurantId = order.getRestaurantId();
        this.email = order.getEmail();
        this.additionalLegalRequirementsAccepted = order.getAdditionalLegalRequirementsAccepted();
    }

    /**
     * Returns the same value as getFirstOrder(). The result is a boxed Boolean and may be null, so
     * unboxing it in a condition can throw.
     */
    public Boolean isFirstOrder() {
        return isFirstOrder;
    }

    /**
     * Returns the same value as getCampaignWinner(). It may be null, so unboxing it can throw.
     */
    public Boolean isCampaignWinner() {
        return isCampaignWinner;
    }

    /**
     * @return A user url
     */
    public String getUserUri() {
        return userUri;
    }

    /**
     * @param userUri A user url.
     */
    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }

    /**
     * @return Coupon fee.
     */
    public Double getCouponFee() {
        return couponFee;
    }

    /**
     * @param couponFee Coupon fee.
     */
    public void setCouponFee(Double couponFee) {
        this.couponFee = couponFee;
    }

    /**
     * @return Minimum order fee.
     */
    public Double getMinOrderFee() {
        return minOrderFee;
    }

    /**
     * @param minOrderFee Minimum order fee.
     */
    public void setMinOrderFee(Double minOrderFee) {
        this.minOrderFee = minOrderFee;
    }

    /**
     * @return Price.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @param price Price.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * @return delivery fee.
     */
    public Double getDeliveryFee() {
        return deliveryFee;
    }

    /**
     * @param deliveryFee Delivery fee.
     */
    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * @return Ordering date time.
     */
    public String getOrderedAt() {
        return orderedAt;
    }

    /**
     * @param orderedAt Order date time,
     */
    public void setOrderedAt(String orderedAt) {
        this.orderedAt = orderedAt;
    }

    /**
     * @return Arriving date time in iso format.
     */
    public String getArrivingAtIso() {
        return arrivingAtIso;
    }

    /**
     * @param arrivingAtIso Arriving date time in iso format.
     */
    public void setArrivingAtIso(String arrivingAtIso) {
        this.arrivingAtIso = arrivingAtIso;
    }

    /**
     * @return Arriving minimum time
     */
    public String getArrivingAtMin() {
        return arrivingAtMin;
    }

    /**
     * @param arrivingAtMin Arriving minimum time.
     */
    public void setArrivingAtMin(String arrivingAtMin) {
        this.arrivingAtMin = arrivingAtMin;
    }

    /**
     * @return Arriving maximum time.
     */
    public String getArrivingAtMax() {
        return arrivingAtMax;
    }

    /**
     * @param arrivingAtMax arriving maximum time.
     */
    public void setArrivingAtMax(String arrivingAtMax) {
        this.arrivingAtMax = arrivingAtMax;
    }

    /**
     * @return User id.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId User id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return Submitted date time.
     */
    public String getSubmittedAt() {
        return submittedAt;
    }

    /**
     * @param submittedAt Submitted date time.
     */
    public void setSubmittedAt(String submittedAt) {
        this.submittedAt = submittedAt;
    }

    /**
     * @return Restaurant url.
     */
    public String getRestaurantUri() {
        return restaurantUri;
    }

    /**
     * @param restaurantUri Restaurant url.
     */
    public void setRestaurantUri(String restaurantUri) {
        this.restaurantUri = restaurantUri;
    }

    /**
     * @return Created date time.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt Order created date time.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return Defines if this is first order of user.
     */
    public Boolean getFirstOrder() {
        return isFirstOrder;
    }

    /**
     * @param firstOrder Defines if this is first order of user.
     */
    public void setFirstOrder(Boolean firstOrder) {
        isFirstOrder = firstOrder;
    }

    /**
     * @return Arriving date time.
     */
    public String getArrivingAt() {
        return arrivingAt;
    }

    /**
     * @param arrivingAt Arriving date time.
     */
    public void setArrivingAt(String arrivingAt) {
        this.arrivingAt = arrivingAt;
    }

    /**
     * @return Restaurant id.
     */
    public String getRestaurantId() {
        return restaurantId;
    }

    /**
     * @param restaurantId Restaurant id.
     */
    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    /**
     * @return Third party order id.
     */
    public String getThirdPartyOrderId() {
        return thirdPartyOrderId;
    }

    /**
     * @param thirdPartyOrderId Third party order id.
     */
    public void setThirdPartyOrderId(String thirdPartyOrderId) {
        this.thirdPartyOrderId = thirdPartyOrderId;
    }

    /**
     * @return Defines if this order is a campaign winner.
     */
    public Boolean getCampaignWinner() {
        return isCampaignWinner;
    }

    /**
     * @param campaignWinner Defines if this order is a campaign winner.
     */
    public void setCampaignWinner(Boolean campaignWinner) {
        isCampaignWinner = campaignWinner;
    }

    /**
     * @return Users email.
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email Users email.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return Order status.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * @param orderStatus Order status.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * @return Defines if Additional legal requirements accepted.
     */
    public Boolean getAdditionalLegalRequirementsAccepted() {
        return additionalLegalRequirementsAccepted;
    }

    /**
     * @param additionalLegalRequirementsAccepted Defines if Additional legal requirements accepted.
     */
    public void setAdditionalLegalRequirementsAccepted(Boolean additionalLegalRequirementsAccepted) {
        this.additionalLegalRequirementsAccepted = additionalLegalRequirementsAccepted;
    }

}
