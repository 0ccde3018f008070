/*
 * Gson model of a campaign whose banner and lightbox share one Content shape. Each field is mapped
 * by @Expose to its key.
 */
package com.taltedex.redpill.backend.model.dowant.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The click-to-claim campaign offered for an order, with its banner and lightbox.
 */
@Getter
@Setter
public class ClickToClaimCampaign implements Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("banner") private Content banner;
    @Expose @SerializedName("lightbox") private Content lightbox;

    /**
     * It is a static nested class, so Gson can create it without an outer campaign instance.
     */
    @Getter
    @Setter
    public static class Content implements Serializable {
        @Expose @SerializedName("headline") private String headline;
        @Expose @SerializedName("body") private String body;
        @Expose @SerializedName("cta") private String cta;
        @Expose @SerializedName("disclaimer") private String disclaimer;
        /**
         * image is kept as the text the backend sends.
         */
        @Expose @SerializedName("image") private String image;
    }
}
