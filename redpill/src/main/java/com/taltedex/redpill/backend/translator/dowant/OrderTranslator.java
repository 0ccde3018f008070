/*
 * Builds the app's Order from a backend order record, and wraps an Order back into a record
 * through that record's constructor. from() copies the top-level fields and converts the delivery
 * address with the injected address mapper. It then calls private set helpers, each of which reads
 * one nested part of the record and writes into the same Order. The helpers share only that
 * mutable Order and the address mapper taken at construction. Order of calls matters in
 * makeOrderItem, where the size name depends on tags copied earlier.
 */
package com.taltedex.redpill.backend.translator.dowant;

import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrder;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrderItem;
import com.taltedex.redpill.backend.model.dowant.order.General;
import com.taltedex.redpill.backend.model.dowant.order.Offer;
import com.taltedex.redpill.backend.model.dowant.order.OrderPriceDetails;
import com.taltedex.redpill.backend.model.dowant.order.Payment;
import com.taltedex.redpill.backend.model.dowant.order.Section;
import com.taltedex.redpill.backend.model.dowant.order.UserLocation;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderItem;
import com.taltedex.redpill.model.restaurant.Credit;
import com.taltedex.redpill.model.restaurant.PaymentMethod;
import com.taltedex.redpill.model.restaurant.Paypal;
import com.taltedex.redpill.model.restaurant.Sofort;
import com.taltedex.redpill.utils.FunctionalKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;

public class OrderTranslator implements Translator<DowantOrder, Order> {

    /**
     * Tag that marks an item whose size name should be kept; it is compared without regard to
     * case.
     */
    private static final String TAG_SIZED_ITEM = "sized_item";

    /**
     * Only the forward address mapper is stored, taken once in the constructor, since this class
     * never converts an Order's address back.
     */
    private final Func1<UserAddress, Address> mAddressTranslator;

    @Inject
    public OrderTranslator(Translator<UserAddress, Address> addressTranslator) {
        this.mAddressTranslator = addressTranslator.from();
    }

    @Override
    public Func1<DowantOrder, Order> from() {
        return dowantOrder -> {
            Order order = new Order();
            order.setId(dowantOrder.getId());
            order.setUri(dowantOrder.getUri());
            order.setNumber(dowantOrder.getNumber());
            order.setStatus(dowantOrder.getStatus());
            order.setDeliveryTime(dowantOrder.getDeliveryTime());
            order.setEstimatedMinutes(dowantOrder.getEstimatedMinutes());
            order.setDeliveryMethod(dowantOrder.getDeliveryMethod());
            order.setValidity(dowantOrder.getValidity());
            // A missing delivery address becomes null here, because the address mapper returns
            // null for null input.
            order.setAddress(mAddressTranslator.call(dowantOrder.getDeliveryAddress()));
            order.setCoupon(dowantOrder.getCoupon());
            order.setStatistics(dowantOrder.getStatistics());
            setPayback(dowantOrder, order);
            setUserLocationFields(dowantOrder, order);
            setOrderPriceDetails(dowantOrder, order);
            setGeneralFields(dowantOrder, order);
            setPaymentFields(dowantOrder, order);
            setItems(dowantOrder, order);

            // Both link fields are set to null when the record has no links object.
            order.setTracking(dowantOrder.getLinks() != null ? dowantOrder.getLinks().getTracking() : null);
            order.setFoodoraChatUrl(dowantOrder.getLinks() != null ? dowantOrder.getLinks().getFoodoraChatUrl() : null);
            return order;
        };
    }

    private void setPayback(DowantOrder dowantOrder, Order order) {
        // With no payback part, all four payback fields keep whatever the new Order set them to.
        if (dowantOrder.getPayback() == null) { return; }
        order.setPaybackNumber(dowantOrder.getPayback().getPaybackNumber());
        order.setPaybackAssumedBasePoints(dowantOrder.getPayback().getAssumedBasePoints());
        order.setPaybackCollectedBasePoints(dowantOrder.getPayback().getCollectedBasePoints());
        order.setPaybackError(dowantOrder.getPayback().getPaybackError());
    }

