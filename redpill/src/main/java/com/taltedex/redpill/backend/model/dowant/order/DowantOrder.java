/*
 * Models an order in the backend's JSON form and, through its mapping constructor, converts a
 * domain Order into that form. Most scalar fields are copied directly. The address becomes a
 * UserAddress, while payment, user location, price details and the general block are each built
 * from the whole Order by their own constructors. The payback fields are gathered into a new
 * DowantPayback, and the order's items, if there are any, are wrapped as DowantOrderItems inside a
 * single Section. Gson handles the class through its @Expose and @SerializedName annotations, and
 * the class inherits from Errors.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.model.error.Errors;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderCoupon;
import com.taltedex.redpill.model.order.OrderItem;
import com.taltedex.redpill.model.order.Validity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DowantOrder extends Errors implements Serializable {

    @Expose
    private String id;
    @Expose
    private String uri;
    @Expose
    private String number;
    @Expose
    private Validity validity;
    /**
     * Mapped from delivery_address and held as a UserAddress, not as the domain Address.
     */
    @SerializedName("delivery_address")
    @Expose
    private UserAddress deliveryAddress;
    /**
     * The coupon keeps the domain OrderCoupon type, with no JSON-specific wrapper.
     */
    @Expose
    private OrderCoupon coupon;
    @SerializedName("delivery_method")
    @Expose
    private String deliveryMethod;
    /**
     * Kept as a string and copied as-is from the order; nothing converts it to a number.
     */
    @SerializedName("estimated_minutes")
    @Expose
    private String estimatedMinutes;
    @Expose
    private Payment payment;
    @SerializedName("user_location")
    @Expose
    private UserLocation userLocation;
    /**
     * Starts empty so the mapping constructor can append to it; an object parsed by Gson holds
     * whatever the JSON supplies.
     */
    @Expose
    private List<Section> sections = new ArrayList<Section>();

    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    @Expose
    private String status;
    @Expose
    private String operation;
    @Expose
    private General general;
    /**
     * Read from the JSON key _links.
     */
    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("order_price_details")
    @Expose
    private OrderPriceDetails orderPriceDetails;
    @SerializedName("payback")
    @Expose
    private DowantPayback payback;
    /**
     * A flat string-to-string map; the mapping constructor stores the Order's own map reference,
     * so the two objects share it.
     */
    @SerializedName("statistics")
    @Expose
    private Map<String, String> statistics;

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The deliveryTime
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * @param deliveryTime The delivery_time
     */
    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * @return The deliveryAddress
     */
    public UserAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * @param deliveryAddress The delivery_address
     */
    public void setDeliveryAddress(UserAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * @return The coupon
     */
    public OrderCoupon getCoupon() {
        return coupon;
    }

    /**
     * @param coupon The coupon
     */
    public void setCoupon(OrderCoupon coupon) {
        this.coupon = coupon;
    }

    /**
     * @return The payment
     */
    public Payment getPayment() {
        return payment;
    }

    /**
     * @param payment The payment
     */
    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * @return The userLocation
     */
    public UserLocation getUserLocation() {
        return userLocation;
    }

    /**
     * @param userLocation The user_location
     */
    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    /**
     * @return The uri
     */
    public String getUri() {
        return uri;
    }

    /**
     * @param uri The uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * @return The validity
     */
    public Validity getValidity() {
        return validity;
    }

    /**
     * @param validity The validity
     */
    public void setValidity(Validity validity) {
        this.validity = validity;
    }

    /**
     *
     * @return
     * The number
     */
    public String getNumber() {
        return number;
    }

    /**
     *
     * @param number
     * The number
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     *
     * @return
     * The estimatedMinutes
     */
    public String getEstimatedMinutes() {
        return estimatedMinutes;
    }

    /**
     *
     * @param estimatedMinutes
     * The estimated_minutes
     */
    public void setEstimatedMinutes(String estimatedMinutes) {
        this.estimatedMinutes = estimatedMinutes;
    }

    /**
     *
     * @return
     * The deliveryMethod
     */
    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     *
     * @param deliveryMethod
     * The delivery_method
     */
    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * @return The links
     */
    public Links getLinks() {
        return links;
    }

    /**
     * @param links The _links
     */
    public void setLinks(Links links) {
        this.links = links;
    }

    /**
     * @return The orderPriceDetails
     */
    public OrderPriceDetails getOrderPriceDetails() {
        return orderPriceDetails;
    }

    /**
     * @param orderPriceDetails The order_price_details
     */
    public void setOrderPriceDetails(OrderPriceDetails orderPriceDetails) {
        this.orderPriceDetails = orderPriceDetails;
    }

    /**
     *
     * @return
     * The general
     */
    public General getGeneral() {
        return general;
    }

    /**
     *
     * @param general
     * The general
     */
    public void setGeneral(General general) {
        this.general = general;
    }

    /**
     * @return The sections
     */
    public List<Section> getSections() {
        return sections;
    }

    /**
     * @param sections The sections
     */
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The operation
     */
    public String getOperation() {
        return operation;
    }

    /**
     *
     * @param operation
     * The operation
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     *
     * @return
     * The payback
     */
    public DowantPayback getPayback() {
        return payback;
    }

    /**
     *
     * @param payback
     * The payback
     */
    public void setPayback(DowantPayback payback) {
        this.payback = payback;
    }

    /**
     * @return The statistics
     */
    public Map<String, String> getStatistics() {
        return statistics;
    }

    /**
     * @param statistics The statistics
     */
    public void setStatistics(Map<String, String> statistics) {
        this.statistics = statistics;
    }


    /**
     * Every field starts null except sections, which starts as an empty list.
     */
    public DowantOrder(){

    }

    //mapping constructor
    public DowantOrder(Order order){
        // The order must be non-null and must have a non-null status, since getStatus().getValue()
        // is called without a check.
        setId(order.getId());
        setUri(order.getUri());
        // The status object is reduced to its value, so this class holds only the plain string.
        setStatus(order.getStatus().getValue());
        setDeliveryTime(order.getDeliveryTime());
        // The address is the only nested part checked for null here: an order without an address
        // gets a null delivery address instead of an exception from UserAddress.
        setDeliveryAddress(order.getAddress() != null ? new UserAddress(order.getAddress()) : null);
        // Coupon and, below, validity are the Order's own objects, stored by reference.
        setCoupon(order.getCoupon());
        // Payment and user location are each derived from the whole order, so their constructors
        // choose the fields they need.
        setPayment(new Payment(order));
        setUserLocation(new UserLocation(order));
        setValidity(order.getValidity());
        setNumber(order.getNumber());
        setEstimatedMinutes(order.getEstimatedMinutes());
        setDeliveryMethod(order.getDeliveryMethod());
        // Price details and the general block are likewise built from the whole order, so both are
        // non-null after this constructor.
        setOrderPriceDetails(new OrderPriceDetails(order));
        setGeneral(new General(order));
        setStatistics(order.getStatistics());

        // A new payback is always attached, even when the order has no payback data, so
        // getPayback() is non-null after mapping, though any of its four fields may be null.
        setPayback(new DowantPayback());
        // Writes through the field directly, which relies on the line above having just set it.
        payback.setPaybackNumber(order.getPaybackNumber());
        payback.setAssumedBasePoints(order.getPaybackAssumedBasePoints());
        payback.setCollectedBasePoints(order.getPaybackCollectedBasePoints());
        payback.setPaybackError(order.getPaybackError());

        // A null or empty item list adds no section, so sections stays empty instead of holding a
        // section with no items.
        if(order.getItems() != null && !order.getItems().isEmpty()) {
            // All items go into one section, which reuses the order id as its own id.
            Section section = new Section();
            section.setId(order.getId());
            // Items keep the order's sequence; for example, an order with three items yields one
            // section holding three DowantOrderItems in the same order.
            for (OrderItem item : order.getItems()) {
                section.getItems().add(new DowantOrderItem(item));
            }
            // Appends to the empty list from the field initializer, so after mapping sections has
            // either zero entries or one.
            sections.add(section);
        }

    }

}
