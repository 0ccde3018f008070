/*
 * Adds an id getter to the title, nutrition facts and prefetched data.
 */
package com.telvinor.android.deprecateddata;

public interface AdditionAdditivesAllergensProvider extends AdditivesAllergensProvider {
    String getAdditionId();
}