    private void setUserLocationFields(DowantOrder dowantOrder, Order order) {
        UserLocation userLocation = dowantOrder.getUserLocation();
        // Latitude and longitude are written even when the location is absent, as null, so the two
        // fields are set together.
        order.setUserLocationLatitude(userLocation != null ? userLocation.getLatitude() : null);
        order.setUserLocationLongitude(userLocation != null ? userLocation.getLongitude() : null);
    }

    private void setOrderPriceDetails(DowantOrder dowantOrder, Order order) {
        OrderPriceDetails orderPriceDetails = dowantOrder.getOrderPriceDetails();
        // Unlike the location fields, no price field is written at all when the price details are
        // missing.
        if (orderPriceDetails != null) {
            order.setPrice(orderPriceDetails.getPrice());
            order.setDeliveryFee(orderPriceDetails.getDeliveryFee());
            order.setMinOrderValue(orderPriceDetails.getMinOrderValue());
            order.setDifference(orderPriceDetails.getDifference());
            order.setSubtotal(orderPriceDetails.getSubtotal());
            order.setCouponFee(orderPriceDetails.getCouponFee());
        }
    }

    private void setGeneralFields(DowantOrder dowantOrder, Order order) {
        General general = dowantOrder.getGeneral();
        if (general == null) { return; }

        order.setOrderStatus(getOrderStatus(general.getOrderStatus()));
        order.setUserUri(general.getUserUri());
        order.setOrderedAt(general.getOrderedAt());
        order.setArrivingAtIso(general.getArrivingAtIso());
        order.setUserId(general.getUserId());
        order.setSubmittedAt(general.getSubmittedAt());
        order.setRestaurantUri(general.getRestaurantUri());
        order.setEmail(general.getEmail());
        order.setCreatedAt(general.getCreatedAt());
        order.setFirstOrder(general.isFirstOrder());
        order.setArrivingAt(general.getArrivingAt());
        order.setArrivingAtMin(general.getArrivingAtMin());
        order.setArrivingAtMax(general.getArrivingAtMax());
        order.setRestaurantId(general.getRestaurantId());
        order.setCampaignWinner(general.isCampaignWinner());
        order.setAdditionalLegalRequirementsAccepted(general.getAdditionalLegalRequirementsAccepted());
        // A missing third-party id becomes an empty string, so whenever the general part is
        // present this field is not null.
        order.setThirdPartyOrderId(general.getThirdPartyOrderId() != null ? general.getThirdPartyOrderId() : "");
    }

    /**
     * Scans the enum values in order and compares each value's toString() with the text, ignoring
     * case. For example, "PENDING" would match a value that prints as "Pending". Text that matches
     * nothing, or null text (for which equalsIgnoreCase returns false), gives Unknown instead of
     * an exception.
     */
    private Order.OrderStatus getOrderStatus(String orderStatus) {
        for (Order.OrderStatus val : Order.OrderStatus.values()) {
            if (val.toString().equalsIgnoreCase(orderStatus)) { return val; }
        }
        return Order.OrderStatus.Unknown;
    }

    private void setPaymentFields(DowantOrder dowantOrder, Order order) {
        Payment payment = dowantOrder.getPayment();
        if (payment != null) {
            order.setGateway(payment.getGateway());
            order.setGatewayOptions(payment.getGatewayOptions());
            order.setPaymentMethod(extractPaymentMethod(payment.getMethod().getId()));
        }
    }

