/*
 * Dagger module that supplies AppProviderUtils as an AppProviderUtilsImpl built from a
 * PreInstallChecker and an AppInformation. complete = false lets both come from other modules, and
 * @Singleton keeps one instance per graph.
 */
package com.taltedex.acid.utils.appprovider.modules;

import com.taltedex.acid.utils.appinfo.AppInformation;
import com.taltedex.acid.utils.appprovider.AppProviderUtils;
import com.taltedex.acid.utils.appprovider.AppProviderUtilsImpl;
import com.taltedex.acid.utils.appprovider.PreInstallChecker;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class AppProviderUtilsModule {

    @Provides
    @Singleton
    public AppProviderUtils providesAppProviderUtils(PreInstallChecker preInstallChecker, AppInformation appInformation) {
        return new AppProviderUtilsImpl(preInstallChecker, appInformation);
    }

}
