package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * The products in the basket of one restaurant, one entry per unit.
 */
public class Basket implements Iterable<Product>, Serializable {
    private final ArrayList<Product> products;

    public Basket() {
        this(new ArrayList<>());
    }

    public Basket(List<Product> products) {
        this.products = new ArrayList<>(products);
    }

    public List<Product> getProducts() {
        return products;
    }

    public int size() {
        return products.size();
    }

    public int getSize() {
        return products.size();
    }

    public boolean isEmpty() {
        return products.isEmpty();
    }

    @Override
    public Iterator<Product> iterator() {
        return products.iterator();
    }

    /** A basket with the same entries, to change without touching this one. */
    public Basket copy() {
        return new Basket(products);
    }

    /** Adds the unit after the last unit of the same product, so units stay together. */
    public void addProduct(Product product) {
        String ids = product.getProductAndChoicesIds();
        for (int i = products.size() - 1; i >= 0; i--) {
            if (products.get(i).getProductAndChoicesIds().equals(ids)) {
                products.add(i + 1, product);
                return;
            }
        }
        products.add(product);
    }

    /** How many units of the size are in the basket. */
    public int getProductCountById(String sizeId) {
        int count = 0;
        for (Product product : products) {
            if (sizeId.equals(product.getId())) count++;
        }
        return count;
    }

    /** The size id of every unit, comma-separated, as the tag manager takes them. */
    public String getProductIdsForGtm() {
        StringBuilder ids = new StringBuilder();
        for (Product product : products) {
            if (ids.length() > 0) ids.append(',');
            ids.append(product.getId());
        }
        return ids.toString();
    }

    public void removeProduct(Product product) {
        products.remove(product);
    }

    public void removeAllOfProduct(String productAndChoicesIds) {
        Iterator<Product> iterator = products.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getProductAndChoicesIds().equals(productAndChoicesIds)) iterator.remove();
        }
    }

    /** Sets the remark on every unit of the product and returns those units. */
    public List<Product> setProductNote(String productAndChoicesIds, String remark) {
        List<Product> updated = new ArrayList<>();
        for (Product product : products) {
            if (product.getProductAndChoicesIds().equals(productAndChoicesIds)) {
                product.setRemark(remark);
                updated.add(product);
            }
        }
        return updated;
    }

    /** The products that cannot be had at the order time, each once, with the times they can. */
    public List<UnavailableProduct> getUnavailableProducts(Calendar serverTime, Calendar orderTime) {
        List<UnavailableProduct> unavailable = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Product product : products) {
            String availableTime = product.checkAvailableWithinDeliveryTime(serverTime, orderTime);
            if (availableTime != null && !seen.contains(product.getProductAndChoicesIds())) {
                seen.add(product.getProductAndChoicesIds());
                unavailable.add(new UnavailableProduct(product.getName(), availableTime));
            }
        }
        return unavailable;
    }

    public static class UnavailableProduct implements Serializable {
        private final String name;
        private final String availableTime;

        public UnavailableProduct(String name, String availableTime) {
            this.name = name;
            this.availableTime = availableTime;
        }

        public String getName() { return name; }

        public String getAvailableTime() { return availableTime; }
    }
}
