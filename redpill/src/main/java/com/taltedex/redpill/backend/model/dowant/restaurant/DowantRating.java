package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's comment on a restaurant; what was said and rated is in commentData.
 */
@Getter
@Setter
public class DowantRating implements Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("uri") private String uri;
    @Expose @SerializedName("user_id") private String userId;
    @Expose @SerializedName("user_uri") private String userUri;
    @Expose @SerializedName("comment_data") private CommentData commentData;
}
