/*
 * Starts the app process: onCreate readies shared preferences and the text provider, picks the
 * current language, and builds a TakeawayConfiguration from resources and build constants. It then
 * builds the Dagger app graph from that configuration along with the BFF, local and city-meal
 * components, derives the order-flow and feature subcomponents, and injects its own fields. Every
 * static field here is filled in onCreate, so the static getters return null before it runs. The
 * class also supplies the assistant module's dependencies, mostly by forwarding to the app graph,
 * while the assistant and chat-session repositories are built lazily from the BFF and local
 * components kept from startup.
 */
package com.telvinor.android;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.bff.di.DaggerBffComponent;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.logs.CrashlyticsLog;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.Language;
import com.telvinor.android.data.assistant.repository.AssistantRepositoryImpl;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.di.assistant.AssistantDataDependencies;
import com.telvinor.android.di.components.AppComponent;
import com.telvinor.android.di.components.BridgeComponent;
import com.telvinor.android.di.components.DaggerAppComponent;
import com.telvinor.android.di.components.FeatureComponent;
import com.telvinor.android.di.components.OrderFlowComponent;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.local.di.DaggerLocalComponent;
import com.optimizely.ab.android.shared.DatafileConfig;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.citymeal.di.DaggerCityMealComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Base of the manifest's application (data.Dataset): loads the configuration, builds the app graph
 * with its order-flow and feature components, and injects itself.
 */
public class TakeawayApplication extends MultiDexApplication implements AssistantDataDependencies {
    /**
     * Set in onCreate; callers reach the application and its graph through the static getters
     * below.
     */
    private static TakeawayApplication instance;
    private static AppComponent component;
    /**
     * Public and mutable; both are built from the app component's subcomponent builders in
     * onCreate.
     */
    public static OrderFlowComponent orderFlowComponent;
    public static FeatureComponent featureComponent;
    /**
     * The live graph has no bridge subcomponent, so this stays null and the bridges skip injection.
     */
    public static BridgeComponent bridgeComponent;

    /**
     * These fields are filled by component.inject(this) in onCreate, so they are null until then.
     */
    @Inject
    ConfigRepository configRepository;
    @Inject
    SelectedLocationRepository selectedLocationRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    ClientIdsRepository clientIdsRepository;
    @Inject
    FeatureSourceInitializer featureSourceInitializer;
    @Inject
    GetOrderMode getOrderMode;
    @Inject
    SetOrderModeAndOrderFlow setOrderModeAndOrderFlow;
    @Inject
    TrackingManager trackingManager;

    private boolean isTablet;
    private TakeawayConfiguration takeawayConfiguration;
    /**
     * Replaced wholesale by resetLanguages; it stays empty until onCreate runs the first reset.
     */
    private List<Language> languages = new ArrayList<>();
    private Language currentLanguage;
    /**
     * Kept from graph building so the lazy assistant and chat-session repositories draw their data
     * sources from the same component objects handed to the app graph.
     */
    private BffComponent bffComponent;
    private LocalComponent localComponent;
    /**
     * Created on first request and reused afterwards; see the synchronized providers.
     */
    private AssistantRepository assistantRepository;
    private ChatSessionRepository chatSessionRepository;

