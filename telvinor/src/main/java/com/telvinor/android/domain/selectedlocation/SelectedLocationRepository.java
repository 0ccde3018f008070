/*
 * Reads the selected location, which may be null, and replaces it.
 */
package com.telvinor.android.domain.selectedlocation;

import androidx.annotation.Nullable;

import com.telvinor.android.domain.config.model.SelectedLocation;

public interface SelectedLocationRepository {
    @Nullable
    SelectedLocation getSelectedLocation();

    void setSelectedLocation(SelectedLocation selectedLocation);
}
