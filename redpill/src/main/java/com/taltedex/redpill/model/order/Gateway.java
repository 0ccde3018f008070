/*
 * Serializable Gson model holding a target url, cancel, result and return urls, and a list of
 * string parameter maps; @Data supplies accessors, equals and hashCode over all five fields.
 */
package com.taltedex.redpill.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode
@Data
@ToString
public class Gateway implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("cancel_url")
    private String cancelUrl;

    @Expose
    @SerializedName("result_url")
    private String resultUrl;

    @Expose
    @SerializedName("return_url")
    private String returnUrl;

    /**
     * Each list element is a separate map, so a key may appear in several entries; starts empty.
     */
    @Expose
    @SerializedName("params")
    private List<Map<String, String>> params = new ArrayList<>();
}
