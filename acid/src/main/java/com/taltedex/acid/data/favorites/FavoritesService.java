/*
 * Declares the Retrofit endpoints for reading and updating a user's favorite restaurants, each
 * returning an RxJava 1 Observable, plus the Gson models for their JSON bodies. Every call takes
 * the same four header values and puts the user id in the path, and the single-restaurant calls
 * add the restaurant id. The list call yields FavoriteRestaurants, whose data array holds
 * FavoriteRestaurant entries, each with an id and a list of Tag objects. The PUT sends one
 * FavoriteRestaurant as the request body and gets one back.
 */
package com.taltedex.acid.data.favorites;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface FavoritesService {

    /**
     * Header values are passed on each call rather than fixed here, so callers must supply all
     * four, including the Authentication value.
     */
    @GET("/users/{userId}/restaurants/")
    Observable<FavoriteRestaurants> getFavoriteRestaurants(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept, @Header("Accept-Language") String acceptLanguage,
            @Header("User-Agent") String userAgent, @Path("userId") String userId);

    @GET("/users/{userId}/restaurants/{restaurantId}/")
    Observable<FavoriteRestaurant> getFavoriteRestaurant(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept, @Header("Accept-Language") String acceptLanguage,
            @Header("User-Agent") String userAgent, @Path("userId") String userId,
            @Path("restaurantId") String restaurantId);

    /**
     * Gson serializes the body using the SerializedName keys id and tags.
     */
    @PUT("/users/{userId}/restaurants/{restaurantId}/")
    Observable<FavoriteRestaurant> updateFavoriteRestaurant(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept, @Header("Accept-Language") String acceptLanguage,
            @Header("User-Agent") String userAgent, @Path("userId") String userId,
            @Path("restaurantId") String restaurantId, @Body FavoriteRestaurant favoriteRestaurant);

    /**
     * Wraps the top-level data array of the list response.
     */
    final class FavoriteRestaurants {

        @SerializedName("data")
        public List<FavoriteRestaurant> mData;

        public FavoriteRestaurants(List<FavoriteRestaurant> mData) {
            this.mData = mData;
        }

        public List<FavoriteRestaurant> getData() {
            return mData;
        }

        /**
         * Two instances are equal when both lists are null or the lists are equal element by
         * element, which relies on FavoriteRestaurant.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FavoriteRestaurants)) return false;
            final FavoriteRestaurants other = (FavoriteRestaurants) o;
            if (mData == null ? other.mData != null : !mData.equals(other.mData)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // With a null list the result is 1 * 59 + 43 = 102; otherwise the list's own hash is
            // added to 59.
            int result = 1;
            result = result * 59 + (mData == null ? 43 : mData.hashCode());
            return result;
        }
    }

    final class FavoriteRestaurant {
        @SerializedName("id")
        public String mId;
        @SerializedName("tags")
        public List<Tag> mTags;

        public FavoriteRestaurant(String mId, List<Tag> mTags) {
            this.mId = mId;
            this.mTags = mTags;
        }

        public String getId() {
            return mId;
        }

        public List<Tag> getTags() {
            return mTags;
        }

        /**
         * Compares id and tags and treats two nulls as equal; because the class is final, the
         * instanceof check stays symmetric.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FavoriteRestaurant)) return false;
            final FavoriteRestaurant other = (FavoriteRestaurant) o;
            if (mId == null ? other.mId != null : !mId.equals(other.mId)) return false;
            if (mTags == null ? other.mTags != null : !mTags.equals(other.mTags)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field into the running value: with both fields null, 1 * 59 + 43 = 102,
            // then 102 * 59 + 43 = 6061.
            int result = 1;
            result = result * 59 + (mId == null ? 43 : mId.hashCode());
            result = result * 59 + (mTags == null ? 43 : mTags.hashCode());
            return result;
        }
    }

    final class Tag {

        /**
         * Maps the JSON key type; two tags are equal exactly when these strings are equal or both
         * null.
         */
        @SerializedName("type")
        public String mType;

        public Tag(String mType) {
            this.mType = mType;
        }

        public String getType() {
            return mType;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Tag)) return false;
            final Tag other = (Tag) o;
            if (mType == null ? other.mType != null : !mType.equals(other.mType)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For type "a", whose String hash is 97, this gives 1 * 59 + 97 = 156.
            int result = 1;
            result = result * 59 + (mType == null ? 43 : mType.hashCode());
            return result;
        }
    }
}