    public static TakeawayApplication getInstance() {
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static OrderFlowComponent getOrderFlowComponent() {
        return orderFlowComponent;
    }

    public static FeatureComponent getFeatureComponent() {
        return featureComponent;
    }

    public static BridgeComponent getBridgeComponent() {
        return bridgeComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Preferences must be ready before resetLanguages and getSystemVersion below read stored
        // values.
        SharedPreferenceProvider.init(this);
        TextProviderImpl.setContext(this);
        resetLanguages();
        // Read from a boolean resource, so the value can differ by resource qualifier.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // The configuration is completed, including the URLs and credentials set next, before it
        // is handed to any component builder.
        takeawayConfiguration = new TakeawayConfiguration(getSystemVersion(), getString(R.string.full_name), isTablet,
                getString(R.string.defaultCountryLocal), BuildConfig.DEBUG, BuildConfig.VERSION_NAME, Build.MODEL,
                BuildConfig.APPLICATION_ID, getString(R.string.web_service_base_url));
        takeawayConfiguration.setBffBaseUrl(getString(R.string.bff_base_url));
        takeawayConfiguration.setGoogleApiBaseUrl(getString(R.string.google_api_base_url));
        takeawayConfiguration.setWebServiceCredentialPhone(getString(R.string.web_service_credential_phone));
        takeawayConfiguration.setWebServiceCredentialTablet(getString(R.string.web_service_credential_tablet));
        // bffComponent and localComponent are assigned inline so the lazy providers can use them
        // later. The Dataset cast throws ClassCastException unless the running application
        // subclasses Dataset.
        component = DaggerAppComponent.builder()
                .application(this)
                .takeawayConfiguration(takeawayConfiguration)
                .dataset((Dataset) this)
                .bffComponent(bffComponent = DaggerBffComponent.factory().create(this, takeawayConfiguration))
                .localComponent(localComponent = DaggerLocalComponent.factory().create(this))
                .cityMealComponent(DaggerCityMealComponent.factory().create(this, takeawayConfiguration))
                .build();
        // Both subcomponents come from the finished app component, so they must follow build().
        orderFlowComponent = component.orderFlowComponentBuilder().build();
        featureComponent = component.featureComponentBuilder().build();
        // Injection must come before the uses of trackingManager and featureSourceInitializer just
        // below, which would otherwise be null.
        component.inject(this);
        TakeawayLog.subscribe(new CrashlyticsLog());
        trackingManager.setAppName(takeawayConfiguration.getAppName());
        String optimizelyKey = getString(R.string.optimizely_sdk_key);
        // An empty key resource skips this block, leaving the feature source uninitialised.
        if (!optimizelyKey.isEmpty()) {
            // The static datafile host is set first so it is already in place when the initializer
            // runs.
            DatafileConfig.defaultHost = getString(R.string.optimizely_datafile_host);
            featureSourceInitializer.init(optimizelyKey);
        }
    }

    @Override
    public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
        return component.provideAssistantAnalyticsRepository();
    }

    @Override
    public synchronized AssistantRepository provideAssistantRepository() {
        // Synchronized so two threads asking at the same time cannot both build a repository;
        // later calls return the cached one. Needs onCreate to have assigned bffComponent.
        if (assistantRepository == null) {
            assistantRepository = new AssistantRepositoryImpl(bffComponent.assistantRemoteDataSource());
        }
        return assistantRepository;
    }

    @Override
    public synchronized ChatSessionRepository provideChatSessionRepository() {
        // Same once-only lazy pattern, backed by the local component's chat-session data source
        // and a new mapper.
        if (chatSessionRepository == null) {
            chatSessionRepository = new ChatSessionRepositoryImpl(localComponent.chatSessionLocalDataSource(), new ChatSessionDataMapper());
        }
        return chatSessionRepository;
    }

    /**
     * This and the following providers forward to the app component, so they only work after
     * onCreate has built it.
     */
    @Override
    public CountryRepository provideCountryRepository() {
        return component.provideCountryRepository();
    }

    @Override
    public ExperimentRepository provideExperimentRepository() {
        return component.provideExperimentRepository();
    }

    @Override
    public FeatureToggleRepository provideFeatureToggleManager() {
        return component.provideFeatureToggleManager();
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
        return component.provideLanguageRepository();
    }

    @Override
    public LegalUrlsRepository provideLegalUrlsRepository() {
        return component.provideLegalUrlsRepository();
    }

    @Override
    public PersonalDetailsRepository providePersonalDetailsRepository() {
        return component.providePersonalDetailsRepository();
    }

    @Override
    public TokenRepository provideTokenRepository() {
        return component.provideTokenRepository();
    }

