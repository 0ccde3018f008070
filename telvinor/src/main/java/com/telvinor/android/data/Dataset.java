/*
 * Holds the app-wide state in a single Application subclass: the selected country, address and
 * location, user account, client IDs, favourites, carts, menus and restaurant data, reached
 * through the static instance() set in onCreate. Startup runs through attachBaseContext and
 * onCreate, which set up TLS, the SDKs, preferences and the location-history repository; in the
 * A4S process all of this is skipped. SharedPreferenceProvider stores the account, contact fields,
 * client IDs, ordering mode and one-shot flags, and favourites go to a private serialized file.
 * Each of these writes asks the backup manager for a backup. Setting the country rebuilds the
 * request helper, refreshes the widget and shortcuts, and clears the carts, menus and details of
 * the previous country.
 */
package com.telvinor.android.data;

import android.Manifest;
import android.app.Activity;
import android.app.backup.BackupManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.multidex.MultiDex;

import com.ad4screen.sdk.A4S;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.telvinor.android.BuildConfig;
import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.NominatimHistoryTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.bridges.countries.ConfigBridge;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.enums.DeliveryType;
import com.telvinor.android.repositories.enums.LanguageEnum;
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider;
import com.telvinor.android.requests.RequestHelper;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantWidgetProvider;
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import com.telvinor.android.deprecateddata.Bank;
import com.telvinor.android.deprecateddata.DeliveryArea;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.deprecateddata.Menu;
import com.telvinor.android.deprecateddata.NominatimResult;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.deprecateddata.VietnamDeliveryArea;
import com.telvinor.android.repositories.user.UserInfo;

public class Dataset extends TakeawayApplication {
	/**
	 * Ordering-mode values stored under the "ordermode" preference and mapped to a DeliveryType;
	 * readOrderingMode uses ORDER_DELIVERY (1) when nothing is stored.
	 */
	public static final int ORDER_DELIVERY = 1;
	public static final int ORDER_BOTH = 2;
	public static final int ORDER_PICKUP = 3;
    /**
     * Preference key holding the epoch-millisecond time of the first qualifying call to
     * isTalteDexFirstMigrationAppStartup; 0 means that call has not happened yet.
     */
    private static final String DH_MIGRATION_FIRST_LAUNCH_TIMESTAMP_PREF_KEY = "dh_migration_first_launch_timestamp";
    public static final boolean IS_LIVE = true;

	/**
	 * Base key of the stored account; every other account field lives under this base plus a
	 * suffix, e.g. "userInfo_token". Older installs kept one set per country with "_" and the
	 * internal code in between, which mergeUserAccounts folds into the flat keys.
	 */
	private static final String USERINFO = "userInfo";
	private static final String USERINFO_ID = "_id";
	private static final String USERINFO_TOKEN = "_token";
	private static final String USERINFO_FIRSTNAME = "_firstname";
	private static final String USERINFO_LASTNAME = "_lastname";
	private static final String USERINFO_EMAIL = "_email";
	private static final String USERINFO_SOCIALTYPE = "_socialType";
	private static final String USERINFO_SOCIALTOKEN = "_socialToken";
	private static final String USERINFO_IS_MIGRATED = "_isMigrated";

	public static final String USERDATA = "userdata";
	public static final String USERDATA_DEBUG = "userdataDEBUG";

	private static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";

	public static final String FAV_BANK = "_favouriteBank";

	public static final String FAV_SAVE_FILE = "favoriterestv4.dat";

	/**
	 * Prefix for client-ID preferences: each country's ID is stored under this prefix plus its
	 * internal code, while the bare prefix is an older single key that readClientIDs moves to a
	 * country key.
	 */
	private static final String SAVE_CLIENTID = "ClientID";
	public static final String SAVE_MAIL = "Mail";
    /**
     * In-memory address history, filled by nominatimHistoryObserver from the query that
     * readUserData starts, and emptied by clearNominatimHistory and resetDataset.
     */
    private List<LocationHistoryNominatim> nominatimHistory = new ArrayList<>();
	private LocationHistoryRepository locationHistoryRepository;
	private LiveData<List<LocationHistoryNominatim>> nominatimHistoryData;
	/**
	 * Appends each non-null list the LiveData emits to nominatimHistory without clearing it first,
	 * so entries from successive emissions add up until the list is cleared.
	 */
	private final Observer<List<LocationHistoryNominatim>> nominatimHistoryObserver = savedLocations -> {
		if (savedLocations != null) {
			nominatimHistory.addAll(savedLocations);
		}
	};

	// Whether the current geo location is accurate
	private boolean isLocationAccurate = false;
	/**
	 * Built lazily by getRequestHelper; initRequestHelper replaces it only when it is null or is
	 * not an XMLRequestHelper.
	 */
	private RequestHelper requestHelper = null;
	private EmergencyMessage emergencyMessage = null;

	private boolean closingApp = false;

