/*
 * Parses a JSON array of library descriptions into UsedLibraryModel objects, returning an empty
 * list instead of failing on blank or malformed input.
 */
package com.taltedex.acid.domain.mappers.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.domain.mappers.UsedLibrariesListMapper;
import com.taltedex.acid.presentation.models.UsedLibraryModel;
import com.taltedex.acid.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class UsedLibrariesListMapperImpl implements UsedLibrariesListMapper {
    final private StringUtils mStringUtils;

    @Inject
    public UsedLibrariesListMapperImpl(StringUtils stringUtils) {
        mStringUtils = stringUtils;
    }

    @Override
    @NonNull
    public List<UsedLibraryModel> from(String data) {
        // Blank input returns before any Gson instance is created.
        if (mStringUtils.isBlank(data)) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        try {
            // Arrays.asList yields a fixed-size list backed by the parsed array, so callers cannot
            // add or remove entries.
            return Arrays.asList(gson.fromJson(data, UsedLibraryModel[].class));
        } catch (JsonSyntaxException e) {
            return Collections.emptyList();
        }
    }
}
