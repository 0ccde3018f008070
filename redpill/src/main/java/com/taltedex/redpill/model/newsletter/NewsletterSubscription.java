/*
 * Serializable payload holding one email address, read and written under the JSON key "email" and
 * marked for Gson's expose-only mode.
 */
package com.taltedex.redpill.model.newsletter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NewsletterSubscription implements Serializable {

    @Expose @SerializedName("email") private String email;
}
