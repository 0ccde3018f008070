/*
 * Maps one order to a row of the ORMLite table named order, with one column per field and every
 * column name taken from the nested Columns constants. ORMLite creates instances through the
 * public no-argument constructor and fills the annotated fields directly. The getters and setters
 * then pass those values through unchanged and hold no logic of their own. Simple values are
 * stored as text, boxed numbers or booleans. The structured parts (validity, items, address,
 * gateway, gateway options and coupon) each go through their own persister class, which turns the
 * object into a single column value and back again.
 */
package com.taltedex.acid.data.storage.models;

import com.taltedex.acid.data.storage.implementations.persisters.AddressPersister;
import com.taltedex.acid.data.storage.implementations.persisters.order.CouponPersister;
import com.taltedex.acid.data.storage.implementations.persisters.order.GatewayOptionsPersister;
import com.taltedex.acid.data.storage.implementations.persisters.order.GatewayPersister;
import com.taltedex.acid.data.storage.implementations.persisters.order.ItemListPersister;
import com.taltedex.acid.data.storage.implementations.persisters.order.ValidityPersister;
import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.order.Gateway;
import com.taltedex.redpill.model.order.GatewayOptions;
import com.taltedex.redpill.model.order.OrderCoupon;
import com.taltedex.redpill.model.order.OrderItem;
import com.taltedex.redpill.model.order.Validity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The table name is fixed here instead of being derived from the class name, so renaming the class
 * keeps reading and writing the same table.
 */
@DatabaseTable(tableName = "order")
public final class OrderEntity {

    /**
     * Every annotation below takes its columnName from these constants, so changing a value here
     * changes the column that field is written to and read from; code that builds queries by
     * column name can use the same constants to stay in step.
     */
    public interface Columns {
        String ID = "id";
        String URI = "uri";
        String STATUS = "status";
        String ESTIMATED_MINUTES = "estimated_minutes";
        String CREATED_AT = "created_at";
        String PAYBACK_NUMBER = "payback_number";
        String PAYBACK_ASSUMED_BASE_POINTS = "payback_assumed_base_points";
        String PAYBACK_COLLECTED_BASE_POINTS = "payback_collected_base_points";
        String ORDERED_AT = "ordered_at";
        String SUBMITTED_AT = "submitted_at";
        String DELIVERY_TIME = "delivery_time";
        String DELIVERY_METHOD = "delivery_method";
        String DELIVERY_FEE = "delivery_fee";
        String PAYMENT_ID = "payment_id";
        String PAYMENT_NAME = "payment_name";
        String SAVED_PAYMENT_ID = "saved_payment_id";
        String NUMBER = "number";
        String PRICE = "price";
        String MIN_ORDER_VALUE = "min_order_value";
        String SUBTOTAL = "subtotal";
        String DIFFERENCE = "difference";
        String COUPON_FEE = "coupon_fee";
        String COUPON = "coupon";
        String USER_URI = "user_uri";
        String USER_ID = "user_id";
        String IS_FIRST_ORDER = "is_first_order";
        String IS_CAMPAIGN_WINNER = "is_campaign_winner";
        String RESTAURANT_ID = "restaurant_id";
        String RESTAURANT_URI = "restaurant_uri";
        String VALIDITY = "validity";
        String ITEMS = "items";
        String ADDRESS = "address";
        String GATEWAY = "gateway";
        String GATEWAY_OPTIONS = "gateway_options";
        String EMAIL = "email";
        String PAYMENT_ICON = "payment_icon";
        String IS_SAVING_PAYMENT = "is_saving_payment";
        String ADDITIONAL_LEGAL_REQUIREMENTS_ACCEPTED = "additional_legal_requirements_accepted";
        String PAYMENT_LABEL = "payment_label";
        String PAYMENT_TOKEN = "payment_token";
        String ARRIVING_AT = "arriving_at";
        String ARRIVING_AT_ISO = "arriving_at_iso";
        String TRACKING_URL = "tracking_url";
        String THIRD_PARTY_ORDER_ID = "third_party_order_id";
    }

    /**
     * Primary key supplied by the caller: it is a String marked id rather than generatedId, so
     * ORMLite does not create it and it has to be set before the entity is stored; two entities
     * with the same id address the same row.
     */
    @DatabaseField(columnName = Columns.ID, id = true)
    private String mId;

