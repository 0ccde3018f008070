/*
 * Request source in RxJava 1 form: get returns an Observable of RequestResponse of T for args P.
 */
package com.telvinor.android.repositories;

import com.telvinor.android.repositories.service.RequestResponse;

import rx.Observable;

public interface IRepositoryRequest<P, T> {

    Observable<RequestResponse<T>> get(P args);
}
