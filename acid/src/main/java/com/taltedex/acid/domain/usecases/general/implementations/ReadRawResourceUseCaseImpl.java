/*
 * Reads an Android raw resource into a single string inside an Observable. call wraps the work in
 * fromCallable, so the resource is opened only when the Observable is subscribed, and it emits the
 * text once or emits the exception. readText does the line-by-line reading, and call closes the
 * reader afterwards.
 */
package com.taltedex.acid.domain.usecases.general.implementations;

import android.support.annotation.RawRes;

import com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import rx.Observable;

public final class ReadRawResourceUseCaseImpl implements ReadRawResourceUseCase {

    private final ResourcesDelegate mResources;

    @Inject
    public ReadRawResourceUseCaseImpl(ResourcesDelegate resources) {
        this.mResources = resources;
    }

    @Override
    public Observable<String> call(@RawRes int res) {
        return Observable.fromCallable(() -> {
            InputStream inputStream = mResources.openRawResource(res);
            // An InputStreamReader created without a charset decodes the bytes with the platform
            // default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                return readText(reader);
            } finally {
                // Closing the BufferedReader also closes the InputStreamReader and the resource
                // stream under it. Because it sits in finally, this close also runs when readText
                // throws.
                reader.close();
            }
        });
    }

    private String readText(BufferedReader reader) {
        StringBuilder result = new StringBuilder();
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so the text "a\r\nb" comes out as "a\nb\n":
                // endings become '\n' and non-empty content always ends with one. An empty
                // resource yields "".
                result.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read failure is passed on as an error, and lines already read are dropped.
            throw new RuntimeException(e);
        }

        return result.toString();
    }
}