    @Override
    public com.telvinor.android.domain.user.repository.UserRepository provideUserFullNameRepository() {
        // Returns the graph's domain-layer UserRepository, a different type from the injected
        // repositories.user.UserRepository field.
        return component.provideUserRepository();
    }

    /** Both location permissions granted (data.Dataset overrides this). */
    public boolean hasLocationPermission() {
        // Because of the short-circuit, fine location is only checked when coarse location is
        // granted.
        return checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public TakeawayConfiguration getTakeawayConfiguration() {
        return takeawayConfiguration;
    }

    /**
     * Returns the injected repository, which is null before onCreate injects it.
     */
    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * Hands out the live list; resetLanguages replaces it rather than clearing it, so a held
     * reference keeps the old entries.
     */
    public List<Language> getLanguages() {
        return languages;
    }

    @Deprecated
    public Language getCurrentLanguage() {
        // Runs the full reset when no language is set, which also writes the chosen code back to
        // preferences.
        if (currentLanguage == null) {
            resetLanguages();
        }
        return currentLanguage;
    }

    @Deprecated
    public void setCurrentLanguage(Language language) {
        currentLanguage = language;
        // A null language stores null under the language key instead of throwing.
        SharedPreferenceProvider.setData("language", language == null ? null : language.getLanguageCode());
    }

    public OrderMode getOrderMode() {
        // Both order-mode methods delegate to OrderModesKt with the injected use cases, so they
        // need onCreate's injection first.
        return OrderModesKt.currentOrderMode(getOrderMode);
    }

    public void setOrderingMode(OrderMode orderMode, OrderFlow orderFlow) {
        OrderModesKt.setOrderMode(setOrderModeAndOrderFlow, orderMode, orderFlow);
    }

    /**
     * The stored language if it is offered, else the device language if it is offered, else
     * English.
     */
    @Deprecated
    protected void resetLanguages() {
        // A new list is built on each call, so repeated resets never duplicate entries.
        languages = new ArrayList<>();
        languages.add(new Language(getString(R.string.bulgarian), Language.BG));
        languages.add(new Language(getString(R.string.german), Language.DE));
        languages.add(new Language(getString(R.string.english), Language.EN));
        languages.add(new Language(getString(R.string.french), Language.FR));
        languages.add(new Language(getString(R.string.italian), Language.IT));
        languages.add(new Language(getString(R.string.dutch), Language.NL));
        languages.add(new Language(getString(R.string.polish), Language.PL));
        languages.add(new Language(getString(R.string.portuguese), Language.PT));
        languages.add(new Language(getString(R.string.romanian), Language.RO));
        languages.add(new Language(getString(R.string.vietnamese), Language.VI));
        // Example: with no stored match and a device language equal to the FR entry's code, the
        // French entry is chosen; a device language absent from the list falls through to English.
        Language language = findLanguage(SharedPreferenceProvider.getData("language", ""));
        if (language == null) {
            language = findLanguage(Locale.getDefault().getLanguage());
        }
        // setCurrentLanguage also persists the chosen code, so a fallback choice becomes the
        // stored language for the next reset.
        setCurrentLanguage(language != null ? language : findLanguage(Language.EN));
    }

    private Language findLanguage(String languageCode) {
        for (Language language : languages) {
            // Exact, case-sensitive comparison against each entry's code; the first match wins,
            // and no match returns null.
            if (language.getLanguageCode().equals(languageCode)) {
                return language;
            }
        }
        return null;
    }

    public String getSystemVersion() {
        // Example: SDK_INT 33 and version 6.0.2 give 33;6.0.2, or 33;6.0.2;preinstall when the
        // stored preinstall flag is true.
        return Build.VERSION.SDK_INT + ";" + BuildConfig.VERSION_NAME
                + (SharedPreferenceProvider.getData("preinstall", false) ? ";preinstall" : "");
    }
}