    @DatabaseField(columnName = Columns.URI)
    private String mUri;

    @DatabaseField(columnName = Columns.STATUS)
    private String mStatus;

    /**
     * Kept as text, so any arithmetic on the estimate needs the caller to parse it first.
     */
    @DatabaseField(columnName = Columns.ESTIMATED_MINUTES)
    private String mEstimatedMinutes;

    /**
     * This and the other time fields (orderedAt, submittedAt, arrivingAt, arrivingAtIso) are
     * stored as the strings they were given; nothing in this class parses them or checks their
     * format.
     */
    @DatabaseField(columnName = Columns.CREATED_AT)
    private String mCreatedAt;

    @DatabaseField(columnName = Columns.PAYBACK_NUMBER)
    private String mPaybackNumber;

    /**
     * Boxed Integer, so an unset value stays null; unboxing a null into an int throws a
     * NullPointerException, and the same holds for the other boxed fields of this class.
     */
    @DatabaseField(columnName = Columns.PAYBACK_ASSUMED_BASE_POINTS)
    private Integer mPaybackAssumedBasePoints;

    @DatabaseField(columnName = Columns.PAYBACK_COLLECTED_BASE_POINTS)
    private Integer mPaybackCollectedBasePoints;

    @DatabaseField(columnName = Columns.ORDERED_AT)
    private String mOrderedAt;

    @DatabaseField(columnName = Columns.SUBMITTED_AT)
    private String mSubmittedAt;

    /**
     * Stored in its own column apart from the ISO variant below; setting one of the two never
     * updates the other.
     */
    @DatabaseField(columnName = Columns.ARRIVING_AT)
    private String mArrivingAt;

    @DatabaseField(columnName = Columns.ARRIVING_AT_ISO)
    private String mArrivingAtIso;

    @DatabaseField(columnName = Columns.DELIVERY_TIME)
    private String mDeliveryTime;

    @DatabaseField(columnName = Columns.DELIVERY_METHOD)
    private String mDeliveryMethod;

    /**
     * Amounts from here down to couponFee are nullable Doubles, each with its own column; none is
     * computed from the others inside this class.
     */
    @DatabaseField(columnName = Columns.DELIVERY_FEE)
    private Double mDeliveryFee;

    @DatabaseField(columnName = Columns.PAYMENT_ID)
    private String mPaymentId;

    @DatabaseField(columnName = Columns.PAYMENT_NAME)
    private String mPaymentName;

    /**
     * A Long held apart from the String paymentId above; the two are separate columns of different
     * types and neither is derived from the other.
     */
    @DatabaseField(columnName = Columns.SAVED_PAYMENT_ID)
    private Long mSavedPaymentId;

    @DatabaseField(columnName = Columns.PAYMENT_LABEL)
    private String mPaymentLabel;

    @DatabaseField(columnName = Columns.PAYMENT_TOKEN)
    private String mPaymentToken;

    @DatabaseField(columnName = Columns.NUMBER)
    private String mNumber;

    @DatabaseField(columnName = Columns.PRICE)
    private Double mPrice;

    @DatabaseField(columnName = Columns.MIN_ORDER_VALUE)
    private Double mMinOrderValue;

    @DatabaseField(columnName = Columns.SUBTOTAL)
    private Double mSubtotal;

    @DatabaseField(columnName = Columns.DIFFERENCE)
    private Double mDifference;

    @DatabaseField(columnName = Columns.COUPON_FEE)
    private Double mCouponFee;

    @DatabaseField(columnName = Columns.USER_URI)
    private String mUserUri;

    @DatabaseField(columnName = Columns.USER_ID)
    private String mUserId;

    /**
     * Nullable Boolean, so it has three states: true, false and unset.
     */
    @DatabaseField(columnName = Columns.IS_FIRST_ORDER)
    private Boolean mIsFirstOrder;

    /**
     * The value is stored and returned as a String, so callers compare text here rather than test
     * a Boolean.
     */
    @DatabaseField(columnName = Columns.IS_CAMPAIGN_WINNER)
    private String mIsCampaignWinner;

    @DatabaseField(columnName = Columns.RESTAURANT_ID)
    private String mRestaurantId;