    private PaymentMethod extractPaymentMethod(String method) {
        // Named ids are resolved first through the companion lookup; the numeric codes below are
        // tried only when that lookup returns null.
        PaymentMethod paymentMethod = PaymentMethod.Companion.find(method);
        if (paymentMethod != null) { return paymentMethod; }

        // Fall back to the numeric method ids
        switch (method) {
            case "1":
                return Paypal.INSTANCE;
            case "2":
                return Credit.INSTANCE;
            case "3":
                return Sofort.INSTANCE;
            default:
                // Any other id, including one the lookup did not know, leaves the payment method
                // null.
                return null;
        }
    }

    private void setItems(DowantOrder dowantOrder, Order order) {
        List<Section> sections = dowantOrder.getSections();
        // Only the first section's items become order items, and any later sections are ignored.
        // An empty section list leaves the Order's items untouched.
        if (!sections.isEmpty()) {
            List<DowantOrderItem> items = sections.get(0).getItems();

            List<OrderItem> orderItems = new ArrayList<>();
            for (DowantOrderItem dowantOrderItem: items) {
                orderItems.add(makeOrderItem(dowantOrderItem));
            }
            order.setItems(orderItems);
        }
    }

    /**
     * Copies the item's plain fields and then runs the helpers. setTags must run before
     * setSizeName, because the size name is kept only when the copied tags contain the sized-item
     * tag.
     */
    private OrderItem makeOrderItem(DowantOrderItem item) {
        OrderItem orderItem = new OrderItem();
        orderItem.setMainItem(item.getMainItem());
        orderItem.setName(item.getName());
        orderItem.setSubItem(item.getSubItem());
        orderItem.setQuantity(item.getQuantity());
        orderItem.setId(item.getId());
        orderItem.setComments(item.getComments());
        orderItem.setDescription(item.getDescription());
        setTags(item, orderItem);
        setOfferFields(item, orderItem);
        setSizeName(orderItem, item);
        orderItem.setPrice(item.getPrice());
        setExtras(item, orderItem);

        return orderItem;
    }

    private void setTags(DowantOrderItem item, OrderItem orderItem) {
        orderItem.setTags(item.getTags());
    }

    private void setOfferFields(DowantOrderItem item, OrderItem orderItem) {
        Offer offer = item.getOffer();
        // Without an offer, the reduced price and offer id are left unset.
        if (offer != null) {
            orderItem.setReducedPrice(offer.getReducedPrice());
            orderItem.setOfferId(offer.getOfferId());
        }
    }

    private void setSizeName(OrderItem orderItem, DowantOrderItem item) {
        // For example, tags containing "SIZED_ITEM" match because the check ignores case, so the
        // size name is copied. With no such tag, the size name stays unset.
        if (FunctionalKt.contains(orderItem.getTags(), tag -> TAG_SIZED_ITEM.equalsIgnoreCase(tag))) {
            orderItem.setSizeName(item.getSizeName());
        }
    }

    /**
     * Flattens a two-level flavor tree. Each first-level flavor item is an ingredient set, and
     * each item under that set's flavors becomes an Extra carrying the set's id. For example, two
     * sets holding two extras and one extra give three Extras, and the first two carry the first
     * set's id.
     */
    private void setExtras(DowantOrderItem item, OrderItem orderItem) {
        List<Extra> extras = new ArrayList<>();
        for (DowantOrderItem ingredientSets: item.getFlavors().getItems()) {
            for (DowantOrderItem extra: ingredientSets.getFlavors().getItems()) {
                Extra orderExtra = new Extra();
                orderExtra.setName(extra.getName());
                orderExtra.setId(extra.getId());
                orderExtra.setPrice(extra.getPrice());
                orderExtra.setSizeName(extra.getSizeName());
                orderExtra.setIngredientSetId(ingredientSets.getId());
                extras.add(orderExtra);
            }
        }

        // When there are no extras, an empty list is set rather than null.
        orderItem.setExtras(extras);
    }

    @Override
    public Func1<Order, DowantOrder> to() {
        // The reverse mapping passes the whole Order to a DowantOrder constructor.
        return DowantOrder::new;
    }
}
