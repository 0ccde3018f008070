/*
 * Takes an email and emits a list of errors through an RxJava Observable.
 */
package com.taltedex.acid.domain.usecases.users;

import java.util.List;

import rx.Observable;

public interface ResetPassword {

    Observable<List<com.taltedex.redpill.model.error.Error>> call(String email);

}
