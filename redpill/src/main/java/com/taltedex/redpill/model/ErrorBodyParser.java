/*
 * Turns the error body of a failed Retrofit response into an Errors object, using the Gson
 * converter registered on the injected RetroRedPill's Retrofit.
 */
package com.taltedex.redpill.model;

import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.error.Errors;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorBodyParser {

    private final RetroRedPill mRedPill;

    @Inject
    public ErrorBodyParser(final RetroRedPill redPill) {
        mRedPill = redPill;
    }

    public <T> Errors parse(final Response<T> response) {
        final Converter converter = mRedPill.getRetrofit().responseBodyConverter(Errors.class, new Annotation[0]);

        // An IOException during conversion is not propagated; the caller gets an empty Errors
        // instead.
        try {
            return (Errors) converter.convert(response.errorBody());
        } catch (IOException e) {
            return new Errors();
        }
    }
}
