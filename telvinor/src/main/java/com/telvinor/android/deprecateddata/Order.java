/*
 * Holds one order as a serializable bean whose fields are read through getters; only the payment
 * method, the products and the loading-row flag can be changed after creation.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * An order of the web service's order history, and the order sent by the order request.
 * deliveryMethod "1" is delivery, "2" pickup; formattedOrder lists the products as the web
 * service wants them.
 */
public class Order implements Serializable {
    /**
     * No serialVersionUID is declared, so adding, removing or retyping any field changes the
     * computed one, and objects serialized before that no longer deserialize.
     */
    private String id;
    private String orderId;
    private String orderNumber;
    private String orderTime;
    private String paymentMethod;
    private String deliveryMethod;
    /**
     * The amounts are BigDecimal objects left null until filled, so code that sums them must guard
     * against null.
     */
    private BigDecimal totalPrice;
    private BigDecimal deliveryCosts;
    private BigDecimal discountReceived;
    private BigDecimal transactionCosts;
    /**
     * Null means the details were not loaded yet; isDetailsLoaded and getProducts both read this
     * field.
     */
    private ArrayList<Product> products;
    private RestaurantDetails restaurant;
    private Address address;
    private String foodTrackUrl;
    private String formattedOrder;
    /**
     * False unless set, so only rows explicitly marked through setLoadingElement count as
     * placeholders.
     */
    private boolean loadingElement;
    private String name;
    private String companyName;
    private String eMail;
    private String deliveryTime;
    private String paymentPart;
    private String remarks;
    private boolean newsLetter;
    private String restaurantId;

    public String getId() { return id; }

    public String getOrderId() { return orderId; }

    public String getOrderNumber() { return orderNumber; }

    public String getOrderTime() { return orderTime; }

    public String getPaymentMethod() { return paymentMethod; }

    public void setPaymentMethod(String paymentMethod) { this.paymentMethod = paymentMethod; }

    public String getDeliveryMethod() { return deliveryMethod; }

    public BigDecimal getTotalPrice() { return totalPrice; }

    public BigDecimal getDeliveryCosts() { return deliveryCosts; }

    public BigDecimal getDiscountReceived() { return discountReceived; }

    public BigDecimal getTransactionCosts() { return transactionCosts; }

    /**
     * Returns the stored list itself, possibly null, so changes made through it alter this order.
     */
    public ArrayList<Product> getProducts() { return products; }

    /**
     * Keeps the list as given without copying; any non-null list, even an empty one, makes
     * isDetailsLoaded true, while null turns it back to false.
     */
    public void setProducts(ArrayList<Product> products) { this.products = products; }

    /** The details (products) have been loaded once they are set. */
    public boolean isDetailsLoaded() { return products != null; }

    public RestaurantDetails getRestaurant() { return restaurant; }

    public Address getAddress() { return address; }

    public String getFoodTrackUrl() { return foodTrackUrl; }

    public String getFormattedOrder() { return formattedOrder; }

    /** A placeholder row shown while the next page of the history loads. */
    public boolean isLoadingElement() { return loadingElement; }

    public void setLoadingElement(boolean loadingElement) { this.loadingElement = loadingElement; }

    public String getName() { return name; }

    public String getCompanyName() { return companyName; }

    public String getEMail() { return eMail; }

    public String getDeliveryTime() { return deliveryTime; }

    public String getPaymentPart() { return paymentPart; }

    public String getRemarks() { return remarks; }

    public boolean getNewsLetter() { return newsLetter; }

    public String getRestaurantId() { return restaurantId; }
}
