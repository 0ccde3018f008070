package com.taltedex.acid.data.source.implementations;

import android.text.TextUtils;

import com.taltedex.acid.data.source.InMemoryCache;
import com.taltedex.acid.data.source.RestaurantListDataSource;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;
import com.taltedex.redpill.service.restaurant.RestaurantListService;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class RestaurantListDataSourceImpl implements RestaurantListDataSource {
    private final RestaurantListService mRestaurantListService;
    /**
     * Keyed by page, for one query at a time: a new query clears the pages cached under the
     * previous one.
     */
    private final InMemoryCache<Page, RestaurantList> mCache;
    private String mCachedQuery;

    @Inject
    public RestaurantListDataSourceImpl(RestaurantListService restaurantListService,
                                        InMemoryCache<Page, RestaurantList> cache) {
        this.mRestaurantListService = restaurantListService;
        this.mCache = cache;
    }

    @Override
    public Completable flush() {
        return Completable.fromAction(mCache::deleteAll);
    }


    @Override
    public Single<RestaurantList> next(Page page) {
        // defer runs the cache lookup at each subscription, not when the Single is built.
        return Single.defer(() -> getRestaurantList(page,null));
    }

    @Override
    public Single<RestaurantList> next(Page page, String query) {
        return Single.defer(() -> getRestaurantList(page, query));
    }

    private Single<RestaurantList> getRestaurantList(Page page, String query) {
        if (!TextUtils.equals(query, mCachedQuery)) {
            mCache.deleteAll();
            mCachedQuery = query;
        }
        // Callers always receive a new RestaurantList, never the cached instance.
        if (mCache.get(page) != null) {
            return Single.just(new RestaurantList(mCache.get(page))); // defensive copy
        }
        return getAndCacheList(page, query);
    }

    /**
     * Gets the list from service and saves it to the cache.
     */
    private Single<RestaurantList> getAndCacheList(Page page, String query) {
        // A page fetched for the current query is cached before the copy is made. toSingle fails if the service emits no list
        // or more than one.
        return getNextPage(page, query)
                .doOnNext(list -> {
                    if (TextUtils.equals(query, mCachedQuery)) {
                        RestaurantList previous = mCache.put(page, list);
                    }
                })
                .map(RestaurantList::new)
                .toSingle();
    }

    private  Observable<RestaurantList> getNextPage(Page page, String query) {
        return query != null
                ? mRestaurantListService.next(page, query)
                : mRestaurantListService.next(page);
    }
}
