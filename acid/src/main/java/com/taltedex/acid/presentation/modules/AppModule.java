/*
 * Supplies the app-wide objects that the rest of the graph injects. These are the Context given at
 * construction, values derived from it, shared helpers, and bindings that expose the navigator,
 * screen bundle and category image helper implementations under their interfaces. The object graph
 * calls these methods through the module adapter. Methods marked @Singleton run once per graph and
 * their result is reused.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import com.taltedex.acid.data.modules.ApiModule;
import com.taltedex.acid.data.modules.DataModule;
import com.taltedex.acid.domain.modules.AppForegroundModule;
import com.taltedex.acid.domain.modules.LmivModule;
import com.taltedex.acid.domain.modules.MapStateModule;
import com.taltedex.acid.domain.modules.NativePaymentsModule;
import com.taltedex.acid.domain.modules.RunningCampaignsModule;
import com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule;
import com.taltedex.acid.presentation.helpers.CategoryColorsManager;
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.helpers.images.implementations.PicassoImageLoader;
import com.taltedex.acid.presentation.helpers.info.InfoItemProvider;
import com.taltedex.acid.presentation.helpers.info.InfoItemProviderImpl;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundleImpl;
import com.taltedex.acid.presentation.modules.domain.UseCasesModule;
import com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule;
import com.taltedex.acid.presentation.modules.trackers.TrackerModule;
import com.taltedex.acid.presentation.navigation.FlowNavigator;
import com.taltedex.acid.presentation.navigation.Navigator;
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper;
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelperImpl;
import com.taltedex.acid.utils.appinfo.modules.AppInformationModule;
import com.taltedex.acid.utils.appprovider.modules.AppProviderUtilsModule;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * Dependency injection class, this open the presentation layers to the data layer
 */
@dagger.Module(includes = {
        ApiModule.class,
        DataModule.class,
        GooglePlayServiceModule.class,
        UseCasesModule.class,
        UtilsModule.class,
        TrackerModule.class,
        RxModule.class,
        ScreenModule.class,
        AppForegroundModule.class,
        DeepLinkModule.class,
        AppProviderUtilsModule.class,
        MapStateModule.class,
        AppInformationModule.class,
        IntegrationTestsStaticModule.class,
        RunningCampaignsModule.class,
        ReactiveXModule.class,
        LmivModule.class,
        NativePaymentsModule.class
},
        library = true)
public class AppModule {

    // Set once in the constructor. Providers that read it directly skip the graph's Context
    // binding, but that binding returns this same object.
    private Context mContext;

    // The caller chooses which Context is stored, and singletons built from it below, such as the
    // LayoutInflater, stay tied to that Context.
    public AppModule(Context context) {
        this.mContext = context;
    }


    @Provides
    Context providesApplicationContext() {
        return mContext;
    }

    @Provides
    @Singleton
    Resources getApplicationResources() {
        return mContext.getResources();
    }

    // Not singleton, but it receives the cached Resources, so each call reads the metrics from the
    // same Resources object.
    @Provides
    DisplayMetrics provideDisplayMetrics(Resources resources) {
        return resources.getDisplayMetrics();
    }

    // Creates a new PicassoImageLoader for every injection.
    @Provides
    ImageLoader providerImageLoaderByPicasso(Context context) {
        return new PicassoImageLoader(context);
    }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        // Returns the library's process-wide default bus, so events also reach subscribers that
        // use EventBus.getDefault() directly.
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    LayoutInflater provideLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Provides
    @Singleton
    CategoryColorsManager providesCategoryColorsManager(Context context) {
        return new CategoryColorsManager(context);
    }

    @Provides
    @Singleton
    QueryFilterUserPreference provideUserSelectedQueryFilterList() {
        return new QueryFilterUserPreference(mContext);
    }

    @Provides
    @Singleton
    InfoItemProvider provideInfoItemProvider() {
        // Takes no arguments and does not use the stored Context.
        return new InfoItemProviderImpl();
    }

    // Returns the injected implementation as the interface; @Singleton caches it under the
    // ScreenBundle key only.
    @Provides
    @Singleton
    ScreenBundle provideScreenBundle(ScreenBundleImpl screenBundleImpl) {
        return screenBundleImpl;
    }

    // Without @Singleton, whether callers share a helper depends on how
    // CategoryImageViewHelperImpl itself is bound.
    @Provides
    CategoryImageViewHelper providesCategoryImageViewHelper(CategoryImageViewHelperImpl implementation) {
        return implementation;
    }

    // Returns the FlowNavigator as Navigator; as with the helper above, sharing depends on the
    // FlowNavigator binding.
    @Provides
    Navigator providesNavigator(final FlowNavigator navigator) {
        return navigator;
    }
}
