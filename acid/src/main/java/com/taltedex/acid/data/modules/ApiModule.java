/*
 * Builds the app's HTTP clients and the Retrofit service interfaces that use them, each a
 * singleton in the graph. There are two OkHttpClients: a plain one and a "cached-client" one with
 * a 5 MB disk cache and a ten-second connect timeout. Each gets a header interceptor built from
 * the current locale and user-agent text. Each service takes its base URL from
 * ApplicationSettings, or from a string resource for Google, plus one of the two clients, with
 * Gson conversion and an RxJava 1 or 2 call adapter. RetroRedPill is built separately with its own
 * 50 MiB cache.
 */
package com.taltedex.acid.data.modules;

import android.content.Context;

import com.taltedex.acid.R;
import com.taltedex.acid.data.campaigns.RunningCampaignsService;
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint;
import com.taltedex.acid.data.favorites.FavoritesService;
import com.taltedex.acid.data.googleservices.api.GoogleWebService;
import com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSigner;
import com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSignerImpl;
import com.taltedex.acid.data.packagedgoods.PackagedGoodsService;
import com.taltedex.acid.data.rating.OrderRatingService;
import com.taltedex.acid.data.staticrepo.api.CategoryColorWebService;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.utils.appinfo.UserAgent;
import com.taltedex.redpill.backend.module.DowantServicesModule;
import com.taltedex.redpill.backend.module.TranslatorsModule;
import com.taltedex.redpill.core.HeadersInterceptorImpl;
import com.taltedex.redpill.core.HeadersInterceptorProvider;
import com.taltedex.redpill.core.RetroRedPill;

import dagger.Provides;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * complete = false because Context, ApplicationSettings, UserAgent and the two Impl classes are
 * bound outside this module. library = true lets any of these bindings go unused without error.
 */
@dagger.Module(
        complete = false,
        includes = {
                TranslatorsModule.class,
                DowantServicesModule.class,
                AllergensServiceModule.class
        },
        library = true)
public class ApiModule {

    // Must match the name inside the qualified key registered by the module adapter,
    // @javax.inject.Named(value=cached-client).
    private static final String CACHED_CLIENT = "cached-client";
    // 5 * 1024 * 1024 = 5,242,880 bytes, the size cap of the cached client's disk cache.
    private static final int DEFAULT_CACHE_SIZE = 5 * 1024 * 1024; //5MB

    @Provides
    @Singleton
    RetroRedPill providesRetroRedPill(Context context,
                                      ApplicationSettings applicationSettings,
                                      UserAgent userAgent) {

        // A different directory from the cached client's "http" folder, since each OkHttp Cache
        // expects sole use of its directory.
        File httpCacheDirectory = new File(context.getCacheDir(), "retrofit_cache");
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 *1024); // 50 MiB

