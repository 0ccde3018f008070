package com.telvinor.android.repositories.service.api;

import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Calls of the backend. The web service calls post to the Retrofit that RequestHelper built for one
 * action, which supplies URL and form.
 */
public interface ApiRequestManager {

    @POST(".")
    Deferred<Response<RequestResult>> getDeferred();

    @POST(".")
    Observable<Response<RequestResult>> getData();

    @GET("restaurants/{restaurantId}/menu")
    Observable<Response<Menu>> getMenuAndTopSellers(@Path("restaurantId") String restaurantId);
}
