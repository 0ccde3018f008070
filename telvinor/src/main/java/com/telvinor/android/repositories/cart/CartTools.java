/*
 * Turns cart contents into order items, and also holds a standalone id-scrambling helper. The list
 * conversion expands each cart product into as many order items as its amount. Each item is built
 * by cartProductToOrderItem, which copies the product id and comment, prices the item for the
 * given order mode and converts its additions through mapAdditions. encryptId triples a numeric
 * id, swaps some digits for letters, runs rot13 over the result and reverses it. All methods are
 * static and share no state.
 */
package com.telvinor.android.repositories.cart;

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.order.model.OrderItem;
import com.telvinor.android.repositories.order.model.OrderItemAddition;

import java.util.ArrayList;
import java.util.List;

public class CartTools {

    /**
     * Each product yields amount separate items, so a product with amount 3 adds three items and
     * one with amount 0 or less adds none.
     */
    public static ArrayList<OrderItem> cartProductListToOrderItemList(List<CartProduct> products, OrderMode orderMode) {
        ArrayList<OrderItem> orderItemList = new ArrayList<>();
        for (CartProduct cartProduct : products) {
            int amount = cartProduct.getAmount();
            while (amount > 0) {
                OrderItem orderItem = cartProductToOrderItem(cartProduct, orderMode);
                orderItemList.add(orderItem);
                amount--;
            }
        }
        return orderItemList;
    }

    public static OrderItem cartProductToOrderItem(CartProduct cartProduct, OrderMode orderMode) {
        OrderItem orderItem = new OrderItem();

        orderItem.setProductId(cartProduct.getProductId());
        orderItem.setComment(cartProduct.getComment());
        orderItem.setTotal(cartProduct.getTotalPrice(orderMode));

        mapAdditions(orderItem, cartProduct.getAdditions());

        return orderItem;
    }

    /**
     * Always sets a fresh list, which is empty when the product has no additions; a null additions
     * list makes the loop throw NullPointerException.
     */
    private static void mapAdditions(OrderItem orderItem, List<Addition> cartProductAdditions) {
        ArrayList<OrderItemAddition> orderItemAdditions = new ArrayList<>();
        for (Addition cartProductAddition : cartProductAdditions) {
            OrderItemAddition additionItem = cartProductAddition.toOrderItemAddition();
            orderItemAdditions.add(additionItem);
        }
        orderItem.setAdditions(orderItemAdditions);
    }

    /**
     * Obfuscates a numeric id: triples it, maps some digits to letters,
     * applies ROT13 and reverses the result.
     */
    @Deprecated
    public static String encryptId(String plainId) {
        // Throws NumberFormatException for non-numeric input. For example, "12" becomes "36", then
        // "3C"; rot13 gives "3P" and the reversal returns "P3".
        String encryptedId = Integer.toString(Integer.parseInt(plainId) * 3);
        encryptedId = encryptedId.replace("2", "A");
        encryptedId = encryptedId.replace("4", "B");
        encryptedId = encryptedId.replace("6", "C");
        encryptedId = encryptedId.replace("8", "D");
        encryptedId = encryptedId.replace("9", "E");
        // Only the letters A to E can be present here, so rot13 turns them into N to R while the
        // untouched digits 0, 1, 3, 5 and 7 pass through.
        encryptedId = rot13(encryptedId);
        StringBuilder stringBuilder = new StringBuilder(encryptedId);
        return stringBuilder.reverse().toString();
    }

    // Applies ROT13 to ASCII letters; other characters are kept unchanged
    public static String rot13(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c >= 'a' && c <= 'm') c += 13;
            else if (c >= 'A' && c <= 'M') c += 13;
            else if (c >= 'n' && c <= 'z') c -= 13;
            else if (c >= 'N' && c <= 'Z') c -= 13;
            sb.append(c);
        }
        return sb.toString();
    }
}
