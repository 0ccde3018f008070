/*
 * Declares parsing of a string into a non-null list of UsedLibraryModel entries.
 */
package com.taltedex.acid.domain.mappers;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.models.UsedLibraryModel;

import java.util.List;

public interface UsedLibrariesListMapper {
    @NonNull
    List<UsedLibraryModel> from(String data);
}
