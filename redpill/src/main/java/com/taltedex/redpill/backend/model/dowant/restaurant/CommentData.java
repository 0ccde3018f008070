package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The body of a comment: the rated object (an order), the rating, the text and the restaurant's
 * answer.
 */
@Getter
@Setter
public class CommentData implements Serializable {

    @Expose @SerializedName("object_id") private String objectId;
    @Expose @SerializedName("object_uri") private String objectUri;
    @Expose @SerializedName("rating") private Double rating;
    @Expose @SerializedName("message") private String message;
    @Expose @SerializedName("answer") private String answer;
    @Expose @SerializedName("tags") private List<String> tags = new ArrayList<>();
    @Expose @SerializedName("created_at") private String createdAt;
}
