package com.taltedex.redpill.service;

import rx.Observable;

/**
 * Paged fetch. The passed Page's offset, limit and filters shape the request.
 */
public interface PagedService<T> {

    /**
     * fetches the next page using a pagination instance
     *
     * @param page pagination of this request.
     * @return an observable stream
     */
    Observable<T> next(Page page);

}
