/*
 * Holds one order as a mutable, serializable bean: prices, delivery times, restaurant and user
 * links, items, coupon, payment method and a status. Most members are plain getters and setters,
 * but a few derive their answer: status falls back to UNKNOWN, the first-order flag falls back to
 * false, and saving the payment method counts only for two singleton methods. The copy constructor
 * gives the new order its own item list and statistics map but shares every other object reference
 * with the source. Equality and hashing use the id alone.
 */
package com.taltedex.redpill.model.order;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.restaurant.Credit;
import com.taltedex.redpill.model.restaurant.PaymentMethod;
import com.taltedex.redpill.model.restaurant.Paypal;
import com.taltedex.redpill.utils.FunctionalKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Order implements Serializable {

    /**
     * Defines all possible statuses with their string values.
     */
    public enum Status {
        /**
         * Each constant carries the lowercase string that matchStatus compares against; any string
         * that matches none of the four others ends up as UNKNOWN.
         */
        PROGRESS("progress"),
        SUCCESS("success"),
        CREATED("created"),
        FAILED("failed"),
        UNKNOWN("");

        private final String mValue;

        Status(String value) {
            mValue = value;
        }

        /**
         * Returns the wire string, which differs from both name() and toString(): SUCCESS gives
         * "success" here, "SUCCESS" from name() and "Order.Status(mValue=success)" from
         * toString().
         */
        public String getValue() {
            return mValue;
        }

        @Override
        public String toString() {
            return "Order.Status(mValue=" + mValue + ")";
        }
    }

    /**
     * Kept apart from Status: nothing in this class converts between the two, and this value is
     * only read and written through getOrderStatus and setOrderStatus, staying null until set.
     */
    public enum OrderStatus {
        Accepted,
        Dispatched,
        Closed,
        Settled,
        Unknown
    }

    /**
     * Contains FAILED, PROGRESS and SUCCESS but not CREATED or UNKNOWN, so a lookup of CREATED in
     * this array finds no match.
     */
    public static final Status[] FINAL_STATUS = {Status.FAILED, Status.PROGRESS, Status.SUCCESS};
    /**
     * Starts as an empty list, so a new order, or a copy made from an order whose items are null,
     * returns an empty list rather than null unless setItems stores null.
     */
    private List<OrderItem> mItems = new ArrayList<>();
    private String mId;
    private String mUri;
    private String mNumber;
    private String mEstimatedMinutes;
    private Double mDeliveryFee;
    private String mDeliveryMethod;
    private String mDeliveryTime;
    private Double mPrice;
    private Double mMinOrderValue;
    private Double mDifference;
    private Double mSubtotal;
    private String mUserId;
    private String mUserUri;
    private Double mCouponFee;
    private String mOrderedAt;
    private String mSubmittedAt;
    private String mCreatedAt;
    private String mArrivingAtIso;
    private String mArrivingAt;
    private String mRestaurantId;
    private String mRestaurantUri;
    private Validity mValidity;
    private OrderCoupon mCoupon;
    private String mFoodoraChatUrl;
    private String mEmail;
    private String mTracking;
    private String mThirdPartyOrderId;
    private OrderStatus mOrderStatus;

    // payback information
    private String mPaybackNumber;
    private String mPaybackError;
    private Integer mPaybackCollectedBasePoints;
    private Integer mPaybackAssumedBasePoints;

    private Address mAddress;
    private Map<String, String> mStatistics;
    private PaymentMethod mPaymentMethod;
    /**
     * Raw flag as the caller set it; isSavingPaymentMethod combines it with the payment method
     * before reporting.
     */
    private boolean mIsSavingPaymentMethod;
    private Double mUserLocationLatitude;
    private Double mUserLocationLongitude;
    private Gateway mGateway;
    private GatewayOptions mGatewayOptions;
    private Boolean mIsFirstOrder;
    private Boolean mIsCampaignWinner;
    /**
     * Read through getStatus, which maps null to UNKNOWN, but toString prints this field directly,
     * so an unset status shows as null there.
     */
    private Status mStatus;
    private Boolean mAdditionalLegalRequirementsAccepted;
    private String mArrivingAtMin;
    private String mArrivingAtMax;

    public Order() {
    }

    /**
     * Leaves mItems untouched when the source list is null, keeping the empty default list;
     * otherwise stores a new list holding OrderItem.copy of each source item, so adding or
     * removing items on one order leaves the other's list alone.
     */
    private void copyItems(Order order) {
        if (order.getItems() == null) {
            return;
        }

        mItems = FunctionalKt.toList(FunctionalKt.map(order.getItems(), OrderItem::copy));
    }

    /**
     * Builds a new HashMap holding the same keys and values, so entries added to or removed from
     * one order do not show in the other; a null source map leaves mStatistics null.
     */
    private void copyStatistics(Order order) {
        Map<String, String> statistics = order.getStatistics();
        if (statistics == null) {
            return;
        }

        mStatistics = new HashMap<>(statistics.size());
        for (Map.Entry<String, String> stats : statistics.entrySet()) {
            mStatistics.put(stats.getKey(), stats.getValue());
        }
    }

    /**
     * Reads the source through its getters, so derived getters shape the copy: a null status
     * becomes UNKNOWN, a null first-order flag becomes false, and the saving flag survives only
     * with one of the two singleton payment methods. Address, validity, coupon, payment method and
     * gateway objects are shared with the source, not duplicated. Email, order status, both
     * base-point counts and the arriving-at min and max are not read, so they start as null in the
     * copy.
     */
    public Order(Order order) {
        mId = order.getId();
        mStatus = order.getStatus();
        mPaymentMethod = order.getPaymentMethod();
        // A source whose flag is set but whose payment method is neither singleton yields false
        // here, because isSavingPaymentMethod checks the method as well.
        mIsSavingPaymentMethod = order.isSavingPaymentMethod();
        mUserLocationLatitude = order.getUserLocationLatitude();
        mUserLocationLongitude = order.getUserLocationLongitude();
        mUri = order.getUri();
        mNumber = order.getNumber();
        mEstimatedMinutes = order.getEstimatedMinutes();
        mDeliveryFee = order.getDeliveryFee();
        mDeliveryMethod = order.getDeliveryMethod();
        mDeliveryTime = order.getDeliveryTime();
        mPrice = order.getPrice();
        mMinOrderValue = order.getMinOrderValue();
        mDifference = order.getDifference();
        mSubtotal = order.getSubtotal();
        mUserId = order.getUserId();
        mUserUri = order.getUserUri();
        mCouponFee = order.getCouponFee();
        mOrderedAt = order.getOrderedAt();
        mSubmittedAt = order.getSubmittedAt();
        mCreatedAt = order.getCreatedAt();
        mArrivingAtIso = order.getArrivingAtIso();
        mIsFirstOrder = order.isFirstOrder();
        mArrivingAt = order.getArrivingAt();
        mRestaurantId = order.getRestaurantId();
        mRestaurantUri = order.getRestaurantUri();
        mValidity = order.getValidity();
        copyItems(order);
        mAddress = order.getAddress();
        mGateway = order.getGateway();
        mGatewayOptions = order.getGatewayOptions();
        mCoupon = order.getCoupon();
        mIsCampaignWinner = order.isCampaignWinner();
        copyStatistics(order);
        mAdditionalLegalRequirementsAccepted = order.getAdditionalLegalRequirementsAccepted();
        mTracking = order.getTracking();
        mThirdPartyOrderId = order.getThirdPartyOrderId();
        mFoodoraChatUrl = order.getFoodoraChatUrl();
        mPaybackError = order.getPaybackError();
        mPaybackNumber = order.getPaybackNumber();
    }

    /**
     * A subclass can override this to refuse equality with a plain Order; equals calls it on the
     * other object so that both directions of the comparison agree.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Order;
    }

    // Orders are compared by their id only
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Order)) {
            return false;
        }
        Order other = (Order) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Only the id is compared, so two orders with null ids are equal, and an order still
        // equals an earlier copy after its price, items or status change.
        return mId == null ? other.mId == null : mId.equals(other.mId);
    }

    @Override
    public int hashCode() {
        // Uses only the id, matching equals; a null id hashes to 59 + 43 = 102.
        return 59 + (mId == null ? 43 : mId.hashCode());
    }

    @Override
    public String toString() {
        return "Order(mId=" + mId + ", mStatus=" + mStatus + ", mNumber=" + mNumber + ", mPrice=" + mPrice + ")";
    }

    public List<OrderItem> getItems() {
        return mItems;
    }

    public void setItems(List<OrderItem> items) {
        mItems = items;
    }

    public Map<String, String> getStatistics() {
        return mStatistics;
    }

    public void setStatistics(Map<String, String> statistics) {
        mStatistics = statistics;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setSavingPaymentMethod(boolean isSavingPaymentMethod) {
        mIsSavingPaymentMethod = isSavingPaymentMethod;
    }

    public Double getUserLocationLatitude() {
        return mUserLocationLatitude;
    }

    public void setUserLocationLatitude(Double userLocationLatitude) {
        mUserLocationLatitude = userLocationLatitude;
    }

    public Double getUserLocationLongitude() {
        return mUserLocationLongitude;
    }

    public void setUserLocationLongitude(Double userLocationLongitude) {
        mUserLocationLongitude = userLocationLongitude;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public String getEstimatedMinutes() {
        return mEstimatedMinutes;
    }

    public void setEstimatedMinutes(String estimatedMinutes) {
        mEstimatedMinutes = estimatedMinutes;
    }

    public Double getDeliveryFee() {
        return mDeliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        mDeliveryFee = deliveryFee;
    }

    public String getDeliveryMethod() {
        return mDeliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        mDeliveryMethod = deliveryMethod;
    }

    public String getDeliveryTime() {
        return mDeliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public Double getPrice() {
        return mPrice;
    }

    public void setPrice(Double price) {
        mPrice = price;
    }

    public Double getMinOrderValue() {
        return mMinOrderValue;
    }

    public void setMinOrderValue(Double minOrderValue) {
        mMinOrderValue = minOrderValue;
    }

    public Double getDifference() {
        return mDifference;
    }

    public void setDifference(Double difference) {
        mDifference = difference;
    }

    public Double getSubtotal() {
        return mSubtotal;
    }

    public void setSubtotal(Double subtotal) {
        mSubtotal = subtotal;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getUserUri() {
        return mUserUri;
    }

    public void setUserUri(String userUri) {
        mUserUri = userUri;
    }

    public Double getCouponFee() {
        return mCouponFee;
    }

    public void setCouponFee(Double couponFee) {
        mCouponFee = couponFee;
    }

    public String getOrderedAt() {
        return mOrderedAt;
    }

    public void setOrderedAt(String orderedAt) {
        mOrderedAt = orderedAt;
    }

    public String getSubmittedAt() {
        return mSubmittedAt;
    }

    public void setSubmittedAt(String submittedAt) {
        mSubmittedAt = submittedAt;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getArrivingAtIso() {
        return mArrivingAtIso;
    }

    public void setArrivingAtIso(String arrivingAtIso) {
        mArrivingAtIso = arrivingAtIso;
    }

    public String getArrivingAt() {
        return mArrivingAt;
    }

    public void setArrivingAt(String arrivingAt) {
        mArrivingAt = arrivingAt;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        mRestaurantId = restaurantId;
    }

    public String getRestaurantUri() {
        return mRestaurantUri;
    }

    public void setRestaurantUri(String restaurantUri) {
        mRestaurantUri = restaurantUri;
    }

    public Validity getValidity() {
        return mValidity;
    }

    public void setValidity(Validity validity) {
        mValidity = validity;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    public Gateway getGateway() {
        return mGateway;
    }

    public void setGateway(Gateway gateway) {
        mGateway = gateway;
    }

    public GatewayOptions getGatewayOptions() {
        return mGatewayOptions;
    }

    public void setGatewayOptions(GatewayOptions gatewayOptions) {
        mGatewayOptions = gatewayOptions;
    }

    public Boolean getAdditionalLegalRequirementsAccepted() {
        return mAdditionalLegalRequirementsAccepted;
    }

    public void setAdditionalLegalRequirementsAccepted(Boolean additionalLegalRequirementsAccepted) {
        mAdditionalLegalRequirementsAccepted = additionalLegalRequirementsAccepted;
    }

    public String getFoodoraChatUrl() {
        return mFoodoraChatUrl;
    }

    public void setFoodoraChatUrl(String foodoraChatUrl) {
        mFoodoraChatUrl = foodoraChatUrl;
    }

    /**
     * Null when no payment method is set, otherwise the method's own name.
     */
    public String getPaymentName() {
        return mPaymentMethod == null ? null : mPaymentMethod.getName();
    }

    /**
     * True only for a non-null, non-empty chat URL; an empty string counts the same as no URL.
     */
    public boolean isTransmittedToFoodora() {
        return mFoodoraChatUrl != null && !mFoodoraChatUrl.isEmpty();
    }

    public Boolean isFirstOrder() {
        // Unboxes a missing value to false so callers never get null here, unlike
        // isCampaignWinner, which returns the stored Boolean and may be null.
        return mIsFirstOrder == null ? false : mIsFirstOrder;
    }

    public void setFirstOrder(Boolean isFirstOrder) {
        mIsFirstOrder = isFirstOrder;
    }

    public Boolean isCampaignWinner() {
        return mIsCampaignWinner;
    }

    public void setCampaignWinner(Boolean isCampaignWinner) {
        mIsCampaignWinner = isCampaignWinner;
    }

    public boolean isSavingPaymentMethod() {
        // True only when the flag is set and the payment method is one of the two singleton
        // instances named here, compared by identity; a set flag with any other method, or with
        // none, gives false.
        return mIsSavingPaymentMethod && (mPaymentMethod == Credit.INSTANCE || mPaymentMethod == Paypal.INSTANCE);
    }

    /**
     * @return {@link Order.Status#UNKNOWN} when mStatus is null
     */
    @NonNull
    public Status getStatus() {
        return mStatus == null ? Status.UNKNOWN : mStatus;
    }

    /**
     * Compares the argument with each constant's value exactly and case-sensitively, returning the
     * first match: "success" gives SUCCESS, while "Success", null or any unlisted string gives
     * UNKNOWN. The loop variable is local and hides the field of the same name, so the field
     * changes only when setStatus assigns the result.
     */
    private Status matchStatus(String status) {
        for (Status mStatus : Status.values()) {
            if (mStatus.getValue().equals(status)) {
                return mStatus;
            }
        }
        return Status.UNKNOWN;
    }

    /**
     * Never stores an unrecognised string; it stores UNKNOWN instead, which getStatus also reports
     * for an unset status, so the two cases cannot be told apart afterwards.
     */
    public void setStatus(@NonNull String value) {
        mStatus = matchStatus(value);
    }

    /**
     * Stores the constant as given; a null passed here is still reported as UNKNOWN by getStatus.
     */
    public void setStatus(@NonNull Status status) {
        mStatus = status;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getTracking() {
        return mTracking;
    }

    public void setTracking(String tracking) {
        mTracking = tracking;
    }

    public String getThirdPartyOrderId() {
        return mThirdPartyOrderId;
    }

    public void setThirdPartyOrderId(String thirdPartyOrderId) {
        mThirdPartyOrderId = thirdPartyOrderId;
    }

    public OrderStatus getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        mOrderStatus = orderStatus;
    }

    public OrderCoupon getCoupon() {
        return mCoupon;
    }

    public void setCoupon(OrderCoupon coupon) {
        mCoupon = coupon;
    }

    public boolean hasVoucher() {
        // A coupon whose code is null, empty or only whitespace, such as "  ", counts as no
        // voucher.
        return mCoupon != null && mCoupon.getCode() != null && !mCoupon.getCode().trim().isEmpty();
    }

    /**
     * Replaces any existing coupon with a fresh object instead of changing its code, so a coupon
     * shared with another order through the copy constructor keeps its old code.
     */
    public void applyCouponCode(String code) {
        mCoupon = new OrderCoupon();
        mCoupon.setCode(code);
    }

    public boolean isPreorder() {
        // Any non-empty delivery time string marks a preorder, whatever it contains; null or ""
        // does not.
        return mDeliveryTime != null && !mDeliveryTime.isEmpty();
    }

    public String getPaybackNumber() {
        return mPaybackNumber;
    }

    public void setPaybackNumber(String paybackNumber) {
        mPaybackNumber = paybackNumber;
    }

    public String getPaybackError() {
        return mPaybackError;
    }

    public void setPaybackError(String paybackError) {
        mPaybackError = paybackError;
    }

    public Integer getPaybackCollectedBasePoints() {
        return mPaybackCollectedBasePoints;
    }

    public void setPaybackCollectedBasePoints(Integer paybackCollectedBasePoints) {
        mPaybackCollectedBasePoints = paybackCollectedBasePoints;
    }

    public Integer getPaybackAssumedBasePoints() {
        return mPaybackAssumedBasePoints;
    }

    public void setPaybackAssumedBasePoints(Integer paybackAssumedBasePoints) {
        mPaybackAssumedBasePoints = paybackAssumedBasePoints;
    }

    public String getArrivingAtMin() {
        return mArrivingAtMin;
    }

    public void setArrivingAtMin(String arrivingAtMin) {
        mArrivingAtMin = arrivingAtMin;
    }

    public String getArrivingAtMax() {
        return mArrivingAtMax;
    }

    public void setArrivingAtMax(String arrivingAtMax) {
        mArrivingAtMax = arrivingAtMax;
    }
}
