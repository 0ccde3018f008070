/*
 * Builds a configured Retrofit instance and keeps it with the API key, version, locale and user
 * agent it was made from. The nested Builder collects settings through chained setters. build()
 * turns them into an OkHttp client with a header-adding interceptor, timeouts, an optional cache
 * and optional body logging, then wraps that client in Retrofit with a Gson converter and one
 * RxJava call adapter. Callers use getRetrofit() to create services and getAuthenticationHeader to
 * produce authorization values from the stored key.
 */
package com.taltedex.redpill.core;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import lombok.NonNull;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetroRedPill - Retrofit red pill.
 * This helper class will work as a factory to generate Retrofit implementation with custom
 * configuration.
 * <p/>
 * {@link RetroRedPill} extends on Retrofit 2.x and provide a standard and easy way to configure an
 * API using basic information, like connection timeout, API key, API version, and so on.
 */
public class RetroRedPill {
    private final String mApiKey;
    private final String mApiVersion;
    private final String mLocale;
    private final String mUserAgent;
    private final Retrofit mRetrofit;

    private RetroRedPill(String apiKey, String apiVersion, String locale, String userAgent, Retrofit retrofit) {
        this.mApiKey = apiKey;
        this.mApiVersion = apiVersion;
        this.mLocale = locale;
        this.mUserAgent = userAgent;
        this.mRetrofit = retrofit;
    }

    public String getAuthenticationHeader() {
        // Puts the stored key into the key-only form, so key "abc" gives "LH api-key=abc"; a null
        // key is formatted as the text "null" rather than failing.
        return String.format("LH api-key=%s", mApiKey);
    }