	/**
	 * Server time and weekday are plain strings set by callers and reset to null by resetDataset.
	 */
	private String servertime = null;
	private String weekday = null;
	private boolean orderHistoryCached;
	/**
	 * Returns the object stored in onCreate; it is null until onCreate reaches that assignment,
	 * and it stays null in the A4S process, where onCreate returns early.
	 */
	public static Dataset instance() {
		return instance;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// In the A4S process these Application callbacks return at once, so neither the parent's
		// handling nor any setup or teardown of this class runs there.
		if(A4S.isInA4SProcess(this)) return;
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onLowMemory() {
		if(A4S.isInA4SProcess(this)) return;
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		if(A4S.isInA4SProcess(this)) return;
		super.onTerminate();
	}

	@Override
	public void onCreate() {
		// The A4S check comes before super.onCreate, so in that process neither the parent's setup
		// nor anything below runs.
		if(A4S.isInA4SProcess(this)) return;

		super.onCreate();

		// Installs a security provider through Google Play services if needed, then initialises a
		// TLSv1.2 context. Each failure is only printed, so startup goes on with whatever provider
		// was already present.
		try {
			ProviderInstaller.installIfNeeded(this);
			SSLContext someSSLContext = SSLContext.getInstance("TLSv1.2");
			someSSLContext.init(null, null, null);
			someSSLContext.createSSLEngine();

		} catch (GooglePlayServicesRepairableException e) {
			e.printStackTrace();

		} catch (GooglePlayServicesNotAvailableException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		// instance is assigned after the TLS block, so code reached from inside that block cannot
		// get this object through instance().
		instance = this;

		notificationHelper = new NotificationHelper();

		EventTrackerManager.createAdjustConfiguration(IS_LIVE);

		FacebookSdk.sdkInitialize(getApplicationContext());

		// SharedPreferenceProvider must be initialised before any method here that reads or writes
		// through it, and the repository must exist before readUserData or the history methods
		// run.
		SharedPreferenceProvider.init(this);
		locationHistoryRepository = new LocationHistoryRepositoryImpl(LocationHistoryDatabase.Companion.getInstance(this));

		Fabric.with(this, new Crashlytics());
	}

	@Override
	protected void attachBaseContext(Context base) {
		// MultiDex.install runs here, before onCreate, so classes held in secondary dex files can
		// be loaded once onCreate starts.
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	/**
	 * Returns the state to a fresh start. Location, country, restaurant list, delivery-area and
	 * Vietnam selections go back to null. Carts, menus and restaurant details are cleared, contact
	 * fields are reloaded from preferences, and favourites, address history and the user object
	 * start empty. The user is a new UserInfo rather than the stored account, so loadUserInfo has
	 * to run again to restore a login.
	 */
	public void resetDataset() {
		clientIds = null;
		countrylist = null;
		restaurantlist = null;
		currentpostcode = null;
		currentstreet = null;
		currentcity = null;
		currentcountry = null;

		//Clear carts
		dataCleanUp();

		user_list = new HashMap<>();
		try {
			// Any exception from readUserData is printed and ignored, so a reset never stops here;
			// the contact fields it reads are filled before its history query runs.
			readUserData();
		} catch (Exception e) {
			e.printStackTrace();
		}

		favorites_list = new HashMap<>();
		deliveryAreas = null;
		currentDeliveryArea = null;
		servertime = null;
		weekday = null;
		closingApp = false;

		cities = null;
		districts = null;
		residences = null;
		currentDistrict = null;
		currentVietnamCity = null;

		nominatimHistory.clear();
		userInfo = new UserInfo();

		resetLanguages();
		resetResidences();
	}

	/**
	 * Loads favourites, contact data and ordering mode in that order inside one try block. If
	 * readUserData throws, readOrderingMode is skipped and the ordering mode keeps its previous
	 * value.
	 */
	public void checkData() {
		try {
			readFavorites();
			readUserData();
			readOrderingMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True from API level 23 upward, where location permissions are granted at runtime;
	 * hasLocationPermission uses it to decide whether to check them.
	 */
	public static boolean isMarshmellow() {
		return Build.VERSION.SDK_INT > 22;
	}

	/**
	 * False when no country is set. Otherwise it compares the country's internal code, which is a
	 * different field from the ISO code that isCountryIsoCode checks.
	 */
	public boolean isCountry(String countryCode) {
		return (getCurrentCountry() != null)
				&& (getCurrentCountry().getCountryInternalCode().equals(countryCode));
	}

	public boolean isCountryIsoCode(String isoCode) {
		return (getCurrentCountry() != null)
				&& (getCurrentCountry().getIsoCode().equals(isoCode));
	}
	/**
	 * These build checks compare the compiled application ID, so their result is fixed for the
	 * install whatever country is chosen. The country-qualified checks below combine them with
	 * isCountry.
	 */
	public boolean isLieferserviceDE() {
		return BuildConfig.APPLICATION_ID.equals("de.lieferservice.android");
	}

	public boolean isLieferando() {
		return BuildConfig.APPLICATION_ID.equals("com.yopeso.lieferando");
	}

	public boolean isTakeawayBelgium() {
		return BuildConfig.APPLICATION_ID.equals("be.pizza.android");
	}

	/**
	 * True for the German internal code in every build except the one matched by
	 * isLieferserviceDE.
	 */
	public boolean isLieferandoCountry() {
		return isCountry(Country.COUNTRYCODE_DE) && !isLieferserviceDE();
	}

	public boolean isFoodArenaBuild() {
		return BuildConfig.APPLICATION_ID.equals("ch.foodarena.android");
	}

	public boolean isLieferheldBuild() {
		return BuildConfig.APPLICATION_ID.equals("de.lieferheld.android");
	}

	public boolean isPizzaDeBuild() {
		return BuildConfig.APPLICATION_ID.equals("de.pizza");
	}

	public boolean isFoodArena() {
		return isCountry(Country.COUNTRYCODE_CH) && isFoodArenaBuild();
	}

	public boolean isPizzaDe() {
		return isCountry(Country.COUNTRYCODE_DE) && isPizzaDeBuild();
	}

	public boolean isLieferheldDe() {
		return isCountry(Country.COUNTRYCODE_DE) && isLieferheldBuild();
	}

	public boolean isTalteDex() {
		return isPizzaDe() || isLieferheldDe();
	}

	/**
	 * Returns true exactly once per install in these builds. The first call stores the current
	 * time under the migration key, and every later call sees a positive value and returns false.
	 * Because of this side effect, a call made only to look at the answer uses up the single true
	 * result.
	 */
	public boolean isTalteDexFirstMigrationAppStartup() {
		if (isTalteDex()) {
			final Long dhMigrationFistLaunchTime = SharedPreferenceProvider.getData(DH_MIGRATION_FIRST_LAUNCH_TIMESTAMP_PREF_KEY, 0L);
			if (dhMigrationFistLaunchTime > 0L) {
				return false;
			}
			SharedPreferenceProvider.setData(DH_MIGRATION_FIRST_LAUNCH_TIMESTAMP_PREF_KEY, System.currentTimeMillis());
			return true;
		}
		return false;
	}

	/**
	 * One-shot check: it returns true only on the first call where every condition holds, and then
	 * clears the stored flag so later calls return false. While any condition fails, the flag is
	 * left untouched.
	 */
	public boolean shouldShowFavoritesToast() {
		boolean shouldShowToast = SharedPreferenceProvider.getData("shouldShowFavoritesToast", true);
		if (isCountry(Country.COUNTRYCODE_DE)
				&& isLieferando()
				&& userInfo != null
				&& userInfo.isLoggedIn()
				&& userInfo.isMigrated()
				&& shouldShowToast) {
			SharedPreferenceProvider.setData("shouldShowFavoritesToast", false);
			return true;
		}
		return false;
	}

	/**
	 * Follows the same one-shot rule as shouldShowFavoritesToast but uses its own preference key,
	 * so each toast is shown at most once.
	 */
	public boolean shouldShowHistoryToast() {
		boolean shouldShowToast = SharedPreferenceProvider.getData("shouldShowHistoryToast", true);
		if (isLieferando()
				&& isCountry(Country.COUNTRYCODE_DE)
				&& userInfo != null
				&& userInfo.isLoggedIn()
				&& userInfo.isMigrated()
				&& shouldShowToast) {
			SharedPreferenceProvider.setData("shouldShowHistoryToast", false);
			return true;
		}
		return false;
	}

	/**
	 * Whether or not a country is set, an XMLRequestHelper is built from the current configuration
	 * only when no helper exists or the current one is of another type; an existing
	 * XMLRequestHelper is kept as is.
	 */
	public void initRequestHelper(){
		if(currentcountry!=null) {
            if((requestHelper==null)||!(requestHelper instanceof XMLRequestHelper))
                requestHelper = new XMLRequestHelper(this, getTakeawayConfiguration());
        }
		else {
            if((requestHelper==null)||!(requestHelper instanceof XMLRequestHelper))
                requestHelper = new XMLRequestHelper(this, getTakeawayConfiguration());
        }
	}

	/**
	 * Creates the helper on first use, so callers never have to call initRequestHelper themselves.
	 */
	public RequestHelper getRequestHelper() {
		if(requestHelper==null){
			initRequestHelper();
		}
		return requestHelper;
	}

	public EmergencyMessage getEmergencyMessage() {
		return emergencyMessage;
	}

	public void setEmergencyMessage(EmergencyMessage emergencyMessage) {
		this.emergencyMessage = emergencyMessage;
	}

	@SuppressWarnings("static-access")
	@Deprecated
	public String getString(String texttag, String default_texttag,
                            String defaultText) {
		// When no language is current, resetLanguages runs first, so a lookup made before any
		// language is chosen still goes through TextProvider afterwards.
		if(getCurrentLanguage()==null)
			resetLanguages();
		return TextProvider.get(texttag, default_texttag, defaultText);
	}

	@Deprecated
	public String getString(int resid, int backupResId, int fallbackResId) {
		return TextProvider.get(this, resid, backupResId, fallbackResId);
	}

	@Deprecated
	public String getAAString(String texttag) {
		return TextProvider.getAA(texttag);
	}

	/**
	 * Online only when an active network exists and reports itself both available and connected;
	 * with no active network the result is false.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected();
	}

	/**
	 * Any result other than SUCCESS counts as unavailable, including states that Play services
	 * could repair.
	 */
	public boolean checkPlayServices() {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(this);
		if (result != ConnectionResult.SUCCESS)
			return false;

		return true;
	}

	/**
	 * Synchronized, so concurrent first calls create a single tracker; it is built from the
	 * google_analytics string resource and reused afterwards.
	 */
	public synchronized Tracker getTracker() {
		if (tracker == null)
			tracker = GoogleAnalytics.getInstance(this).newTracker(
                    getString(R.string.google_analytics));
		return tracker;
	}

	public void setClosingApp(boolean flag) {
		closingApp = flag;
	}

	public boolean isClosingApp() {
		return closingApp;
	}

	public void setServerTime(String servertime) {
		this.servertime = servertime;
	}

	public String getServerTime() {
		return servertime;
	}

	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}

	public String getWeekday() {
		return weekday;
	}

	/**
	 * Setting a location also marks it accurate, and setting null marks it inaccurate;
	 * setLocationAccurate can change that flag later without touching the location.
	 */
	public void setCurrentGeoLocation(Location location) {
		currentLocation = location;
		this.isLocationAccurate = currentLocation != null;
	}

	public Location getCurrentGeoLocation() {
		return currentLocation;
	}

	public String getGeoLocationPostcode() {
		return geoLocationPostcode;
	}

	public void setGeoLocationPostcode(String geoLocationPostcode) {
		this.geoLocationPostcode = geoLocationPostcode;
	}

	/**
	 * Selected coordinates default to 0.0, and calculateDistance treats a 0 value as no selection.
	 */
	public double getSelectedLatitude() {
		return selectedLatitude;
	}

	public void setSelectedLatitude(double selectedLatitude) {
		this.selectedLatitude = selectedLatitude;
	}

	public double getSelectedLongitude() {
		return selectedLongitude;
	}

	public void setSelectedLongitude(double selectedLongitude) {
		this.selectedLongitude = selectedLongitude;
	}

	public void setCurrentFormattedAddress(String address) {
		currentFormattedAddress = address;
	}

	public String getCurrentFormattedAddress() {
		return currentFormattedAddress;
	}

	public String getLastEnteredLocation() {
		return lastEnteredLocation;
	}

	public void setLastEnteredLocation(String lastEnteredLocation) {
		this.lastEnteredLocation = lastEnteredLocation;
	}

	public void setCurrentPostcode(String postcode) {
		currentpostcode = postcode;
	}

	public String getCurrentPostcode() {
		return currentpostcode;
	}

	public void setCurrentStreet(String street) {
		currentstreet = street;
	}

	public String getCurrentStreet() {
		return currentstreet;
	}

	public void setCurrentCity(String city) {
		currentcity = city;
	}

	public String getCurrentCity() {
		return currentcity;
	}

	public String getCurrentHouseNumber() {
		return currentHouseNumber;
	}

	public void setCurrentHouseNumber(String houseNumber) {
		currentHouseNumber = houseNumber;
	}

	public void setDeliveryAreas(ArrayList<DeliveryArea> deliveryAreas) {
		this.deliveryAreas = deliveryAreas;
	}

	public ArrayList<DeliveryArea> getDeliveryAreas() {
		return deliveryAreas;
	}

	public void setCurrentDeliveryArea(DeliveryArea area) {
		currentDeliveryArea = area;
	}

	public DeliveryArea getCurrentDeliveryArea() {
		return currentDeliveryArea;
	}

	/**
	 * The previous list object is cleared in place before it is replaced, so any other code still
	 * holding that same object sees it empty.
	 */
	public void setCountryList(List<Country> list) {
		if (countrylist != null) {
			countrylist.clear();
			countrylist = null;
		}
		countrylist = list;
	}

	public List<Country> getCountryList() {
		return countrylist;
	}

	/**
	 * Assigns the country and refreshes the request helper first; everything after that runs only
	 * when both the activity and the country are non-null. The activity must be a TakeawayActivity
	 * because of the cast below.
	 */
	public void setCurrentCountry(Country country, Activity activity) {
		currentcountry = country;
		initRequestHelper();
		if (activity != null && country != null){
			Map<String,String> nameMap = country.getName().getMap();
			if(nameMap != null){
				TakeawayLog.log("Set current country to :"+ nameMap.get(LanguageEnum.EN.getIso()));
			}

			// Publishes the ISO code through a static field of the shared request helper, so
			// requests built there pick up the new country.
			com.telvinor.android.repositories.shared.request.RequestHelper.currentCountryIsoCode = country.getIsoCode();
			// The internal code is stored as a Float parsed from its text, so it must be numeric
			// text or Float.valueOf throws NumberFormatException.
			SharedPreferenceProvider.setData("countrycode", Float.valueOf(country.getCountryInternalCode()));
			updateWidget(activity);
			// Shortcuts are rebuilt from the favourites stored for the new country's internal
			// code, together with the country repository's current country.
			DynamicShortcutsManager.updateDynamicShortcuts(this, ((com.telvinor.android.repositories.favorite.FavoriteRepository) getComponent().provideFavoriteRepository()).getBlocking(country.getCountryInternalCode()), ((com.telvinor.android.repositories.config.country.CountryRepository) getComponent().provideCountryRepository()).getCurrentCountry());
			// Carts, menus and restaurant details are cleared after the widget and shortcuts are
			// updated, so nothing cached for the old country carries over to the new one.
			dataCleanUp();

            ((TakeawayActivity) activity).countryChangedManually = true;
            new ConfigBridge(this, null);
		}
	}

	/**
	 * Returns the first country in countrylist whose internal code equals the stored
	 * "preferredCountryCode". It returns null when the activity or the list is null, when nothing
	 * is stored, or when no country matches. The activity is only checked for null.
	 */
	public Country getPreferredCountry(Activity activity) {
		Country preferredCountry = null;

		if (activity != null && countrylist != null) {
			String code = SharedPreferenceProvider.getData("preferredCountryCode", null);
			boolean found = false;
			if (code != null) {
				for (int i = 0; i < countrylist.size() && !found; i++) {
					if (code.equals(countrylist.get(i).getCountryInternalCode())) {
						preferredCountry = countrylist.get(i);
						found = true;
					}
				}
			}
		}

		return preferredCountry;
	}

	/**
	 * Both overloads store under the same key and do nothing when the activity is null or the
	 * country is missing or empty; the activity is only checked for null.
	 */
	public void setPreferredCountry(Country county, Activity activity) {
		if (activity != null && county != null) {
			SharedPreferenceProvider.setData("preferredCountryCode",county.getCountryInternalCode());
		}
	}

	public void setPreferredCountry(String countryCode, Activity activity) {
		if (activity != null && !TextUtils.isEmpty(countryCode)) {
			SharedPreferenceProvider.setData("preferredCountryCode",countryCode);
		}
	}

	public void removePreferredCountry(TakeawayActivity activity) {
		SharedPreferenceProvider.removeData("preferredCountryCode");
	}

	/**
	 * Needs currentcountry to be set, because its internal code, logo URL and platform name are
	 * read without a null check. From Lollipop on, the update is scheduled as a job for
	 * ReceiverJobService that waits for any network; older versions send a broadcast with the same
	 * extras at once. In both cases the platform name is also saved under "countryUrl".
	 */
	public void updateWidget(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			PersistableBundle bundle = new PersistableBundle();
			bundle.putString("action", getPackageName() + RestaurantWidgetProvider.UPDATE_ACTION);
			bundle.putString("countrykey", currentcountry.getCountryInternalCode());
			bundle.putString("countryLogo", currentcountry.getLogoUrl());
			bundle.putString("countryUrl", currentcountry.getPlatformName());

			ComponentName mServiceComponent = new ComponentName(this, ReceiverJobService.class);
			// Uses a fixed job id, so scheduling again replaces a pending update instead of
			// queuing a second one.
			JobInfo mJobInfo = new JobInfo.Builder(17, mServiceComponent)
					.setExtras(bundle)
					.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
					.build();
			JobScheduler tm = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
			tm.schedule(mJobInfo);
		} else {
			Intent intentUpdate = new Intent();
			intentUpdate.setAction(getPackageName() + RestaurantWidgetProvider.UPDATE_ACTION);
			intentUpdate.putExtra("countrykey", currentcountry.getCountryInternalCode());
			intentUpdate.putExtra("countryLogo", currentcountry.getLogoUrl());
			intentUpdate.putExtra("countryUrl", currentcountry.getPlatformName());
			sendBroadcast(intentUpdate);
		}

		SharedPreferenceProvider.setData("countryUrl", currentcountry.getPlatformName());
	}

	public Country getCurrentCountry() {
		return currentcountry;
	}

	// Vietnam cities and districts
	public ArrayList<VietnamDeliveryArea> getVietnamCities() {
        return cities;
    }

	public void setVietnamCities(ArrayList<VietnamDeliveryArea> cities) {
        this.cities = cities;
    }

	public VietnamDeliveryArea getCurrentVietnamCity() {
        return currentVietnamCity;
    }

	public void setCurrentVietnamCity(VietnamDeliveryArea currentVietnamCity) {
        this.currentVietnamCity = currentVietnamCity;
    }

	public ArrayList<VietnamDeliveryArea> getVietnamDistricts() {
		return districts;
	}

	public void setVietnamDistricts(ArrayList<VietnamDeliveryArea> districts) {
        this.districts = districts;
    }

	public VietnamDeliveryArea getCurrentVietnamDistrict() {
        return currentDistrict;
    }

	public void setCurrentVietnamDistrict(VietnamDeliveryArea currentDistrict) {
        this.currentDistrict = currentDistrict;
    }

	public void setRestaurantList(RestaurantList list) {
		restaurantlist = list;
	}

	public RestaurantList getRestaurantList() {
		return restaurantlist;
	}

	public Map<String, RestaurantDetails> getRestaurantDetails() {
		return restaurantDetails;
	}

	public RestaurantDetails getCurrentRestaurant() {
		return currentRestaurant;
	}

	public void setCurrentRestaurant(RestaurantDetails restaurant) {
		currentRestaurant = restaurant;
	}

	/**
	 * Searches restaurantlist by id and returns the first match, or null when no item has that id.
	 * The list must be set first, since it is iterated without a null check.
	 */
	public RestaurantListItem getRestaurantItem(String id) {
		for (RestaurantListItem restaurantli : restaurantlist)
			if (restaurantli.getId().equals(id))
				return restaurantli;
		return null;
	}

	public RestaurantListItem getCurrentRestaurantListItem() {
		return currentRestaurantListItem;
	}

	public void setCurrentRestaurantListItem(
			RestaurantListItem currentRestaurantListItem) {
		this.currentRestaurantListItem = currentRestaurantListItem;
	}

	public void setBanks(ArrayList<Bank> list) {
		banks = list;
	}

	public ArrayList<Bank> getBanks() {
		return banks;
	}

	public void setBankRestaurantId(String id) {
		bankRestaurantId = id;
	}

	public String getBankRestaurantId() {
		return bankRestaurantId;
	}

	public Order getCurrentOrder() {
		return currentOrder;
	}

	public void setCurrentOrder(Order currentOrder) {
		this.currentOrder = currentOrder;
	}

	public ArrayList<Order> getOrderHistory() {
		return orderHistory;
	}

	public void setOrderHistory(ArrayList<Order> orderHistory) {
		this.orderHistory = orderHistory;
	}

	public boolean getIsReOrder() {
		return isReorder;
	}

	public void setIsReorder(boolean isReOrder) {
		isReorder = isReOrder;
	}

	public ArrayList<String> getResidences() {
		return residences;
	}

	/**
	 * Fills the fixed residence options in this order; resetDataset calls it after clearing its
	 * other fields.
	 */
	private void resetResidences() {
		residences = new ArrayList<>();
		residences.add("house");
		residences.add("apartment");
		residences.add("hotel");
		residences.add("office");
		residences.add("compound");
	}

	/**
	 * Returns null while no country is selected, even if an account is loaded, so callers see "no
	 * country" as "no user".
	 */
	public UserInfo getUserInfo() {
		if (currentcountry != null)
			return userInfo;
		return null;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Only tells the Android backup manager that data has changed; the platform decides when the
	 * backup actually runs.
	 */
	public void requestBackup() {
		new BackupManager(this).dataChanged();
	}

	/**
	 * Looks up the ID stored for the current country's internal code. It returns null when no IDs
	 * are loaded or when none exists for that code. Once IDs are loaded, a current country is
	 * required.
	 */
	public String getClientID() {
		if (clientIds == null)
			return null;

		return clientIds.get(currentcountry.getCountryInternalCode());
	}

	/**
	 * Needs the country list. For each country it reads the key "ClientID" plus the internal code
	 * and keeps non-empty values; for example, internal code "5" reads the key "ClientID5".
	 */
	public void readClientIDs() {
		if (countrylist != null) {
			if (clientIds == null)
				clientIds = new HashMap<>();

			for (Country c : countrylist) {
				String id = SharedPreferenceProvider.getUserData(
						SAVE_CLIENTID + c.getCountryInternalCode(), "");
				if (id.length() > 0)
					clientIds.put(c.getCountryInternalCode(), id);
			}

			// If we don't have a proper ClientID for the country, look up if an old one exists
			if (getClientID() == null || getClientID().length() == 0) {
				// When the current country still has no ID, an ID saved under the bare prefix is
				// moved to the default country code from resources. It is written under the prefix
				// plus that code and removed from the bare key, so the move happens only once.
				String key = SAVE_CLIENTID;

				String id = SharedPreferenceProvider.getUserData(key, "");
				if (id.length() > 0) {
					SharedPreferenceProvider.removeUserData(key);
					String defaultCountryCode = getString(R.string.defaultCountryCode);

					if (clientIds == null)
						clientIds = new HashMap<>();

					clientIds.put(defaultCountryCode, id);
					SharedPreferenceProvider.setUserData(SAVE_CLIENTID + defaultCountryCode, id);
				}
			}

			// Backup the new clientID's
			requestBackup();
		}
	}

	/**
	 * Stores an ID only when it is non-null, the current country has none yet, a country is set
	 * and no user is logged in; an existing ID is never overwritten here.
	 */
	public void writeClientID(String id) {
		if (id != null && getClientID() == null && getCurrentCountry() != null
				&& (getUserInfo() == null || !getUserInfo().isLoggedIn())) {
			SharedPreferenceProvider.setUserData(
					SAVE_CLIENTID + currentcountry.getCountryInternalCode(), id);
			if (clientIds == null)
				clientIds = new HashMap<>();
			clientIds.put(currentcountry.getCountryInternalCode(), id);
			requestBackup();
		}
	}

	/**
	 * Reads the flat account keys. The name key shows that an account exists, and the token key
	 * decides the logged-in state, matching writeUserInfo, which removes the token and profile
	 * keys for a logged-out user. Without the name key, the per-country migration runs instead.
	 * The loaded listener is notified in both cases.
	 */
	public void loadUserInfo() {
			if (SharedPreferenceProvider.containsUserData(USERINFO)) {
				UserInfo localUserInfo = new UserInfo();
				localUserInfo.setUserName(SharedPreferenceProvider.getUserData(USERINFO, ""));
				// Profile fields are read only when the token key exists; otherwise the object
				// keeps just the name and is marked logged out.
				if (SharedPreferenceProvider.containsUserData(USERINFO + USERINFO_TOKEN)) {
					localUserInfo.setId(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_ID, ""));
					localUserInfo.setToken(SharedPreferenceProvider.getUserData(USERINFO + USERINFO_TOKEN, ""));
					localUserInfo.setFirstName(SharedPreferenceProvider.getUserData(USERINFO
							+ USERINFO_FIRSTNAME, ""));
					localUserInfo.setLastName(SharedPreferenceProvider.getUserData(USERINFO
							+ USERINFO_LASTNAME, ""));
					localUserInfo.setEmail(SharedPreferenceProvider.getUserData(USERINFO
							+ USERINFO_EMAIL, ""));
					localUserInfo.setSocialType(SharedPreferenceProvider.getUserData(USERINFO
							+ USERINFO_SOCIALTYPE, 0));
					localUserInfo.setSocialToken(SharedPreferenceProvider.getUserData(USERINFO
							+ USERINFO_SOCIALTOKEN, ""));
					localUserInfo.setMigrated(SharedPreferenceProvider.getUserData(USERINFO
							+ USERINFO_IS_MIGRATED, false));
					localUserInfo.setLoggedIn(true);
				} else
					localUserInfo.setLoggedIn(false);

				userInfo = localUserInfo;
			} else
				mergeUserAccounts();
		if (datasetLoadedListener!=null) {datasetLoadedListener.onDatasetLoaded();}
	}

	/**
	 * Migrates per-country account keys into the flat keys. Only the first country in list order
	 * that has a token becomes the account, saved through writeUserInfo. Needs countrylist to be
	 * set.
	 */
	private void mergeUserAccounts() {
		// Migrate old installations containing multiple accounts per country
		boolean done = false;
		for (Country c : countrylist) {
			String append = "_" + c.getCountryInternalCode();
			if (SharedPreferenceProvider.containsUserData(USERINFO + append)) {
				if (!done
						&& SharedPreferenceProvider.containsUserData(USERINFO
								+ append + USERINFO_TOKEN)) {
					done = true;

					UserInfo localUserInfo = new UserInfo();
					localUserInfo.setUserName(SharedPreferenceProvider.getUserData(USERINFO
							+ append, ""));
					localUserInfo.setId(SharedPreferenceProvider.getUserData(USERINFO
							+ append + USERINFO_ID, ""));
					localUserInfo.setToken(SharedPreferenceProvider.getUserData(USERINFO
							+ append + USERINFO_TOKEN, ""));
					localUserInfo
							.setFirstName(SharedPreferenceProvider.getUserData(USERINFO
									+ append + USERINFO_FIRSTNAME, ""));
					localUserInfo.setLastName(SharedPreferenceProvider.getUserData(USERINFO
							+ append + USERINFO_LASTNAME, ""));
					localUserInfo.setEmail(SharedPreferenceProvider.getUserData(USERINFO
							+ append + USERINFO_EMAIL, ""));
					localUserInfo
							.setSocialType(SharedPreferenceProvider.getUserData(USERINFO
									+ append + USERINFO_SOCIALTYPE, 0));
					localUserInfo
							.setSocialToken(SharedPreferenceProvider.getUserData(USERINFO
									+ append + USERINFO_SOCIALTOKEN, ""));
					localUserInfo.setMigrated(SharedPreferenceProvider.getUserData(USERINFO
							+ append + USERINFO_IS_MIGRATED, false));
					localUserInfo.setLoggedIn(true);
					userInfo = localUserInfo;
					writeUserInfo();
				}

				// Removal runs for every country that has old keys, not only the adopted one, so
				// the migration leaves no per-country keys behind and cannot repeat.
				SharedPreferenceProvider.removeUserData(USERINFO + append);
				SharedPreferenceProvider.removeUserData(USERINFO + append + USERINFO_ID);
				SharedPreferenceProvider.removeUserData(USERINFO + append + USERINFO_TOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO + append
						+ USERINFO_FIRSTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + append + USERINFO_LASTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + append + USERINFO_EMAIL);
				SharedPreferenceProvider.removeUserData(USERINFO + append
						+ USERINFO_SOCIALTYPE);
				SharedPreferenceProvider.removeUserData(USERINFO + append
						+ USERINFO_SOCIALTOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO + append
						+ USERINFO_IS_MIGRATED);
			}
		}
		requestBackup();
	}

	/**
	 * The name is stored whenever it is non-empty. The other fields are stored only for a
	 * logged-in user with a non-empty token and are removed otherwise, which is what makes
	 * loadUserInfo see a logged-out user next time.
	 */
	public void writeUserInfo() {
		if (userInfo != null) {
			if (userInfo.getUserName() != null
					&& userInfo.getUserName().length() > 0)
				SharedPreferenceProvider.setUserData(USERINFO,userInfo.getUserName());

			if (userInfo.isLoggedIn()
					&& (userInfo.getToken() != null && userInfo.getToken()
							.length() > 0)) {
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_ID,
						userInfo.getId());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_TOKEN,
						userInfo.getToken());
				SharedPreferenceProvider.setUserData(USERINFO
						+ USERINFO_FIRSTNAME, userInfo.getFirstName());
				SharedPreferenceProvider.setUserData(USERINFO
						+ USERINFO_LASTNAME, userInfo.getLastName());
				SharedPreferenceProvider.setUserData(USERINFO + USERINFO_EMAIL,
						userInfo.getEmail());
				SharedPreferenceProvider.setUserData(USERINFO
						+ USERINFO_SOCIALTYPE, userInfo.getSocialType());
				SharedPreferenceProvider.setUserData(USERINFO
						+ USERINFO_SOCIALTOKEN, userInfo.getSocialToken());
				SharedPreferenceProvider.setUserData(USERINFO
						+ USERINFO_IS_MIGRATED, userInfo.isMigrated());
			} else {
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_ID);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_TOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO
						+ USERINFO_FIRSTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO
						+ USERINFO_LASTNAME);
				SharedPreferenceProvider.removeUserData(USERINFO + USERINFO_EMAIL);
				SharedPreferenceProvider.removeUserData(USERINFO
						+ USERINFO_SOCIALTYPE);
				SharedPreferenceProvider.removeUserData(USERINFO
						+ USERINFO_SOCIALTOKEN);
				SharedPreferenceProvider.removeUserData(USERINFO
						+ USERINFO_IS_MIGRATED);
			}

			requestBackup();
		}
	}

	/**
	 * Changes only the in-memory account; social type 1 also logs out through the Facebook SDK's
	 * LoginManager. The stored keys remain until writeUserInfo runs, which then takes its removal
	 * branch because the token is null.
	 */
	public void logoutUserInfo() {
		if (userInfo != null) {
			// Social type 1: Facebook login
			if (userInfo.getSocialType() == 1) {
				LoginManager.getInstance().logOut();
			}
			userInfo.setLoggedIn(false);
			userInfo.setToken(null);
		}
	}

	/**
	 * The old map is cleared in place before it is replaced, so other holders of that map see it
	 * empty.
	 */
	public void setUserData(HashMap<String, String> data) {
		if (user_list != null) {
			user_list.clear();
			user_list = null;
		}
		user_list = data;
	}

	public HashMap<String, String> getUserData() {
		return user_list;
	}

	/**
	 * Rebuilds user_list from the stored contact fields, each defaulting to the empty string, and
	 * reads the e-mail into its own field. It then moves the history observer onto a new query for
	 * the current country's ISO code, limited to 5 entries, so a current country must be set.
	 */
	public void readUserData() {
		user_list = new HashMap<>();
		user_list.put("Name", SharedPreferenceProvider.getUserData("Name", ""));
		user_list.put("Companyname", SharedPreferenceProvider.getUserData(
				"Companyname", ""));
		user_list.put("Phonenumber", SharedPreferenceProvider.getUserData(
				"Phonenumber", ""));
		email = SharedPreferenceProvider.getUserData(SAVE_MAIL, "");
		user_list.put("FullAddress", SharedPreferenceProvider.getUserData("FullAddress", ""));
		user_list.put("Postcode", SharedPreferenceProvider.getUserData(
				"Postcode", ""));
		user_list.put("City", SharedPreferenceProvider.getUserData("City", ""));

		user_list.put("Flatnumber", SharedPreferenceProvider.getUserData(
				"Flatnumber", ""));
		user_list.put("Housename", SharedPreferenceProvider.getUserData("Housename", ""));
		user_list.put("Entrance",
				SharedPreferenceProvider.getUserData("Entrance", ""));
		user_list.put("Stock", SharedPreferenceProvider.getUserData("Stock", ""));
		user_list.put("Door", SharedPreferenceProvider.getUserData("Door", ""));
		user_list.put("Intercom",
				SharedPreferenceProvider.getUserData("Intercom", ""));
		user_list.put("Accesscode", SharedPreferenceProvider.getUserData(
				"Accesscode", ""));
		user_list.put("Floor", SharedPreferenceProvider.getUserData("Floor", ""));
		user_list.put("Remarks", SharedPreferenceProvider.getUserData("Remarks", ""));

        // Vietnam
        user_list.put("VietnamCity", SharedPreferenceProvider.getUserData("VietnamCity", ""));
        user_list.put("VietnamDistrict", SharedPreferenceProvider.getUserData("VietnamDistrict", ""));
        user_list.put("Ward", SharedPreferenceProvider.getUserData("Ward", ""));
        user_list.put("Residence", SharedPreferenceProvider.getUserData("Residence", ""));
        user_list.put("ApartmentName", SharedPreferenceProvider.getUserData("ApartmentName", ""));
        user_list.put("RoomNumber", SharedPreferenceProvider.getUserData("RoomNumber", ""));
        user_list.put("BuildingName", SharedPreferenceProvider.getUserData("BuildingName", ""));
        user_list.put("HotelName", SharedPreferenceProvider.getUserData("HotelName", ""));
        user_list.put("CompoundName", SharedPreferenceProvider.getUserData("CompoundName", ""));
        user_list.put("CompoundAdress", SharedPreferenceProvider.getUserData("CompoundAdress", ""));

		// The old LiveData is detached first. observeForever keeps an observer active until it is
		// removed, so without this step each call would leave one more source feeding the same
		// list.
		if (nominatimHistoryData != null) {
			nominatimHistoryData.removeObserver(nominatimHistoryObserver);
		}
		nominatimHistoryData = locationHistoryRepository.get(
				getCurrentCountry().getIsoCode(),
            5
        );
		nominatimHistoryData.observeForever(nominatimHistoryObserver);
	}

	/**
	 * Writes back the same keys that readUserData reads, taking the values from user_list and the
	 * e-mail field, so user_list must not be null here.
	 */
	public void writeUserData() {
		SharedPreferenceProvider.setUserData("Name", user_list.get("Name"));
		SharedPreferenceProvider.setUserData("Companyname",
				user_list.get("Companyname"));
		SharedPreferenceProvider.setUserData("Phonenumber",
				user_list.get("Phonenumber"));
		SharedPreferenceProvider.setUserData(SAVE_MAIL, email);
		SharedPreferenceProvider.setUserData("FullAddress", user_list.get("FullAddress"));
		SharedPreferenceProvider.setUserData("Postcode",
				user_list.get("Postcode"));
		SharedPreferenceProvider.setUserData("City", user_list.get("City"));

		SharedPreferenceProvider.setUserData("Flatnumber",
				user_list.get("Flatnumber"));
		SharedPreferenceProvider.setUserData("Housename", user_list.get("Housename"));
		SharedPreferenceProvider.setUserData("Entrance",
				user_list.get("Entrance"));
		SharedPreferenceProvider.setUserData("Stock", user_list.get("Stock"));
		SharedPreferenceProvider.setUserData("Door", user_list.get("Door"));
		SharedPreferenceProvider.setUserData("Intercom",
				user_list.get("Intercom"));

		SharedPreferenceProvider.setUserData("Accesscode",
				user_list.get("Accesscode"));
		SharedPreferenceProvider.setUserData("Floor", user_list.get("Floor"));
		SharedPreferenceProvider.setUserData("Remarks", user_list.get("Remarks"));

        // Vietnam
        SharedPreferenceProvider.setUserData("VietnamCity", user_list.get("VietnamCity"));
        SharedPreferenceProvider.setUserData("VietnamDistrict", user_list.get("VietnamDistrict"));
        SharedPreferenceProvider.setUserData("Ward", user_list.get("Ward"));
        SharedPreferenceProvider.setUserData("Residence", user_list.get("Residence"));
        SharedPreferenceProvider.setUserData("ApartmentName", user_list.get("ApartmentName"));
        SharedPreferenceProvider.setUserData("RoomNumber", user_list.get("RoomNumber"));
        SharedPreferenceProvider.setUserData("BuildingName", user_list.get("BuildingName"));
        SharedPreferenceProvider.setUserData("HotelName", user_list.get("HotelName"));
        SharedPreferenceProvider.setUserData("CompoundName", user_list.get("CompoundName"));
        SharedPreferenceProvider.setUserData("CompoundAdress", user_list.get("CompoundAdress"));

        requestBackup();
	}

	public List<LocationHistoryNominatim> getNominatimHistory() {
		return NominatimHistoryTools.nonNull(nominatimHistory);
	}

	/**
	 * Saves a single entry through the repository only; the in-memory list is not changed here.
	 */
	public void addNominatimHistory(LocationHistoryNominatim nominatim) {
		NominatimHistoryTools.writeNominatimHistory(
            locationHistoryRepository,
            nominatim
        );
        requestBackup();
	}

	/**
	 * Adds to the in-memory list only, without saving; writeNominatimHistory persists that list.
	 */
	public void addNominatimHistory(List<LocationHistoryNominatim> nominatims) {
		nominatimHistory.addAll(nominatims);
	}

	public void clearNominatimHistory() {
        nominatimHistory.clear();
	}

	/**
	 * Returns the value that the newly created LiveData holds at call time, which is null if none
	 * has been set yet; it does not wait for the query to finish.
	 */
	public List<LocationHistoryNominatim> getLocationHistoryNominatims(
        final String countryIsoCode,
        final int maximumNumberOfItems
    ) {
		return locationHistoryRepository.get(
            countryIsoCode,
            maximumNumberOfItems
        ).getValue();
	}

	/**
	 * Saves the whole in-memory list through the repository and asks for a backup.
	 */
	public void writeNominatimHistory() {
		NominatimHistoryTools.writeNominatimHistory(
            locationHistoryRepository,
            nominatimHistory
       );
		requestBackup();
	}

	@Deprecated
	public NominatimResult getCurrentNominatim() {
		return currentNominatim;
	}

	@Deprecated
	public void setCurrentNominatim(NominatimResult currentNominatim) {
		this.currentNominatim = currentNominatim;
	}

	public String getCurrentPlaceReference() {
		return currentPlaceReference;
	}

	public void setCurrentPlaceReference(String currentPlaceReference) {
		this.currentPlaceReference = currentPlaceReference;
	}

	/**
	 * The previous map is cleared in place before it is replaced, as in setUserData.
	 */
	public void setFavorites(HashMap<String, Favorite> list) {
		if (favorites_list != null) {
			favorites_list.clear();
			favorites_list = null;
		}
		favorites_list = list;
	}

	public HashMap<String, Favorite> getFavorites() {
		return favorites_list;
	}

	/**
	 * Favourites are keyed by restaurant ID, so adding the same ID again replaces the earlier
	 * entry; writeFavorites has to run to keep the change on disk.
	 */
	public void addToFavorites(String restID, Favorite fav) {
		favorites_list.put(restID, fav);
	}

	public void removeFromFavorites(String restID) {
		favorites_list.remove(restID);
	}

	public int getOrderingMode() {
		return orderingMode;
	}

	public DeliveryType getDeliveryType() {
		return deliveryType;
	}

	/**
	 * Reads the stored mode, defaulting to ORDER_DELIVERY (1), and derives the delivery type from
	 * it so both fields stay in step; setOrderingMode keeps the same pairing when it saves.
	 */
	public void readOrderingMode() {
		orderingMode = SharedPreferenceProvider.getData("ordermode", ORDER_DELIVERY);
		deliveryType = DeliveryType.getValue(orderingMode);
	}

	public void setOrderingMode(int mode) {
		orderingMode = mode;
		SharedPreferenceProvider.setData("ordermode", mode);

		deliveryType = DeliveryType.getValue(orderingMode);
	}

	@SuppressWarnings("unchecked")
	public void readFavorites() {
		try {

			// favorites_list is reset to an empty map before reading, so any failure leaves it
			// empty. A missing or unreadable file ends in the outer IOException handler, and an
			// unknown class or a non-HashMap object is dropped after reading.
			favorites_list = new HashMap<>();

			FileInputStream fis = openFileInput(FAV_SAVE_FILE);
			BufferedInputStream bis = new BufferedInputStream(fis);

			ObjectInput ois;
			try {
				// If the stream header can't be read, the file stream is closed here before the
				// exception reaches the outer handler, because no ObjectInputStream exists yet to
				// close it.
				ois = new ObjectInputStream(bis);
			} catch (IOException e) {
				fis.close();
				throw e;
			}

			try {
				favorites_list = (HashMap<String, Favorite>) ois.readObject();
			} catch (ClassNotFoundException | ClassCastException e) {
				// Saved favourites can't be restored
			} finally {
				ois.close();
			}

			// Remove favourites without coordinates in polygon-only countries
            boolean changed = false;
            // Entries are removed through the iterator, so the map can change during the loop
            // without a ConcurrentModificationException. An entry goes only when its country is
            // polygon-only and both coordinates are exactly 0. For example, latitude 0 and
            // longitude 0 in a polygon-only country is removed, while latitude 0 and longitude 4.9
            // is kept.
            if (favorites_list != null) {
                for (Iterator<Map.Entry<String, Favorite>> it = favorites_list.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, Favorite> entry = it.next();
                    Favorite fav = entry.getValue();

                    if (CountryConfigurationsKt.internalCountryCodeIsPolygonOnly(fav.getCountry())
                            && fav.getLatitude() == 0 && fav.getLongitude() == 0) {
                        changed = true;
                        it.remove();
                    }
                }
            }
            // Only rewrite the file if something was removed
			if (changed)
				writeFavorites();

		} catch (IOException e) {
			// No saved favourites
		}
	}

	/**
	 * Serializes the whole favourites map to the private file and replaces its contents; closing
	 * the object stream also closes the buffered and file streams. Failures are only printed, so
	 * the caller is not told when a save fails.
	 */
	public void writeFavorites() {
		try {
			FileOutputStream fos = openFileOutput(FAV_SAVE_FILE,
					Context.MODE_PRIVATE);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			ObjectOutput oos = new ObjectOutputStream(bos);
			try {
				oos.writeObject(favorites_list);
			} finally {
				oos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calculates the distance in km between the selected location and the given point,
	 * or -1 if no location is selected
	 */
	public double calculateDistance(double latPoint, double longPoint) {
		// If either selected coordinate is exactly 0, this counts as no selection and the result
		// is -1. Example: selected 52.0, 5.0 and point 52.0, 6.0 give dLat 0 and dLng ≈ 0.017453
		// rad, a ≈ cos²(52°)·sin²(0.0087266) ≈ 2.886e-5, c ≈ 0.010745, and 6371·c ≈ 68.5 km. Here
		// 6371 is the Earth's mean radius in km.
		Double latUser = getSelectedLatitude();
		Double longUser = getSelectedLongitude();
		double rest = -1;
		if(latUser != 0 && longUser != 0) {
			/** HAVERSINE Formula **/
			// distance between latitudes and longitudes
			double dLat = Math.toRadians(latPoint - latUser);
			double dLng = Math.toRadians(longPoint - longUser);

			// convert to radians
			latUser = Math.toRadians(latUser);
			latPoint = Math.toRadians(latPoint);

			// apply formulae
			double a = Math.pow(Math.sin(dLat / 2), 2) +
					Math.cos(latUser) *
							Math.cos(latPoint) *
							Math.pow(Math.sin(dLng / 2), 2);
			double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
			rest = 6371 * c;
		}

		return rest;
	}


	/**
	 * Requires both coarse and fine location. Below API 23, permissions are granted at install
	 * time, so it returns true.
	 */
	@Override
	public boolean hasLocationPermission(){
		if (isMarshmellow()) {
			if ((checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
					|| (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * False when the accessibility service is unavailable or accessibility is turned off.
	 */
	public boolean isAccessibilityEnabled(){
		AccessibilityManager accessibilityManager = ((AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE));
		return accessibilityManager != null && accessibilityManager.isEnabled();
	}

	public String getSelectedUserAddressId() {
		return selectedUserAddressId;
	}

	public void setSelectedUserAddressId(String userAddressId) {
		this.selectedUserAddressId = userAddressId;
	}

	public Map<String, List<Pair<String, String>>> getProductRemarkMap() {
		return productRemarkMap;
	}

	public void setLocationAccurate(boolean locationAccurate) {
		isLocationAccurate = locationAccurate;
	}

	public boolean isLocationAccurate() {
		return isLocationAccurate;
	}

	/**
	 * Only resets the index to 0; getHeaderIndex returns that field as it stands.
	 */
	public void generateHeaderIndex(){
		HEADER_INDEX=0;
	}

	public int getHeaderIndex(){
		return HEADER_INDEX;
	}

	/**
	 * Records the current page and state as Crashlytics keys, so crash reports carry them. For
	 * internal code "239", the chosen city and district are recorded as id-name pairs instead of a
	 * postcode. For the RO and BG codes no location key is set, and any other country records its
	 * postcode.
	 */
	public void setCrashlyticsTracking(String currentPage) {
		// Track the current page
		Crashlytics.setString("currentPage", currentPage);

		// Track current choices
		Crashlytics.setString("currentLanguage", (getCurrentLanguage() == null) ? "no language" : getCurrentLanguage().getLanguageCode());
		Crashlytics.setString("xmlVersion", "5.17");
		Crashlytics.setString("currentCountry", ((getCurrentCountry() == null) ? "no country code" : getCurrentCountry().getIsoCode()).toUpperCase());
		if (isCountry("239")) {
			Crashlytics.setString("currentVnCity", (getCurrentVietnamCity() == null) ? "no VN city" : getCurrentVietnamCity().getNodeId() + "-" + getCurrentVietnamCity().getNodeName());
			Crashlytics.setString("currentVnDistrict", (getCurrentVietnamDistrict() == null) ? "no VN district" : getCurrentVietnamDistrict().getNodeId() + "-" + getCurrentVietnamDistrict().getNodeName());
		} else if (isCountry(Country.COUNTRYCODE_RO) || isCountry(Country.COUNTRYCODE_BG)) {
			// Just leave blank
		} else {
			Crashlytics.setString("currentPostcode", (getCurrentPostcode() == null) ? "no postcode" : getCurrentPostcode());
		}

		if (getCurrentGeoLocation() != null) {
			Crashlytics.setDouble("geoLat", getCurrentGeoLocation().getLatitude());
			Crashlytics.setDouble("geoLng", getCurrentGeoLocation().getLongitude());
		}

		Crashlytics.setDouble("currentLat", getSelectedLatitude());
		Crashlytics.setDouble("currentLng", getSelectedLongitude());

		Crashlytics.setInt("currentOrderMethod", getOrderingMode());
		Crashlytics.setString("currentRestaurant", (currentRestaurant == null) ? "no restaurant" : currentRestaurant.getId());

		// Track user
		if (getUserInfo() != null && getUserInfo().isLoggedIn()) {
			Crashlytics.setUserIdentifier(getUserInfo().getId());
			Crashlytics.setBool("logged in", true);
			Crashlytics.setString("logged in type", (getUserInfo().getSocialType() == 0) ? "email" : "social");
		} else {
			Crashlytics.setUserIdentifier((getClientID() == null) ? "no client id" : getClientID());
			Crashlytics.setBool("logged in", false);
		}

		// Track accessibility state
		if (isAccessibilityEnabled()) {
			Crashlytics.setBool("accessibility enabled", true);
		}
	}

	public void setExtraCrashlyticsTracking(String key, String value) {
		Crashlytics.setString(key, value);
	}

	public static void log(String log) {
	}

	public NotificationHelper getNotificationHelper() {
		return notificationHelper;
	}

	/**
	 * Registers the listener that loadUserInfo notifies after it loads or migrates the account; a
	 * later call replaces it.
	 */
	public void setConfigurationLoaded(DatasetLoadedListener l) {
		this.datasetLoadedListener = l;
	}

	// Holds all user carts (over all restaurants)
	public Cart getCart(String restaurantId) {
		// Creates and stores an empty Cart for an unknown restaurant ID, so callers always get a
		// cart and repeated calls return the same object.
		if (cartMap.get(restaurantId) == null) {
			cartMap.put(restaurantId, new Cart());
		}
		return cartMap.get(restaurantId);
	}

	public void setCart(String restaurantId, Cart cart) {
		cartMap.put(restaurantId, cart);
	}

	public void clearCarts() {
		cartMap.clear();
	}

	/**
	 * Clears the per-restaurant caches in place; resetDataset and setCurrentCountry call it so
	 * nothing cached for one country carries into the next.
	 */
	public void dataCleanUp() {
		if (cartMap!=null) {
			cartMap.clear();
		}
		if (menucards != null) {
			menucards.clear();
		}
		if (restaurantDetails != null) {
			restaurantDetails.clear();
		}
	}

	public Menu getMenucard(String restaurantId) {
		// Returns null when no menu is cached for that ID; entries disappear whenever dataCleanUp
		// runs.
		return menucards.get(restaurantId);
	}

	public Menu getMenucard(RestaurantListItem restaurant) {
		return getMenucard(restaurant.getId());
	}

	public void setMenucard(RestaurantListItem restaurant, Menu menu) {
		setMenucard(restaurant.getId(), menu);
	}

	public void setMenucard(String restaurantId, Menu menu) {
		menucards.put(restaurantId, menu);
	}

	private DatasetLoadedListener datasetLoadedListener;

	protected NotificationHelper notificationHelper;

	private static Dataset instance;

	private Tracker tracker;

	private Map<String, Integer> additivesMapping;
	private Map<String, Integer> allergensMapping;

	// Client IDs per country
	private HashMap<String, String> clientIds;

	// Countries
	private List<Country> countrylist;

	// Current country
	private Country currentcountry;

	// Current position
	private Location currentLocation;
	private String geoLocationPostcode;
	private double selectedLatitude;		// Selected lat-lng
	private double selectedLongitude;
	private String currentFormattedAddress;	// Current formatted address
	private String currentPlaceReference;   // Current place reference
	private String lastEnteredLocation;
	private String currentpostcode;
	private String currentstreet;
	private String currentcity;
	private String currentHouseNumber;

	// Current delivery area
	private DeliveryArea currentDeliveryArea;
	private ArrayList<DeliveryArea> deliveryAreas;

	//Current city and district (Vietnam)
	private ArrayList<VietnamDeliveryArea> cities;
	private VietnamDeliveryArea currentVietnamCity;
	private ArrayList<VietnamDeliveryArea> districts;
	private VietnamDeliveryArea currentDistrict;

	// Residences
	private ArrayList<String> residences;

	// Current user
	private UserInfo userInfo;

	private String email = "";

	// Current order preferences
	private int orderingMode = ORDER_DELIVERY;
	private DeliveryType deliveryType = DeliveryType.DELIVERY;

	// Restaurant List (currently displayed list)
	private RestaurantList restaurantlist;

	// Address search result (single best result)
	@Deprecated
	private NominatimResult currentNominatim;

	// Favorites
	private HashMap<String, Favorite> favorites_list = new HashMap<>();

	// Current restaurant
	private RestaurantDetails currentRestaurant;
	private RestaurantListItem currentRestaurantListItem;
	private HashMap<String, Menu> menucards = new HashMap<>();
	private Map<String, RestaurantDetails> restaurantDetails = new HashMap<>();
	/**
	 * Carts keyed by restaurant ID, created on demand by getCart and emptied by clearCarts and
	 * dataCleanUp.
	 */
	private Map<String, Cart> cartMap = new HashMap<>();

	// Restaurant payment options
	private ArrayList<Bank> banks;
	private String bankRestaurantId;

	// Current order
	private Order currentOrder;

	// Order history
	private ArrayList<Order> orderHistory;

	private String selectedUserAddressId;	//User selected address Id

	/**
	 * Final, so the map object itself never changes; callers edit its contents through
	 * getProductRemarkMap.
	 */
	private final Map<String, List<Pair<String, String>>> productRemarkMap = new HashMap<>();

	// Is this a reorder?
	private boolean isReorder;

	// User data list
	private HashMap<String, String> user_list = new HashMap<>();

	private int HEADER_INDEX;
}
