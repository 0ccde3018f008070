/*
 * Declares a single lookup that emits allergen content as a Single.
 */
package com.taltedex.redpill.service.allergens;

import com.taltedex.redpill.model.allergens.LmivContent;

import rx.Single;

public interface AllergensService {

    Single<LmivContent> get();
}