    @DatabaseField(columnName = Columns.RESTAURANT_URI)
    private String mRestaurantUri;

    @DatabaseField(columnName = Columns.EMAIL)
    private String mEmail;

    @DatabaseField(columnName = Columns.ADDITIONAL_LEGAL_REQUIREMENTS_ACCEPTED)
    private Boolean mAdditionalLegalRequirementsAccepted;

    @DatabaseField(columnName = Columns.TRACKING_URL)
    private String mTrackingUrl;

    @DatabaseField(columnName = Columns.THIRD_PARTY_ORDER_ID)
    private String mThirdPartyOrderId;

    /**
     * Each persisterClass field is written by the named persister into the single column given
     * with it; the column format, and how a null object is stored, are decided by that persister.
     */
    @DatabaseField(persisterClass = ValidityPersister.class, columnName = Columns.VALIDITY)
    private Validity mValidity;

    /**
     * Starts as an empty, mutable list for entities built with the constructor, so items can be
     * added to a fresh entity without a null check; a loaded row or setItems replaces it with the
     * value they supply, null included.
     */
    @DatabaseField(persisterClass = ItemListPersister.class, columnName = Columns.ITEMS)
    private List<OrderItem> mItems = new ArrayList<>();

    @DatabaseField(persisterClass = AddressPersister.class, columnName = Columns.ADDRESS)
    private Address mAddress;

    @DatabaseField(persisterClass = GatewayPersister.class, columnName = Columns.GATEWAY)
    private Gateway mGateway;

    @DatabaseField(persisterClass = GatewayOptionsPersister.class, columnName = Columns.GATEWAY_OPTIONS)
    private GatewayOptions mGatewayOptions;

    @DatabaseField(columnName = Columns.PAYMENT_ICON)
    private String mPaymentIcon;

    @DatabaseField(columnName = Columns.IS_SAVING_PAYMENT)
    private Boolean mIsSavingPayment;

    @DatabaseField(persisterClass = CouponPersister.class, columnName = Columns.COUPON)
    private OrderCoupon mCoupon;

