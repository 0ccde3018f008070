package com.taltedex.acid.config.flags;

import android.content.res.Resources;

import com.taltedex.acid.R;

import dagger.Module;
import dagger.Provides;

/**
 * Flags fixed per build in bool resources. The Resources binding comes from AppModule.
 */
@Module(complete = false, library = true)
public class FeatureFlagsModule {

    /**
     * Whether checkout may go on below the restaurant's minimum order value once the user confirms.
     */
    @Provides
    boolean providesIsUnderMinimumOrderAllowed(Resources resources) {
        return resources.getBoolean(R.bool.under_minimum_order_allowed);
    }
}
