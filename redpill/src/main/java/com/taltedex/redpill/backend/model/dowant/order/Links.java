/*
 * Gson model of an order's links, both kept as plain text exactly as sent.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Links implements Serializable {

    /**
     * The tracking value is read from the key tracking.
     */
    @Expose @SerializedName("tracking") private String tracking;
    @Expose @SerializedName("foodora_chat_url") private String foodoraChatUrl;
}
