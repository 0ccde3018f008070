/*
 * Retrofit interface issuing a GET for category_colors.json and emitting the response as an
 * Observable of CategoryColors.
 */
package com.taltedex.acid.data.staticrepo.api;

import com.taltedex.acid.data.staticrepo.models.CategoryColors;

import retrofit2.http.GET;

import rx.Observable;

public interface CategoryColorWebService {

    @GET("category_colors.json")
    Observable<CategoryColors> get();
}
