/*
 * Builds display text for an Address and for UTC timestamps. Every address part goes through
 * StringUtils.valueOrDefault with "" as the default. A date that is null or does not parse becomes
 * an empty string.
 */
package com.taltedex.acid.presentation.helpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.acid.utils.StringUtils;
import com.taltedex.redpill.model.address.Address;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RegionalTextHelperImpl implements RegionalTextHelper {

    private static final String ORDER_DATE_PATTERN = "d.M.yyyy";
    private final StringUtils mStringUtils;

    @Inject
    public RegionalTextHelperImpl(final StringUtils stringUtils) {
        this.mStringUtils = stringUtils;
    }


    @Override
    public String buildFullName(@NonNull Address address) {
        // The separating space is always added. For example, name A and last name B give "A B".
        return extract(address.getName()) + " " + extract(address.getLastName());
    }

    private String extract(String from) {
        return mStringUtils.valueOrDefault(from, "");
    }

    @Override
    public String buildFullAddress(@NonNull Address address) {
        // Fields are joined as street, number, comma, zip, city. For example, Main, 5, 12345 and
        // Town give "Main 5, 12345 Town".
        return extract(address.getStreetName()) + " " + extract(address.getStreetNumber()) + ", " +
                extract(address.getZipCode()) + " " + extract(address.getCity());
    }

    @Override
    public String fromUTCToOrderStatus(@Nullable final String textForConversion) {
        if (textForConversion == null) {
            return "";
        }
        // The input must match this pattern exactly, with a literal T and Z and no fractional
        // seconds. Parsing with UTC gives a UTC DateTime, so the printed day is the UTC day, with
        // no leading zeros on day or month.
        DateTimeFormatter inputFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateTimeFormatter dateOutput = DateTimeFormat.forPattern(ORDER_DATE_PATTERN);
        String output = "";

        try {
            DateTime inputDateTime = inputFormat.withZoneUTC().parseDateTime(textForConversion);
            output = inputDateTime.toString(dateOutput);
        } catch (IllegalArgumentException e) {
            output = "";
        }

        return output;
    }
}