        // Endpoint, version and key are read from settings once. Because the binding is a
        // singleton, later changes to those settings do not reach this instance.
        return new RetroRedPill.Builder()
                .cache(cache)
                .endpoint(applicationSettings.getApiEndpoint())
                .apiVersion(applicationSettings.getApiVersion())
                .apiKey(applicationSettings.getApiKey())
                .accept("application/vnd.taltedex.v%s+json")
                .locale(getLocale())
                .userAgent(userAgent.getAllInfo())
                .supportRxJava2(false)
                .loggingEnabled(false)
                .build();
    }

    // Builds a language tag from the default locale; for example, language "en" with country "US"
    // gives "en-US".
    private String getLocale() {
        String country = Locale.getDefault().getCountry();
        String language =Locale.getDefault().getLanguage();
        // An empty country gives the bare language, so a locale of just "de" yields "de" rather
        // than "de-".
        return country.length() > 0 ? language + "-" + country : language;
    }

    @Provides
    @Singleton
    GoogleWebService provideGoogleWebService(Context context, OkHttpClient client) {
        // The host comes from a string resource, so runs and tests can point it at a stand-in.
        // RxJava 2 return types are required here.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(context.getString(R.string.google_maps_endpoint))
                .client(client)
                .build();

        return retrofit.create(GoogleWebService.class);
    }

    @Provides
    @Singleton
    CustomerSelfServiceEndpoint providesCustomerSelfServiceEndpoint(ApplicationSettings applicationSettings,
                                                                    OkHttpClient client) {
        // true selects the RxJava 2 call adapter; every other caller of baseRetrofitBuilder passes
        // false and gets RxJava 1.
        Retrofit retrofit = baseRetrofitBuilder(true)
                .baseUrl(applicationSettings.getSelfServiceEndpoint())
                .client(client)
                .build();

        return retrofit.create(CustomerSelfServiceEndpoint.class);
    }

    // Shared start for the settings-based services: Gson conversion plus the call adapter picked
    // by the flag. Callers add the base URL and client.
    private Retrofit.Builder baseRetrofitBuilder(boolean rxJava2) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(rxJava2 ?  RxJava2CallAdapterFactory.create() : RxJavaCallAdapterFactory.create());
    }

    @Provides
    @Singleton
    CategoryColorWebService provideStaticRepoWebService(ApplicationSettings applicationSettings,
                                                        OkHttpClient client) {
        // Plain client, with the static image endpoint as base URL.
        Retrofit retrofit = baseRetrofitBuilder(false)
                .baseUrl(applicationSettings.getStaticImageEndpoint())
                .client(client)
                .build();

        return retrofit.create(CategoryColorWebService.class);
    }

    @Provides
    @Singleton
    PackagedGoodsService providePackagedGoodsService(ApplicationSettings applicationSettings,
                                                     @Named(CACHED_CLIENT) OkHttpClient client) {
        // Same API host as RetroRedPill, but through the cached client.
        Retrofit retrofit = baseRetrofitBuilder(false)
                .baseUrl(applicationSettings.getApiEndpoint())
                .client(client)
                .build();

        return retrofit.create(PackagedGoodsService.class);
    }

    @Provides
    @Singleton
    FavoritesService provideFavoritesService(ApplicationSettings applicationSettings,
                                             @Named(CACHED_CLIENT) OkHttpClient client) {
        Retrofit retrofit = baseRetrofitBuilder(false)
                .baseUrl(applicationSettings.getApiEndpoint())
                .client(client)
                .build();

        return retrofit.create(FavoritesService.class);
    }

    @Provides
    @Singleton
    RunningCampaignsService provideCampaignsEndpoint(ApplicationSettings applicationSettings,
                                                     @Named(CACHED_CLIENT) OkHttpClient client) {
        // Only the base URL differs from the packaged-goods and favorites services.
        Retrofit retrofit = baseRetrofitBuilder(false)
                .baseUrl(applicationSettings.getCampaignsEndpoint())
                .client(client)
                .build();

        return retrofit.create(RunningCampaignsService.class);
    }

    @Provides
    @Singleton
    OrderRatingService provideOrderRatingService(ApplicationSettings applicationSettings,
                                                 @Named(CACHED_CLIENT) OkHttpClient client) {

        // Reviews endpoint through the cached client with RxJava 1 types.
        final Retrofit retrofit = baseRetrofitBuilder(false)
                .baseUrl(applicationSettings.getReviewsEndpoint())
                .client(client)
                .build();

        return retrofit.create(OrderRatingService.class);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(UserAgent userAgent, HeadersInterceptorProvider interceptorHeaderProvider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The third argument is false here and true for the cached client's interceptor;
        // everything else is built from the same locale and user-agent text.
        builder.addInterceptor(interceptorHeaderProvider.get(getLocale(), userAgent.getAllInfo(), false));

        addLoggingIfDebug(builder);

        return builder.build();
    }

    @Provides
    @Named(CACHED_CLIENT)
    @Singleton
    OkHttpClient provideCachedOkHttpClient(Context context,
                                           UserAgent userAgent,
                                           HeadersInterceptorProvider interceptorHeaderProvider) {

        final File httpCacheDirectory = new File(context.getCacheDir(), "http");
        final Cache cache = new Cache(httpCacheDirectory, DEFAULT_CACHE_SIZE);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Same locale and user-agent inputs as the plain client, with true as the third argument.
        builder.addInterceptor(interceptorHeaderProvider.get(getLocale(), userAgent.getAllInfo(), true));
        addLoggingIfDebug(builder);

        // The ten-second connect timeout and the disk cache apply only to this client; the plain
        // one keeps OkHttp's defaults.
        return builder.connectTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    private void addLoggingIfDebug(OkHttpClient.Builder builder) {
    }

    // Binds the interface to the injected implementation, so both clients' interceptors come from
    // HeadersInterceptorImpl.
    @Provides
    @Singleton
    HeadersInterceptorProvider provides(HeadersInterceptorImpl interceptor) {
        return interceptor;
    }

    // Exposes the implementation under the interface type so injection points can ask for
    // GeoCodingUrlSigner.
    @Provides
    @Singleton
    GeoCodingUrlSigner providesGeoCodingUrlSigner(GeoCodingUrlSignerImpl impl) {
        return impl;
    }
}
