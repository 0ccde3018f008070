/*
 * Gson model for one element of the errors array, mapping the snake_case keys error_code,
 * error_message and cause onto string fields.
 */
package com.taltedex.redpill.model.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Accessors drop the m prefix, giving getErrorCode, getErrorMessage and getCause.
 */
@Getter
@Setter
@ToString
@Accessors(prefix = "m")
public class Error {

    @Expose
    @SerializedName("error_code")
    private String mErrorCode;

    @Expose
    @SerializedName("error_message")
    private String mErrorMessage;

    // Printed first by toString()
    @ToString.Include(rank = 1)
    @Expose
    @SerializedName("cause")
    private String mCause;
}
