/*
 * Use-case contract that returns the category colours as an RxJava Observable.
 */
package com.taltedex.acid.domain.usecases.categorycolor;

import com.taltedex.acid.data.staticrepo.models.CategoryColors;

import rx.Observable;

public interface GetCategoryColor {

    Observable<CategoryColors> call();
}