    /**
     * Public no-argument constructor that ORMLite calls when it turns a row into an entity;
     * without it, rows of this table cannot be loaded.
     */
    public OrderEntity() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUri() {
        return mUri;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setUri(String mUri) {
        this.mUri = mUri;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getEstimatedMinutes() {
        return mEstimatedMinutes;
    }

    /**
     * Same shadowing as in setUri: this is needed here and in the other setters whose parameter
     * repeats the field name.
     */
    public void setEstimatedMinutes(String mEstimatedMinutes) {
        this.mEstimatedMinutes = mEstimatedMinutes;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public String getPaybackNumber() {
        return mPaybackNumber;
    }

    public void setPaybackNumber(String mPaybackNumber) {
        this.mPaybackNumber = mPaybackNumber;
    }

    public Integer getPaybackAssumedBasePoints() {
        return mPaybackAssumedBasePoints;
    }

    public void setPaybackAssumedBasePoints(Integer paybackAssumedBasePoints) {
        this.mPaybackAssumedBasePoints = paybackAssumedBasePoints;
    }

    public Integer getPaybackCollectedBasePoints() {
        return mPaybackCollectedBasePoints;
    }

    public void setPaybackCollectedBasePoints(Integer paybackCollectedBasePoints) {
        this.mPaybackCollectedBasePoints = paybackCollectedBasePoints;
    }

    public String getOrderedAt() {
        return mOrderedAt;
    }

    public void setOrderedAt(String mOrderedAt) {
        this.mOrderedAt = mOrderedAt;
    }

    public String getSubmittedAt() {
        return mSubmittedAt;
    }

    public void setSubmittedAt(String mSubmittedAt) {
        this.mSubmittedAt = mSubmittedAt;
    }

    public String getArrivingAt() {
        return mArrivingAt;
    }

    public void setArrivingAt(String mArrivingAt) {
        this.mArrivingAt = mArrivingAt;
    }

    public String getArrivingAtIso() {
        return mArrivingAtIso;
    }

    public void setArrivingAtIso(String mArrivingAtIso) {
        this.mArrivingAtIso = mArrivingAtIso;
    }

    public String getDeliveryTime() {
        return mDeliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public String getDeliveryMethod() {
        return mDeliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        mDeliveryMethod = deliveryMethod;
    }

    public Double getDeliveryFee() {
        return mDeliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        mDeliveryFee = deliveryFee;
    }

    public String getPaymentId() {
        return mPaymentId;
    }

    public void setPaymentId(String paymentId) {
        mPaymentId = paymentId;
    }

    public String getPaymentName() {
        return mPaymentName;
    }

    public void setPaymentName(String paymentName) {
        mPaymentName = paymentName;
    }

    public Long getSavedPaymentId() {
        return mSavedPaymentId;
    }

    public void setSavedPaymentId(Long savedPaymentId) {
        mSavedPaymentId = savedPaymentId;
    }

    public String getPaymentLabel() {
        return mPaymentLabel;
    }

    public void setPaymentLabel(String paymentLabel) {
        mPaymentLabel = paymentLabel;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        mPaymentToken = paymentToken;
    }

    public String getPaymentIcon() {
        return mPaymentIcon;
    }

    public void setPaymentIcon(String paymentIcon) {
        mPaymentIcon = paymentIcon;
    }

    /**
     * Returns the boxed value, which may be null; using it directly in an if condition unboxes it
     * and throws when it is unset.
     */
    public Boolean isSavingPayment() {
        return mIsSavingPayment;
    }

    public void setSavingPayment(Boolean savingPayment) {
        mIsSavingPayment = savingPayment;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String mNumber) {
        this.mNumber = mNumber;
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

    public void setMinOrderValue(Double mMinOrderValue) {
        this.mMinOrderValue = mMinOrderValue;
    }

    public Double getDifference() {
        return mDifference;
    }

    public void setDifference(Double mDifference) {
        this.mDifference = mDifference;
    }

    public Double getSubtotal() {
        return mSubtotal;
    }

    public void setSubtotal(Double subtotal) {
        mSubtotal = subtotal;
    }

    public Double getCouponFee() {
        return mCouponFee;
    }

    public void setCouponFee(Double couponFee) {
        mCouponFee = couponFee;
    }

    public OrderCoupon getCoupon() {
        return mCoupon;
    }

    public void setCoupon(OrderCoupon coupon) {
        mCoupon = coupon;
    }

    public String getUserUri() {
        return mUserUri;
    }

    public void setUserUri(String userUri) {
        mUserUri = userUri;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Nullable like isSavingPayment, so test for null before using it as a plain boolean.
     */
    public Boolean isFirstOrder() {
        return mIsFirstOrder;
    }

    public void setFirstOrder(Boolean firstOrder) {
        mIsFirstOrder = firstOrder;
    }

    /**
     * Despite the is-prefix, this returns the stored String unchanged.
     */
    public String isCampaignWinner() {
        return mIsCampaignWinner;
    }

    public void setCampaignWinner(String campaignWinner) {
        mIsCampaignWinner = campaignWinner;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this entity and what is written the next time it is saved.
     */
    public List<OrderItem> getItems() {
        return mItems;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this entity as well.
     */
    public void setItems(List<OrderItem> items) {
        mItems = items;
    }

    /**
     * Hands out the stored Address reference directly; changes made through it alter this entity's
     * address.
     */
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
        this.mGateway = gateway;
    }

    public GatewayOptions getGatewayOptions() {
        return mGatewayOptions;
    }

    public void setGatewayOptions(GatewayOptions gatewayOptions) {
        mGatewayOptions = gatewayOptions;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    /**
     * Boxed Boolean that may be null when no answer was recorded, separate from true and false.
     */
    public Boolean getAdditionalLegalRequirementsAccepted() {
        return mAdditionalLegalRequirementsAccepted;
    }

    public void setAdditionalLegalRequirementsAccepted(Boolean mAdditionalLegalRequirementsAccepted) {
        this.mAdditionalLegalRequirementsAccepted = mAdditionalLegalRequirementsAccepted;
    }

    public String getTrackingUrl() {
        return mTrackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.mTrackingUrl = trackingUrl;
    }

    public String getThirdPartyOrderId() {
        return mThirdPartyOrderId;
    }

    /**
     * Stored as given, with no link to mId or mNumber inside this class.
     */
    public void setThirdPartyOrderId(String thirdPartyOrderId) {
        this.mThirdPartyOrderId = thirdPartyOrderId;
    }

}
