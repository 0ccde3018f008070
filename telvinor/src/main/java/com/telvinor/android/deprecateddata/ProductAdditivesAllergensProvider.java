/*
 * Adds a product id to what AdditivesAllergensProvider already requires.
 */
package com.telvinor.android.deprecateddata;

public interface ProductAdditivesAllergensProvider extends AdditivesAllergensProvider {
    String getProductId();
}