    public String getAuthenticationHeader(@NonNull String token) {
        // A null token throws NullPointerException and a blank one such as " " throws
        // RuntimeException; a non-blank token is used untrimmed, so key "abc" and token "t1" give
        // "LH api-key=abc,token=t1".
        if (token == null) {
            throw new NullPointerException("token");
        } else if (token.trim().isEmpty()) {
            throw new RuntimeException("Missing expected token string");
        } else {
            return String.format("LH api-key=%s,token=%s", mApiKey, token);
        }
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    @Deprecated
    public String getAcceptHeader() {
        // Built only from the stored version, so version "2" puts "v2" into the media type; it
        // does not use the accept pattern that the Builder sends on requests.
        return String.format("application/vnd.taltedex.v%s+json", mApiVersion);
    }

    @Deprecated
    public String getLocale() {
        return mLocale;
    }

    @Deprecated
    public String getUserAgent() {
        return mUserAgent;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public static final class Builder {
        /**
         * Default for all three timeouts; client() passes them as milliseconds, so this is 10
         * seconds.
         */
        static final int DEFAULT_TIMEOUT = 10000;
        private int mConnectTimeout = DEFAULT_TIMEOUT;
        private int mReadTimeout = DEFAULT_TIMEOUT;
        private int mWriteTimeout = DEFAULT_TIMEOUT;
        private String mEndpoint;
        private String mApiKey;
        private String mApiVersion;
        private String mAccept;
        private String mLocale;
        private String mUserAgent;
        private Cache mCache;
        private Gson mCustomConverter;
        private boolean mLoggingEnabled;
        private boolean mSupportRxJava2;

        /**
         * Starts with logging off, no cache or custom Gson, and the RxJava 2 adapter selected;
         * endpoint, key, version and accept pattern stay null until set.
         */
        public Builder() {
            this.mLocale = null;
            this.mUserAgent = null;
            this.mCache = null;
            this.mCustomConverter = null;
            this.mLoggingEnabled = false;
            this.mSupportRxJava2 = true;
        }

        /**
         * A negative value makes client() skip the setting and keep OkHttp's own default, while
         * zero is passed on and OkHttp treats it as no timeout; the read and write setters follow
         * the same rule.
         */
        public Builder connectTimeout(int connectTimeout) {
            this.mConnectTimeout = connectTimeout;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            this.mReadTimeout = readTimeout;
            return this;
        }

        public Builder writeTimeout(int writeTimeout) {
            this.mWriteTimeout = writeTimeout;
            return this;
        }

        public Builder endpoint(String endpoint) {
            this.mEndpoint = endpoint;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.mApiKey = apiKey;
            return this;
        }

        public Builder apiVersion(String apiVersion) {
            this.mApiVersion = apiVersion;
            return this;
        }

        /**
         * Used as a format pattern with the API version as its argument, so "v%s" with version "2"
         * sends "v2" in the Accept header.
         */
        public Builder accept(String accept) {
            this.mAccept = accept;
            return this;
        }

        public Builder locale(String locale) {
            this.mLocale = locale;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.mUserAgent = userAgent;
            return this;
        }

        /**
         * Setting a cache also stops basicHeaders() from adding "cache-control: no-cache" to each
         * request.
         */
        public Builder cache(Cache cache) {
            this.mCache = cache;
            return this;
        }

        public Builder customConverter(Gson customConverter) {
            this.mCustomConverter = customConverter;
            return this;
        }

        public Builder loggingEnabled(boolean enabled) {
            this.mLoggingEnabled = enabled;
            return this;
        }

        public Builder supportRxJava2(boolean supportRxJava2){
            this.mSupportRxJava2 = supportRxJava2;
            return this;
        }

        public RetroRedPill build() {
            // Each call builds a new Retrofit and OkHttp client from the current settings; the
            // endpoint must be set first, because Retrofit's baseUrl rejects null.
            return new RetroRedPill(mApiKey, mApiVersion, mLocale, mUserAgent, retrofit());
        }

        private Retrofit retrofit() {
            final GsonConverterFactory converterFactory;
            if (mCustomConverter == null) {
                converterFactory = GsonConverterFactory.create();
            } else {
                converterFactory = GsonConverterFactory.create(mCustomConverter);
            }

            // Exactly one call adapter is registered, RxJava 2 or RxJava 1, so service methods
            // must return types from the matching RxJava version.
            return new Retrofit.Builder()
                    .baseUrl(mEndpoint)
                    .client(client())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(
                            mSupportRxJava2
                                ? RxJava2CallAdapterFactory.create()
                                : RxJavaCallAdapterFactory.create())
                    .build();
        }

        private OkHttpClient client() {
            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            // OkHttp runs application interceptors in the order they were added, so the logging
            // interceptor added later sees these headers.
            httpClient.addInterceptor(basicHeaders());

            if (mConnectTimeout >= 0) {
                httpClient.connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS);
            }

            if (mReadTimeout >= 0) {
                httpClient.readTimeout(mReadTimeout, TimeUnit.MILLISECONDS);
            }

            if (mWriteTimeout >= 0) {
                httpClient.writeTimeout(mWriteTimeout, TimeUnit.MILLISECONDS);
            }

            if (mCache != null) {
                httpClient.cache(mCache);
            }

            if (mLoggingEnabled) {
                final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(interceptor);
            }

            return httpClient.build();
        }

        private Interceptor basicHeaders() {
            // The lambda reads this Builder's fields each time a request is sent, so setter calls
            // made after build() change headers on clients already produced.
            return chain -> {
                final Request original = chain.request();
                // header() replaces any Accept value the caller put on the request instead of
                // adding a second one.
                final Request.Builder builder = original.newBuilder()
                        .header("Accept", String.format(mAccept, mApiVersion));

                if (mLocale != null) {
                    builder.header("Accept-Language", mLocale);
                }

                if (mUserAgent != null) {
                    builder.header("User-Agent", mUserAgent);
                }

                if (mCache == null) {
                    builder.header("cache-control", "no-cache");
                }

                final Request request = builder.build();
                return chain.proceed(request);
            };
        }
    }
}
