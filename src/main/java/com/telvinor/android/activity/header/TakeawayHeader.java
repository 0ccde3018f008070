/*
 * Runs the collapsible app header as a fragment with three layouts (small, normal, large) and a
 * location picker: an auto-complete field, or city and district spinners for the country with
 * internal code "239". Typed text is debounced through AutoCompleteRunner to the auto-complete
 * helper, whose results return through addNominatimResults into nominatimAdapter. A chosen entry
 * lands in currentNominatim and the shared Dataset, and showRestaurantAction passes it to the
 * activity's search methods. View sizes are measured once after the first layout pass, and every
 * later mode change restores views from those snapshots through initHeaderState.
 */
package com.telvinor.android.activity.header;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.AutoCompleteHelper;
import com.telvinor.android.EventTrackerManager;
import com.telvinor.android.GooglePlaceHelper;
import com.telvinor.android.NominatimHelper;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.EmergencyMessage;
import com.telvinor.android.data.NominatimResult;
import com.telvinor.android.data.UserInfo;
import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressParameters;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;
import com.telvinor.android.repositories.addresses.model.UserAddress;
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.service.RequestResponse;
import com.telvinor.android.repositories.service.requests.RequestErrorParser;
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.util.GlideUtilsKt;
import com.telvinor.android.views.InstantAutoComplete;
import com.telvinor.android.views.ReflectionSpinner;
import com.telvinor.android.views.TakeawayImageSpinnerAdapter;
import com.telvinor.android.views.TakeawaySpinnerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TakeawayHeader extends Fragment implements ITakeawayHeader {

	
	/**
	 * Layout mode values for layoutMode, setLayoutMode and animateHeader; initHeaderState and the
	 * animation switch treat any other value as a no-op.
	 */
	public static final int SMALL = 0;
	public static final int NORMAL = 1;
	public static final int LARGE = 2;
	
	/**
	 * Set in onAttach from the host activity; nearly every callback below reads it, so the
	 * fragment must not be used before attach.
	 */
	protected TakeawayActivity activity;
	protected Dataset dataset;
	
	/**
	 * Current mode, LARGE until changed. When views are not measured yet, initHeaderState only
	 * stores the requested mode here, and the first global layout pass applies it.
	 */
	private int layoutMode = LARGE;
	protected InstantAutoComplete locationText;
	protected TextView locationTextClear;
	
	/**
	 * Rebuilt by setAutoCompleteHelper on create and resume and destroyed on pause, so it can be
	 * null; every caller checks for null first.
	 */
	protected AutoCompleteHelper autoCompleteHelper = null;
	
	private RelativeLayout mainLayout;

	private HeaderLayoutParams topLayoutParams;
	private ViewGroup topLayout;
	private ImageView menuButton;

	protected ImageView smallLogoImage;
	/**
	 * True while a header transition runs; animateHeader refuses to start another one and
	 * focusLocationText waits instead of opening the drop-down.
	 */
	private boolean isAnimating = false;
	/**
	 * Non-null from the moment a transition is requested until its last animation ends;
	 * animateHeader also refuses to start while it is set.
	 */
	private Thread animationThread = null;
	/**
	 * Starts with one permit. The animation end handlers release only when no permit is left, so
	 * the count never rises above one.
	 */
	private final Semaphore availableAnim = new Semaphore(1, true);

	/**
	 * Snapshots of each header section's size, margins and padding, filled by
	 * calculateHeaderValues and read back by initHeaderState and the animation objects.
	 */
	private HeaderLayoutParams largeHeaderParams;
	private ViewGroup largeHeader;
	private TextView whereToOrder;
	protected ReflectionSpinner vietnamCitySpinner;
	/**
	 * City and district picked in the spinners; the district touch handler refuses to open
	 * districts while the city is null.
	 */
	private VietnamDeliveryArea selectedVietnamCity;
	protected ReflectionSpinner vietnamDistrictSpinner;
	private VietnamDeliveryArea selectedVietnamDistrict;
	protected Button showRestaurantsButton;

	private HeaderLayoutParams normalHeaderParams;
	private ViewGroup normalHeader;
	protected TextView normalPostcodeTextView, smallPostcodeTextView;
	private View normalPostcodeButton, smallPostcodeButton;

	private HeaderLayoutParams smallHeaderParams;
	private ViewGroup smallHeader;
	private ImageView menuButton2;

	protected TakeawayImageSpinnerAdapter vietnamCityAdapter;
	protected TakeawaySpinnerAdapter vietnamDistrictAdapter;
	protected NominatimAdapter nominatimAdapter = null;

	private int maxHeight, maxWidth;

	/**
	 * Entry the user picked from the drop-down, or null when the typed text should be used as is;
	 * showRestaurantAction branches on its type.
	 */
	protected NominatimResult currentNominatim = null;
	/**
	 * Last result list passed to addNominatimResults, kept so refreshNominatimsForAddresses can
	 * rebuild the drop-down after the user's saved addresses change.
	 */
	private ArrayList<NominatimResult> currentNominatimResults = null;
	/**
	 * Upper bound on drop-down rows before saved addresses and history are appended; search
	 * results themselves are not cut to this count.
	 */
	private static final int MAX_NOMINATIMS = 10;
	/**
	 * Loaded flags let the spinner selection handlers tell a real user choice from the selection
	 * made when an adapter is first attached; resetTexts clears both.
	 */
	private boolean isVietnamDistrictLoaded = false;
	private boolean isVietamCityLoaded;
	private ImageView logoImage;
	private View locationTextContainer;

	private View blueBall, smallBlueBall;

	private ImageView headerBackground;
	/**
	 * GPS result shown as the first city spinner row. Zero latitude and longitude mean a location
	 * lookup is still pending.
	 */
	private NominatimResult vietnamGeoLocation = null;
	private NormalToLargeHeaderAnimation normalToLargeAnimation;
	private SmallToNormalHeaderAnimation smallToNormalAnimation;

	/**
	 * Created lazily the first time history is needed in addNominatimResults and reused
	 * afterwards.
	 */
	private LocationHistoryRepository locationHistoryRepository;
	
	/**
	 * Empty here; onCreateView calls it last, after all views are bound.
	 */
	@Override
	public void loadHeaderImage()  {
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The cast requires a TakeawayActivity host; any other activity throws a
		// ClassCastException here.
		this.activity = (TakeawayActivity) activity;
		this.dataset = this.activity	.getDataset();
	}

	@Override
	public void onPause() {
		super.onPause();
		
		// The helper is dropped while paused and rebuilt in onResume, so no auto-complete request
		// is sent from a paused screen.
		if(autoCompleteHelper != null) {
    		autoCompleteHelper.destroy();
    		autoCompleteHelper = null;
    	}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if(autoCompleteHelper == null)
			setAutoCompleteHelper();
	}
	
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Tablet and phone layouts must both define every id looked up below, because the lookups
		// are not null-checked.
		View view = null;
		if(activity.isTablet()) 
			view = inflater.inflate(R.layout.takeaway_header_tablet, container, false);
		else
			view = inflater.inflate(R.layout.takeaway_header, container, false);
		
		smallHeader = (LinearLayout)view.findViewById(R.id.smallHeader);
		normalHeader = (ViewGroup)view.findViewById(R.id.normalHeader);
		largeHeader = (LinearLayout)view.findViewById(R.id.largeHeader);
		topLayout = (LinearLayout)view.findViewById(R.id.topLayout);
		mainLayout = (RelativeLayout)view.findViewById(R.id.mainLayout);
		
		// Debug builds paint all three header sections grey.
		if (XMLRequestHelper.isDebugMode()) {
			smallHeader.setBackgroundColor(activity.getResources().getColor(R.color.takeaway_grey));
			normalHeader.setBackgroundColor(activity.getResources().getColor(R.color.takeaway_grey));
			largeHeader.setBackgroundColor(activity.getResources().getColor(R.color.takeaway_grey));
		}
		
		headerBackground = (ImageView)view.findViewById(R.id.headerBackground);
		logoImage = (ImageView)view.findViewById(R.id.logoImage);
		smallLogoImage = (ImageView)view.findViewById(R.id.smallLogoImage);
		// Needs activity and dataset from onAttach, and smallLogoImage bound just above.
		setSmallLogo();
		
		smallPostcodeTextView = (TextView)smallHeader.findViewById(R.id.smallPostcodeTextView);
		smallPostcodeButton = smallHeader.findViewById(R.id.smallPostcodeButton);
		// Tapping the location shown in the small header scrolls a restaurant list to the top,
		// then reopens location entry. For country "239" there is no text field, so the header
		// expands straight to LARGE with its spinners; otherwise focusLocationText expands it and
		// opens the drop-down. With no country set only the tracking event fires.
		smallPostcodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(activity.getContent() instanceof RestaurantListContent) {
					((RestaurantListContent) activity.getContent()).scrollToTop();
				}
				if(dataset.getCurrentCountry() != null){
					if(!dataset.isCountry("239")){
						focusLocationText();
					} else {
						activity.dismissKeyboard();
						setLayoutMode(2, true);
					}
				}
				EventTrackerManager.trackGtmLocationChanged();
			}
		});

		normalPostcodeButton = normalHeader.findViewById(R.id.normalPostcodeButton);
		normalPostcodeTextView = (TextView)normalHeader.findViewById(R.id.normalPostcodeTextView);
		// Same as the small header button, except it does not scroll the restaurant list.
		normalPostcodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dataset.getCurrentCountry() != null){
					if(!dataset.isCountry("239")){
						focusLocationText();
					} else {
						activity.dismissKeyboard();
						setLayoutMode(2, true);
					}
				}
				EventTrackerManager.trackGtmLocationChanged();
			}
		});

		// Picks the auto-complete service for the current country before the text field and
		// adapter exist; the helper only receives requests later, from AutoCompleteRunner and
		// showRestaurantAction.
		setAutoCompleteHelper();
		nominatimAdapter = new NominatimAdapter(activity, new ArrayList<>());
		
		locationTextContainer = view.findViewById(R.id.locationTextContainer);
		locationTextClear = (TextView)view.findViewById(R.id.locationTextClear);
		locationTextClear.setVisibility(View.GONE);
		// Clearing goes through setLocationText, so the text watcher ignores the change and no
		// search is scheduled; leaving ambiguous mode also empties the drop-down.
		locationTextClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setLocationText("");
				locationTextClear.setVisibility(View.GONE);
				
				if (ambiguousAddresses) 
					setAbiguousAddressesMode(false);
			}
		});
		
		// With accessibility on, a hint view is shown so screen-reader users know a drop-down list
		// follows the field.
		if(activity.isAccessibilityEnabled()) {
			view.findViewById(R.id.dropDownInstructions).setVisibility(View.VISIBLE);
			view.findViewById(R.id.dropDownInstructions).setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section, R.string.accessibility_location_hint));
		}
		
		locationText = (InstantAutoComplete)view.findViewById(R.id.locationText);
		
		// The search icon shows only while the field is empty; the text watcher swaps it for the
		// clear button once text is typed.
		locationText.setCompoundDrawables(null, null, activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), null);
		
		// Handles Done, Next, or Enter on a hardware keyboard, and only once a country is known.
		// Any earlier pick is cleared first, so the search uses what is typed now.
		locationText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(dataset.getCurrentCountry() != null &&
				   (actionId == EditorInfo.IME_ACTION_DONE ||
				    actionId == EditorInfo.IME_ACTION_NEXT ||
				    (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && 
				     event != null && 
				     event.getKeyCode() == KeyEvent.KEYCODE_ENTER))){

					Dataset dataset = TakeawayHeader.this.dataset;
					currentNominatim = null;
					dataset.setCurrentNominatim(null);
					
					// getLocationText already trims and, for country "1", formats six-character
					// postcodes, so the regex check below sees the normalised form.
					String locationText = getLocationText();
					if(locationText.length() > 0){
						String upperCaseText = locationText.trim().toUpperCase(Locale.ENGLISH);
						
						// Text that looks like a postcode is searched directly, skipping the
						// drop-down. Street, city, coordinates and house number are cleared first
						// so a previous address does not stay with the new postcode.
						if(dataset.getCurrentCountry().getLenientPostcodeRegex().matches(upperCaseText)){
							if(!CountryConfigurationsKt.isPolygonOnly(dataset.getCurrentCountry())) {
								
								EventTrackerManager.trackRestaurantListPage(upperCaseText);
								dataset.setCurrentFormattedAddress(null);
								dataset.setCurrentStreet(null);
								dataset.setCurrentCity(null);
								dataset.setSelectedLatitude(0);
								dataset.setSelectedLongitude(0);
								dataset.setCurrentHouseNumber(null);
								setLocationAccuracy();
								activity.searchForPostcode(upperCaseText, false, "");

							} else {
								// Polygon-only countries cannot be searched by postcode alone, so
								// a postcode-like entry only shows a notice and nothing is
								// searched.
								activity.showTakeawayDialog(new TakeawayAlertDialog(
										activity,
										dataset.getString(
												R.string.takeaway_page,
												R.string.dialog_section,
												R.string.dialog_notification_title),
										dataset.getString(
												R.string.takeaway_page,
												R.string.header_section,
												R.string.header_hint_no_delivery_area_found),
										null, null),
										null);
							}
							return false;
						}
					}
					
					// Otherwise the first drop-down row whose formatted address or postcode
					// contains the typed text, ignoring case, becomes the pick. Geolocation and
					// message rows are skipped. Example: typed "main st" matches "Main St 5, 1234
					// Town". If nothing matches, currentNominatim stays null and
					// showRestaurantAction uses the raw text.
					for(int i = 0; i < nominatimAdapter.getCount(); i++){
						NominatimResult nominatim = nominatimAdapter.getItem(i);
						
						if(nominatim != null){
							String formattedAddress = (nominatim.getFormattedAddress() != null ? nominatim.getFormattedAddress() : "").toLowerCase(Locale.ENGLISH);
							String postcode = (nominatim.getPostalcode() != null ? nominatim.getPostalcode() : "").toLowerCase(Locale.ENGLISH);
							locationText = locationText.toLowerCase(Locale.ENGLISH);
							
							if((!nominatim.isGeoLocation()) && 
								(!nominatim.getType().equals("message")) && 
								(formattedAddress.contains(locationText) || 
								 postcode.contains(locationText))){
								
								dataset.setCurrentNominatim(nominatim);
								currentNominatim = nominatim;
								break;
							}
						}
					}
					setLocationAccuracy();
					// Runs the same path as the button, showRestaurantAction.
					showRestaurantsButton.performClick();
				}
				// Returning false lets the field carry on with its default editor handling.
				return false;
			}
		});
		
		locationText.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returns false after focusing so the field still gets the touch for cursor
				// placement and focus.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					focusLocationText();
				}
				return false;
			}
		});
		
		// Picking a row normally stores it and starts the search. In a polygon-only country, if
		// the field text looks like a postcode, a notice is shown instead and the row is not
		// stored.
		locationText.setOnItemClickListener((parent, view1, position, id) -> {
			boolean matches = dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getLenientPostcodeRegex().matches(getLocationText().toUpperCase(Locale.ENGLISH));

			if (dataset.getCurrentCountry() != null && CountryConfigurationsKt.isPolygonOnly(dataset.getCurrentCountry()) && matches) {
				activity.showTakeawayDialog(new TakeawayAlertDialog(activity, dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title), dataset.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_no_delivery_area_found), null, null), null);
			} else {

				dataset.setCurrentNominatim(currentNominatim = nominatimAdapter.getItem(position));
				showRestaurantsButton.performClick();
			}
		});
		
		setLocationTextChangeListener();
		
		// The dismiss listener exists only from API 17. Closing the list cancels any running
		// location request and leaves ambiguous mode.
		if(Build.VERSION.SDK_INT >= 17){
			locationText.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {

				@Override
				public void onDismiss() {
					activity.cancelLocationRequest(null);
					if (ambiguousAddresses)
						setAbiguousAddressesMode(false);
				}

			});
		}
		
		locationText.setAdapter(nominatimAdapter);
		
		locationText.setThreshold(0);
		
		whereToOrder = (TextView)largeHeader.findViewById(R.id.whereToOrder);
		showRestaurantsButton = (Button)largeHeader.findViewById(R.id.showRestaurantsButton);
		showRestaurantsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showRestaurantAction();
			}
		});
		
		vietnamCitySpinner = (ReflectionSpinner)largeHeader.findViewById(R.id.vietnamCitySpinner);
		// Releasing a finger on the city spinner asks the activity for the top-level delivery
		// areas, using an empty area as the request. Returning true consumes that release, so the
		// spinner's own touch handling does not run on it.
		vietnamCitySpinner.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP){
					activity.getVietnamDeliveryArea(new VietnamDeliveryArea("", "", 0, ""));
					
					return true;
				}
				return false;
			}
		});
		// Maps a spinner position to an entry in dataset.getVietnamCities(). When a GPS row is on
		// top (loaded and vietnamGeoLocation set), position 0 is that row and the rest shift by
		// one. Example: rows [GPS, A, B] and position 2 select dataset city 1, B.
		vietnamCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@SuppressWarnings("unchecked")
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				
				String selectedSelection = ((Pair<String, String>)vietnamCityAdapter.getItem(position)).second;
				int noOfValues = vietnamCityAdapter.getCount();
				
				// GPS row picked: zero coordinates mean no fix yet, so a new lookup starts.
				// Otherwise the country is switched if needed, coordinates are stored, and a "VN"
				// result searches by the city and district built from the result's city and
				// postcode. Any other country searches by postcode.
				if(isVietamCityLoaded && vietnamGeoLocation != null){
					if (position == 0) {
						if (!activity.isFinishing()) {
							if (vietnamGeoLocation.getLatitude() == 0 && vietnamGeoLocation.getLongitude() == 0) {
								activity.cancelLocationRequest(null);
								activity.getGeoLocation(false, true);
							} else {
								if (!dataset.getCurrentCountry().getIsoCode().equals(vietnamGeoLocation.getCountry()))
									activity.setCountry(vietnamGeoLocation.getCountry());

								dataset.setSelectedLatitude(vietnamGeoLocation.getLatitude());
								dataset.setSelectedLongitude(vietnamGeoLocation.getLongitude());
								if(vietnamGeoLocation.getCountry().equals("VN")){
									selectedVietnamCity = new VietnamDeliveryArea(vietnamGeoLocation.getCity(), vietnamGeoLocation.getCity(), 0, "5");
									selectedVietnamDistrict = new VietnamDeliveryArea(vietnamGeoLocation.getPostalcode(), vietnamGeoLocation.getPostalcode(), 1, "22");
							
									activity.searchForVietnamDistrict(selectedVietnamCity, selectedVietnamDistrict, true, "");
								} else {
									dataset.setCurrentCity(vietnamGeoLocation.getCity());
									activity.searchForPostcode(vietnamGeoLocation.getPostalcode(), true, "");
								}
							}
						}
						return;
					}
					// Removes the GPS row from the count and index so both line up with the
					// dataset city list.
					noOfValues--;
					position--;
				}
				if(noOfValues > position
						&& dataset.getVietnamCities() != null
						&& dataset.getVietnamCities().size() > position){
					
					// The city is accepted only when the row's label equals the dataset entry's
					// name at that index, which guards against the adapter and dataset list
					// drifting apart.
					if (selectedSelection!= null
							&& selectedSelection.equals(dataset.getVietnamCities().get(position).getNodeName())) {
						selectedVietnamCity = dataset.getVietnamCities().get(position);
					}else{
						selectedVietnamCity=null;
					}
					isVietamCityLoaded = true;
				} else {
					isVietamCityLoaded = false;
					selectedVietnamCity = null;
				}
				
				// A new city makes the old district list invalid. It is cut back to the
				// placeholder row, but only if it holds more than that one row.
				if(vietnamDistrictAdapter != null && 
						vietnamDistrictAdapter.getCount() > 1){
					
					selectedVietnamDistrict = null;
					vietnamDistrictAdapter.clear();
					vietnamDistrictAdapter.add(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_district));
				}
				
				// Spinner rows may be label pairs or plain values; the spoken description takes
				// the label in either case and an empty string when nothing is selected.
				String spinnerValue = "";
				if (vietnamCitySpinner.getSelectedItem()==null) {
					spinnerValue = "";
				} else if (vietnamCitySpinner.getSelectedItem() instanceof Pair) {
					spinnerValue = (String) ((Pair<String, String>)vietnamCitySpinner.getSelectedItem()).second;
				} else {
					spinnerValue =  vietnamCitySpinner.getSelectedItem().toString();
				}
				vietnamCitySpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_city_button) + ", " +
														spinnerValue + ". " +
														activity.getString(R.string.accessibility_page, 
																		   R.string.accessibility_header_section,
																		   R.string.accessibility_header_city_hint));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

		vietnamDistrictSpinner = (ReflectionSpinner)largeHeader.findViewById(R.id.vietnamDistrictSpinner);
		// Opening the district spinner needs a city. Without one a toast asks for it and the touch
		// is consumed. Otherwise the city is looked up by node id in the dataset list and its
		// delivery areas are requested. If the id is not found, the touch passes on to the
		// spinner.
		vietnamDistrictSpinner.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if(event.getAction() == MotionEvent.ACTION_UP){
					selectedVietnamDistrict = null;
					if(selectedVietnamCity == null){
						Toast.makeText(activity, activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_city), Toast.LENGTH_SHORT).show();
						return true;
					}
					
					if(dataset.getVietnamCities() != null){
						
						for(VietnamDeliveryArea vietnamCity : dataset.getVietnamCities()){
							if(vietnamCity.getNodeId().equals(selectedVietnamCity.getNodeId())) {
								activity.getVietnamDeliveryArea(vietnamCity);
								return true;
							}
						}
					}
				}
				return false;
			}
		});
		// Acts only after setVietnamDistricts has loaded a real list. The row label must match the
		// dataset district at the same index, and a search starts only when a city is also chosen.
		vietnamDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@SuppressWarnings("unchecked")
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id){
				
				if(isVietnamDistrictLoaded){
					if(vietnamDistrictAdapter.getCount() > 0 &&
							dataset.getVietnamDistricts() != null &&
							dataset.getVietnamDistricts().size() > position &&
							vietnamDistrictAdapter.getItem(position).equals(dataset.getVietnamDistricts().get(position).getNodeName())){
						
						selectedVietnamDistrict = dataset.getVietnamDistricts().get(position);
						
						if(selectedVietnamCity != null){
							EventTrackerManager.trackRestaurantListPage(selectedVietnamDistrict.getNodeName());
							activity.searchForVietnamDistrict(selectedVietnamCity, selectedVietnamDistrict, false, "");
						}	
					}
				}
				
			String spinnerValue = "";
			if (vietnamDistrictSpinner.getSelectedItem()==null) {
				spinnerValue = "";
			} else if (vietnamDistrictSpinner.getSelectedItem() instanceof Pair) {
				spinnerValue = (String) ((Pair<String, String>)vietnamDistrictSpinner.getSelectedItem()).second;
			} else {
				spinnerValue =  vietnamDistrictSpinner.getSelectedItem().toString();
			}

				vietnamDistrictSpinner.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_district_button) + ", " +
														spinnerValue + ". " +
														activity.getString(R.string.accessibility_page, 
																		   R.string.accessibility_header_section,
																		   R.string.accessibility_header_district_hint));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
		
		blueBall = topLayout.findViewById(R.id.blueBall);
		menuButton = (ImageView)topLayout.findViewById(R.id.menuImage);
		menuButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				activity.openDrawer();
			}
		});

		smallBlueBall = smallHeader.findViewById(R.id.blueBall2);
		menuButton2 = (ImageView)smallHeader.findViewById(R.id.menuImage2);
		menuButton2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				activity.openDrawer();
			}
		});
		
		// Sizes are zero before the first layout, so measuring waits for this callback. It removes
		// itself first, using the call that matches the API level, so measuring runs only once.
		// Snapshots, background size and animations must all exist before initHeaderState, which
		// does nothing without the snapshots.
		mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				ViewTreeObserver observer = mainLayout.getViewTreeObserver();
				if(Build.VERSION.SDK_INT >= 16){
					observer.removeOnGlobalLayoutListener(this);
				}
				else {
					observer.removeGlobalOnLayoutListener(this);
				}
				
				calculateHeaderValues();
				
				RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams)headerBackground.getLayoutParams();
				headerParams.height = maxHeight;
				headerParams.width = maxWidth;
				headerBackground.setLayoutParams(headerParams);
				
				initAnimations();

				setCountryLogo();
				initHeaderState(layoutMode);
			}
		});
		
		loadHeaderImage();
		
		return view;
	}
	
	/**
	 * Removes the previous watcher before adding a new one, so repeated calls from onCreateView
	 * and resetTexts leave exactly one watcher on the field.
	 */
	private void setLocationTextChangeListener(){
		if(locationText != null){
			locationText.removeTextChangedListener(locationTextWatcher);
			locationTextWatcher = new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				
				@Override
				public void afterTextChanged(Editable s) {
					
					// Skips programmatic changes made through setLocationText and the country
					// "239", which has no text search.
					if (!ignoreLocationTextChange && dataset.getCurrentCountry() != null && !dataset.getCurrentCountry().getCountryInternalCode().equals("239")) {

						String search = s.toString();
						
						// Once the text is shorter than three characters, the ambiguous
						// suggestions no longer apply, so the header leaves that mode and empties
						// the list.
						if (search != null && ambiguousAddresses && search.length() < 3) 
							setAbiguousAddressesMode(false);
						
						Pattern pattern = Pattern.compile("[0-9]+");
						Matcher matcher = pattern.matcher(search);
	
						if (search == null || search.length() == 0) {
							locationTextClear.setVisibility(View.GONE);
							locationText.setCompoundDrawables(null, null, activity.createScaledBitmap(R.drawable.search_icon, R.dimen.medium, R.dimen.large), null);
						} else {
							locationTextClear.setVisibility(View.VISIBLE);
							locationText.setCompoundDrawables(null, null, null, null);
						}
	
						// Only text longer than three characters that is not all digits goes to
						// the auto-complete service, so postcode digits are never sent. Example:
						// "Main" triggers a request and "12345" does not. Each keystroke cancels
						// the pending request and re-arms it for 500 ms, so only the last text in
						// a burst is sent.
						if (search.length() > 3 && !matcher.matches()) {
	
							autocompleteHandler.removeCallbacks(autoCompleteRunner);
							autoCompleteRunner.setSearchText(search);
							autocompleteHandler.postDelayed(autoCompleteRunner, 500);
						}
					}
				}
			};
			locationText.addTextChangedListener(locationTextWatcher);
		}
	}
	
	@SuppressLint("NewApi")
	private void calculateHeaderValues() {
		maxHeight = mainLayout.getHeight();
		maxWidth = mainLayout.getWidth();

		topLayoutParams = new HeaderLayoutParams();
		topLayoutParams.setDimensions(new Point(topLayout.getWidth(), topLayout.getHeight()));
		RelativeLayout.LayoutParams topLayoutParams2 = (RelativeLayout.LayoutParams)topLayout.getLayoutParams();
		topLayoutParams.setTopMargin(topLayoutParams2.topMargin);
		topLayoutParams.setBottomMargin(topLayoutParams2.bottomMargin);
		topLayoutParams.setLeftMargin(topLayoutParams2.leftMargin);
		topLayoutParams.setRightMargin(topLayoutParams2.rightMargin);
		topLayoutParams.setTopPadding(topLayout.getPaddingTop());
		topLayoutParams.setBottomPadding(topLayout.getPaddingBottom());
		topLayoutParams.setLeftPadding(topLayout.getPaddingLeft());
		topLayoutParams.setRightPadding(topLayout.getPaddingRight());

		smallHeaderParams = new HeaderLayoutParams();
		smallHeaderParams.setDimensions(new Point(smallHeader.getWidth(), smallHeader.getHeight()));
		RelativeLayout.LayoutParams smallHeaderParams2 = (RelativeLayout.LayoutParams) smallHeader.getLayoutParams();
		smallHeaderParams.setTopMargin(smallHeaderParams2.topMargin);
		smallHeaderParams.setBottomMargin(smallHeaderParams2.bottomMargin);
		smallHeaderParams.setLeftMargin(smallHeaderParams2.leftMargin);
		smallHeaderParams.setRightMargin(smallHeaderParams2.rightMargin);
		smallHeaderParams.setTopPadding(smallHeader.getPaddingTop());
		smallHeaderParams.setBottomPadding(smallHeader.getPaddingBottom());
		smallHeaderParams.setLeftPadding(smallHeader.getPaddingLeft());
		smallHeaderParams.setRightPadding(smallHeader.getPaddingRight());

		normalHeaderParams = new HeaderLayoutParams();
		normalHeaderParams.setDimensions(new Point(normalHeader.getWidth(), normalHeader.getHeight()));
		RelativeLayout.LayoutParams normalHeaderParams2 = (RelativeLayout.LayoutParams) normalHeader.getLayoutParams();
		normalHeaderParams.setTopMargin(normalHeaderParams2.topMargin);
		normalHeaderParams.setBottomMargin(normalHeaderParams2.bottomMargin);
		normalHeaderParams.setLeftMargin(normalHeaderParams2.leftMargin);
		normalHeaderParams.setRightMargin(normalHeaderParams2.rightMargin);
		normalHeaderParams.setTopPadding(normalHeader.getPaddingTop());
		normalHeaderParams.setBottomPadding(normalHeader.getPaddingBottom());
		normalHeaderParams.setLeftPadding(normalHeader.getPaddingLeft());
		normalHeaderParams.setRightPadding(normalHeader.getPaddingRight());

		largeHeaderParams = new HeaderLayoutParams();
		largeHeaderParams.setDimensions(new Point(largeHeader.getWidth(), largeHeader.getHeight()));
		RelativeLayout.LayoutParams largeHeaderParams2 = (RelativeLayout.LayoutParams) largeHeader.getLayoutParams();
		largeHeaderParams.setTopMargin(largeHeaderParams2.topMargin);
		largeHeaderParams.setBottomMargin(largeHeaderParams2.bottomMargin);

		// On tablets the large header is centred by splitting the free width. Example: maxWidth
		// 1200 and a header 800 wide give 200 on each side.
		if (activity.isTablet()) {
			int leftRight = (int) ((maxWidth - largeHeader.getWidth()) / 2);

			largeHeaderParams.setLeftMargin(leftRight);
			largeHeaderParams.setRightMargin(leftRight);
		} else {
			largeHeaderParams.setLeftMargin(largeHeaderParams2.leftMargin);
			largeHeaderParams.setRightMargin(largeHeaderParams2.rightMargin);
		}
		largeHeaderParams.setTopPadding(largeHeader.getPaddingTop());
		largeHeaderParams.setBottomPadding(largeHeader.getPaddingBottom());
		largeHeaderParams.setLeftPadding(largeHeader.getPaddingLeft());
		largeHeaderParams.setRightPadding(largeHeader.getPaddingRight());
	}
	
	/**
	 * Chooses the back-arrow drawable from the dataset's brand flags, using the default one when
	 * no flag is set. The padding is zero on tablets. Does nothing if the activity is finishing or
	 * the fragment is detached.
	 */
	@Override
	public void setSmallLogo(){
		if(!activity.isFinishing() && isAdded()){
			
			if(dataset.isPizzaDe()){
				smallLogoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_back_button_pizzade, null));
			} else if (dataset.isLieferheldDe()) {
				smallLogoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_back_button_lieferheld, null));
			} else {
				smallLogoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_back_button, null));
			}
			
			int padding;
			if(activity.isTablet()){
				padding = 0;
			} else {
				padding = getResources().getDimensionPixelSize(R.dimen.margin_xSmall);
			}
			
			smallLogoImage.setPadding(padding, padding, padding, padding);
			smallLogoImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					activity.onBackPressed();
				}
			});
		}
	}
	
	/**
	 * Both animation objects receive the same views and snapshots, so this must run after
	 * calculateHeaderValues. SmallToNormal also drives the small logo and second menu button,
	 * which initHeaderState fades in and out.
	 */
	private void initAnimations() {
		smallToNormalAnimation = new SmallToNormalHeaderAnimation();
		smallToNormalAnimation.setHeaderBackground(headerBackground);
		smallToNormalAnimation.setMaxWidth(maxWidth);
		smallToNormalAnimation.setMaxHeight(maxHeight);

		smallToNormalAnimation.setLargeHeader(largeHeader);
		smallToNormalAnimation.setLargeHeaderLayout(largeHeaderParams);

		smallToNormalAnimation.setNormalHeader(normalHeader);
		smallToNormalAnimation.setNormalHeaderLayout(normalHeaderParams);

		smallToNormalAnimation.setSmallHeader(smallHeader);
		smallToNormalAnimation.setSmallHeaderLayout(smallHeaderParams);

		smallToNormalAnimation.setTopHeader(topLayout);
		smallToNormalAnimation.setTopHeaderLayout(topLayoutParams);

		smallToNormalAnimation.setSmallLogo(smallLogoImage);
		smallToNormalAnimation.setSmallMenu(menuButton2);

		normalToLargeAnimation = new NormalToLargeHeaderAnimation();
		normalToLargeAnimation.setHeaderBackground(headerBackground);
		normalToLargeAnimation.setMaxWidth(maxWidth);
		normalToLargeAnimation.setMaxHeight(maxHeight);

		normalToLargeAnimation.setLargeHeader(largeHeader);
		normalToLargeAnimation.setLargeHeaderLayout(largeHeaderParams);

		normalToLargeAnimation.setNormalHeader(normalHeader);
		normalToLargeAnimation.setNormalHeaderLayout(normalHeaderParams);

		normalToLargeAnimation.setSmallHeader(smallHeader);
		normalToLargeAnimation.setSmallHeaderLayout(smallHeaderParams);

		normalToLargeAnimation.setTopHeader(topLayout);
		normalToLargeAnimation.setTopHeaderLayout(topLayoutParams);
	}
	
	@Override
	public void setLocationInputHint(){
		// Without a country the hint is set to empty. The translated text must contain the
		// {examplestreet} placeholder for the country's street example to appear.
		String hint = "";
		if(dataset.getCurrentCountry() != null){
			
			Log.e("debug", "location input hint!");
			
			String streetExample = CountryConfigurationsKt.getStreetExample(dataset.getCurrentCountry(), dataset.getCurrentLanguage().getLanguageCode());
			hint = activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_inputstreetexample);
			hint = hint.replace("{examplestreet}", streetExample);
		} 
		locationText.setHint(hint);
	}
	
	@Override
	public void resetTexts() {
		
		whereToOrder.setText(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_where_to_order));
		showRestaurantsButton.setText(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_postcode_button).toUpperCase());
		
		setLocationInputHint();
		
		if(activity.isTablet()){
			vietnamCityAdapter = new TakeawayImageSpinnerAdapter(activity, R.layout.takeaway_spinner_vietnam_selected_tablet, R.layout.takeaway_spinner_vietnam_dropdown_tablet, new ArrayList<Pair<String, String>>());
			vietnamDistrictAdapter = new TakeawaySpinnerAdapter(activity, R.layout.takeaway_spinner_black_selected_tablet, R.layout.takeaway_spinner_black_dropdown_tablet, new ArrayList<String>());
		} else {

			vietnamCityAdapter = new TakeawayImageSpinnerAdapter(activity, R.layout.takeaway_spinner_vietnam_selected, R.layout.takeaway_spinner_vietnam_dropdown, new ArrayList<>());
			vietnamDistrictAdapter = new TakeawaySpinnerAdapter(activity, R.layout.takeaway_spinner_black_selected, R.layout.takeaway_spinner_black_dropdown, new ArrayList<>());
		}
		
		dataset.setVietnamCities(new ArrayList<>());
		dataset.setVietnamDistricts(new ArrayList<>());
		
		// Seeds the city spinner with one row: the dataset's current city, or a city saved in
		// shared preferences for the same language code, or a "select city" placeholder. The saved
		// city is used only when its language matches, so a city name in another language is never
		// shown.
		if(dataset.getCurrentVietnamCity() != null){
			dataset.getVietnamCities().add(dataset.getCurrentVietnamCity());
			vietnamCityAdapter.add(new Pair<>(null, dataset.getCurrentVietnamCity().getNodeName()));
			selectedVietnamCity = dataset.getCurrentVietnamCity();
		} else {
			if(((String)SharedPreferenceProvider.getUserData("vietnamCityId", "")).length() > 0 &&
				((String)SharedPreferenceProvider.getUserData("vietnamLanguage", "")).length() > 0 &&
				((String)SharedPreferenceProvider.getUserData("vietnamLanguage", "")).equals(dataset.getCurrentLanguage().getLanguageCode())){
				
				VietnamDeliveryArea vietnamCity = new VietnamDeliveryArea((String) SharedPreferenceProvider.getUserData("vietnamCityName", ""), (String)SharedPreferenceProvider.getUserData("vietnamCityId", ""), 0, "5");
				dataset.getVietnamCities().add(vietnamCity);
				vietnamCityAdapter.add(new Pair<String, String>(null, vietnamCity.getNodeName()));
				selectedVietnamCity = vietnamCity;
			} else {
				vietnamCityAdapter.add(new Pair<String, String>(null, activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_city)));
				selectedVietnamCity = null;
			}
		}
		
		// The flag stays false so the selection made when this adapter is attached is not read as
		// a GPS-row pick.
		isVietamCityLoaded = false;
		vietnamGeoLocation = null;
		vietnamCitySpinner.setAdapter(vietnamCityAdapter);
		
		if(dataset.getCurrentVietnamDistrict() != null){
			dataset.getVietnamDistricts().add(dataset.getCurrentVietnamDistrict());
			vietnamDistrictAdapter.add(dataset.getCurrentVietnamDistrict().getNodeName());
			selectedVietnamDistrict = dataset.getCurrentVietnamDistrict();
		} else {
			vietnamDistrictAdapter.add(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_select_vietnam_district));
			selectedVietnamDistrict = null;
		}
		
		// Keeps the district selection handler from starting a search for the seeded row.
		isVietnamDistrictLoaded = false;
		vietnamDistrictSpinner.setAdapter(vietnamDistrictAdapter);
		
		setLocationTextChangeListener();
		
		if(dataset.getCurrentCountry() != null && activity.isAccessibilityEnabled()) {
			logoImage.setContentDescription(dataset.getCurrentCountry().getPlatformName());
			logoImage.setClickable(true);
		} else  {
			logoImage.setClickable(false);
			logoImage.setContentDescription(null);
		}
		/* A space is inserted between each character of the postcode text.
		 */
		smallPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, 
					   R.string.accessibility_header_section, 
					   R.string.accessibility_header_location_button) + ", " + 
					   smallPostcodeTextView.getText().toString().replaceAll("", " ") + ". " +
					   activity.getString(R.string.accessibility_page, 
							   R.string.accessibility_header_section, 
							   R.string.accessibility_header_location_hint));
		normalPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, 
				   R.string.accessibility_header_section, 
				   R.string.accessibility_header_location_button) + ", " + 
				   normalPostcodeTextView.getText().toString().replaceAll("", " ") + ". " +
				   activity.getString(R.string.accessibility_page, 
						   R.string.accessibility_header_section, 
						   R.string.accessibility_header_location_hint));
		
		menuButton.setContentDescription(activity.getString(R.string.accessibility_page, 
															R.string.accessibility_header_section, 
															R.string.accessibility_header_menu_button) 
										 + ". " +
										 activity.getString(R.string.accessibility_page, 
															R.string.accessibility_header_section, 
															R.string.accessibility_header_menu_hint));
		menuButton2.setContentDescription(activity.getString(R.string.accessibility_page, 
															R.string.accessibility_header_section, 
															R.string.accessibility_header_menu_button) 
										 + ". " +
										 activity.getString(R.string.accessibility_page, 
															R.string.accessibility_header_section, 
															R.string.accessibility_header_menu_hint));
		// On the restaurant list both logos are hidden from accessibility services; elsewhere they
		// are described as a back button.
		if(activity instanceof RestaurantListActivity) {
			ViewCompat.setImportantForAccessibility(logoImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			ViewCompat.setImportantForAccessibility(smallLogoImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		} else {
			logoImage.setContentDescription(activity.getString(R.string.accessibility_page, 
														R.string.accessibility_header_section, 
														R.string.accessibility_header_back_button) 
										   + ". " +
										   activity.getString(R.string.accessibility_page, 
				   											  R.string.accessibility_header_section, 
				   											  R.string.accessibility_header_back_hint));
			smallLogoImage.setContentDescription(activity.getString(R.string.accessibility_page, 
					   R.string.accessibility_header_section, 
					   R.string.accessibility_header_back_button) 
			   + ". " +
			   activity.getString(R.string.accessibility_page, 
					   R.string.accessibility_header_section, 
					   R.string.accessibility_header_back_hint));
		}
		
		vietnamCitySpinner.setContentDescription(activity.getString(R.string.accessibility_page, 
				  R.string.accessibility_header_section, 
				  R.string.accessibility_header_city_button) 
	 			  + ", " +
	 						 activity.getString(R.string.accessibility_page, 
	 						 R.string.accessibility_header_section,
	 						 R.string.accessibility_header_city_hint));

		vietnamDistrictSpinner.setContentDescription(activity.getString(R.string.accessibility_page, 
												  R.string.accessibility_header_section, 
												  R.string.accessibility_header_district_button) 
										  + ", " +
										  activity.getString(R.string.accessibility_page, 
										  R.string.accessibility_header_section,
										  R.string.accessibility_header_district_hint));
		
	}
	
	@Override
	public void setCountryLogo(){
		if(dataset.getCurrentCountry() != null){
			logoImage.setVisibility(View.VISIBLE);
			
			String imageUrl;
			
			if (dataset.getCurrentCountry().getLogoUrl() != null) {

				imageUrl = dataset.getCurrentCountry().getLogoUrl();
				GlideUtilsKt.loadImageWithCustomCacheSignature(logoImage, activity, imageUrl);
			}

			if(dataset.isCountry("239")){
				locationTextContainer.setVisibility(View.GONE);
				showRestaurantsButton.setVisibility(View.GONE);
				vietnamCitySpinner.setVisibility(View.VISIBLE);
				vietnamDistrictSpinner.setVisibility(View.VISIBLE);
			} else {
				locationTextContainer.setVisibility(View.VISIBLE);
				showRestaurantsButton.setVisibility(View.VISIBLE);
				vietnamCitySpinner.setVisibility(View.GONE);
				vietnamDistrictSpinner.setVisibility(View.GONE);
			}
		} else {
			logoImage.setVisibility(View.INVISIBLE);
			
			if(getString(R.string.defaultCountryCode).equals("239")){
				locationTextContainer.setVisibility(View.GONE);
				showRestaurantsButton.setVisibility(View.GONE);
				vietnamCitySpinner.setVisibility(View.VISIBLE);
				vietnamDistrictSpinner.setVisibility(View.VISIBLE);
			} else {
				locationTextContainer.setVisibility(View.VISIBLE);
				showRestaurantsButton.setVisibility(View.VISIBLE);
				vietnamCitySpinner.setVisibility(View.GONE);
				vietnamDistrictSpinner.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public int getLayoutMode() {
		return layoutMode;
	}
	
	@Override
	public void setLayoutMode(int layoutMode, boolean animated) {
		if(animated)
			animateHeader(layoutMode);
		else 
			initHeaderState(layoutMode);
		
	}
	
	@SuppressLint("NewApi")
	private void initHeaderState(int layoutMode){
		
		if(!activity.isFinishing() && isAdded() && 
		   topLayoutParams != null &&
		   smallHeaderParams != null &&
		   normalHeaderParams != null &&
		   largeHeaderParams != null){

			RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams)topLayout.getLayoutParams();
			RelativeLayout.LayoutParams smallHeaderParams = (RelativeLayout.LayoutParams)smallHeader.getLayoutParams();
			RelativeLayout.LayoutParams normalHeaderParams = (RelativeLayout.LayoutParams)normalHeader.getLayoutParams();
			RelativeLayout.LayoutParams largeHeaderParams = (RelativeLayout.LayoutParams)largeHeader.getLayoutParams();
			
			RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams)headerBackground.getLayoutParams();
			
			switch(layoutMode){
			case SMALL:
				topLayout.setVisibility(View.GONE);
				normalHeader.setVisibility(View.GONE);
				largeHeader.setVisibility(View.GONE);
				smallHeader.setVisibility(View.VISIBLE);
				// The small mode has no background image; the small section sits alone at its
				// saved margins.
				headerBackground.setVisibility(View.GONE);

				smallLogoImage.setVisibility(View.VISIBLE);
				menuButton2.setVisibility(View.VISIBLE);

				smallHeaderParams.leftMargin = this.smallHeaderParams.getLeftMargin();
				smallHeaderParams.rightMargin = this.smallHeaderParams.getRightMargin();
				smallHeaderParams.topMargin = this.smallHeaderParams.getTopMargin();
				smallHeaderParams.bottomMargin = this.smallHeaderParams.getBottomMargin();

				smallHeader.setPadding(this.smallHeaderParams.getLeftPadding(), this.smallHeaderParams.getTopPadding(), this.smallHeaderParams.getRightPadding(), this.smallHeaderParams.getBottomPadding());

				// From API 11 alpha is set directly. Older versions get the same look from a
				// zero-length AlphaAnimation kept after it ends.
				if (Build.VERSION.SDK_INT >= 11) {
					smallLogoImage.setAlpha(1.0f);
					menuButton2.setAlpha(1.0f);
				} else {
					AlphaAnimation startAlphaAnimation = new AlphaAnimation(1.0f, 1.0f);
					startAlphaAnimation.setDuration(0);
					startAlphaAnimation.setFillAfter(true);

					smallLogoImage.startAnimation(startAlphaAnimation);
					menuButton2.startAnimation(startAlphaAnimation);
				}
				
				this.layoutMode = SMALL;
				break;
			case NORMAL:
				topLayout.setVisibility(View.VISIBLE);
				normalHeader.setVisibility(View.VISIBLE);
				largeHeader.setVisibility(View.GONE);
				smallHeader.setVisibility(View.GONE);
				headerBackground.setVisibility(View.VISIBLE);

				topLayoutParams.leftMargin = this.topLayoutParams	.getLeftMargin();
				topLayoutParams.rightMargin = this.topLayoutParams	.getRightMargin();
				topLayoutParams.topMargin = this.topLayoutParams.getTopMargin();
				topLayoutParams.bottomMargin = this.topLayoutParams.getBottomMargin();

				topLayout.setPadding(this.topLayoutParams.getLeftPadding(), this.topLayoutParams.getTopPadding(), this.topLayoutParams.getRightPadding(), this.topLayoutParams.getBottomPadding());

				normalHeaderParams.leftMargin = this.normalHeaderParams.getLeftMargin();
				normalHeaderParams.rightMargin = this.normalHeaderParams.getRightMargin();
				normalHeaderParams.topMargin = this.normalHeaderParams.getTopMargin();
				normalHeaderParams.bottomMargin = this.normalHeaderParams.getBottomMargin();
				// The animation may change this width, so it is reset to match the parent each
				// time.
				normalHeaderParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;

				normalHeader.setPadding(this.normalHeaderParams.getLeftPadding(), this.normalHeaderParams.getTopPadding(), this.normalHeaderParams.getRightPadding(), this.normalHeaderParams.getBottomPadding());

				// Moves the full-height background up so only the top and normal sections show it.
				// The top margin is the height of both sections with their margins, minus
				// maxHeight. Example: top 0+100+0, normal 0+150+10 and maxHeight 600 give -340,
				// leaving 260 pixels visible.
				backgroundParams.topMargin = this.topLayoutParams.getTopMargin()+ this.topLayoutParams.getDimensions().y + this.topLayoutParams.getBottomMargin() + this.normalHeaderParams.getTopMargin()+ this.normalHeaderParams.getDimensions().y + this.normalHeaderParams.getBottomMargin()- maxHeight;
				backgroundParams.leftMargin = 0;
				backgroundParams.rightMargin = 0;
				backgroundParams.bottomMargin = 0;

				if (Build.VERSION.SDK_INT >= 11) {
					smallLogoImage.setAlpha(0.0f);
					menuButton2.setAlpha(0.0f);
				} else {
					AlphaAnimation startAlphaAnimation = new AlphaAnimation(0.0f, 0.0f);
					startAlphaAnimation.setDuration(0);
					startAlphaAnimation.setFillAfter(true);

					smallLogoImage.startAnimation(startAlphaAnimation);
					menuButton2.startAnimation(startAlphaAnimation);
				}
				this.layoutMode = NORMAL;
				break;
			case LARGE:
				topLayout.setVisibility(View.VISIBLE);
				normalHeader.setVisibility(View.GONE);
				largeHeader.setVisibility(View.VISIBLE);
				smallHeader.setVisibility(View.GONE);
				headerBackground.setVisibility(View.VISIBLE);

				// The large header may have changed size since the first layout, so its size and
				// tablet centring margins are measured again.
				this.largeHeaderParams.setDimensions(new Point(largeHeader.getWidth(), largeHeader	.getHeight()));

				if(activity.isTablet()){
					int leftRight = (int) ((maxWidth - largeHeader.getWidth()) / 2);
					this.largeHeaderParams.setLeftMargin(leftRight);
					this.largeHeaderParams.setRightMargin(leftRight);
				}		
				
				topLayoutParams.leftMargin = this.topLayoutParams.getLeftMargin();
				topLayoutParams.rightMargin = this.topLayoutParams.getRightMargin();
				topLayoutParams.topMargin = this.topLayoutParams.getTopMargin();
				topLayoutParams.bottomMargin = this.topLayoutParams.getBottomMargin();

				topLayout.setPadding(this.topLayoutParams.getLeftPadding(), this.topLayoutParams.getTopPadding(), this.topLayoutParams.getRightPadding(), this.topLayoutParams.getBottomPadding());

				largeHeaderParams.leftMargin = this.largeHeaderParams.getLeftMargin();
				largeHeaderParams.rightMargin = this.largeHeaderParams.getRightMargin();
				largeHeaderParams.topMargin = this.largeHeaderParams.getTopMargin();
				largeHeaderParams.bottomMargin = this.largeHeaderParams.getBottomMargin();

				largeHeader.setPadding(this.largeHeaderParams	.getLeftPadding(), this.largeHeaderParams	.getTopPadding(), this.largeHeaderParams.getRightPadding(), this.largeHeaderParams.getBottomPadding());

				backgroundParams.topMargin = 0;
				backgroundParams.leftMargin = 0;
				backgroundParams.rightMargin = 0;
				backgroundParams.bottomMargin = 0;

				if (Build.VERSION.SDK_INT >= 11) {
					smallLogoImage.setAlpha(0.0f);
					menuButton2.setAlpha(0.0f);
				} else {
					AlphaAnimation startAlphaAnimation = new AlphaAnimation(0.0f, 0.0f);
					startAlphaAnimation.setDuration(0);
					startAlphaAnimation.setFillAfter(true);

					smallLogoImage.startAnimation(startAlphaAnimation);
					menuButton2.startAnimation(startAlphaAnimation);
				}
				this.layoutMode = LARGE;
				break;
			default:
				break;
			}
			
			topLayout.setLayoutParams(topLayoutParams);
			smallHeader.setLayoutParams(smallHeaderParams);
			normalHeader.setLayoutParams(normalHeaderParams);
			largeHeader.setLayoutParams(largeHeaderParams);
			headerBackground.setLayoutParams(backgroundParams);
		} else {
			this.layoutMode = layoutMode;
		}
	}
	
	/**
	 * Plays the transition from the current mode to the target. Requests are dropped, not queued,
	 * while one is running or when the target is the current mode. A worker thread only decides
	 * the branch; every view change runs on the UI thread between lockContent and unlockContent.
	 * The mode itself changes through initHeaderState when each animation ends.
	 */
	protected void animateHeader(final int to) {

		final int from = layoutMode;
		
		if (isAnimating || animationThread != null)
			return;
		if (from == to)
			return;
		// Skipped when the fragment has no activity or the activity is finishing.
		if (getActivity() != null && !getActivity().isFinishing()) {

			animationThread = new Thread(new Runnable() {
		
				@Override
				public void run() {
					if (isAnimating)
						return;
					
					isAnimating = true;
					
					switch (from) {
					case SMALL:
						switch (to) {
						case NORMAL:
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {

									if (!activity.isFinishing() && isAdded()) {
										activity.lockContent();

										smallToNormalAnimation.forward(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(Animation anim) {
											}

											@Override
											public void onAnimationRepeat(Animation anim) {
											}

											@Override
											public void onAnimationEnd(Animation anim) {

												initHeaderState(NORMAL);
												activity.unlockContent();
												
												// Releases only when no permit is left, so the
												// permit count stays at most one.
												if(availableAnim.availablePermits() <= 0)
													availableAnim.release();
												
												isAnimating = false;
												animationThread = null;
											}
										});
									}
								}
							});
							break;
						// Small to large plays two animations: small to normal, then normal to
						// large, with the normal state applied in between so the second one starts
						// from real positions.
						case LARGE:
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {

									if (!activity.isFinishing() && isAdded()) {
										activity.lockContent();

										smallToNormalAnimation.forward(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(Animation anim) {
											}

											@Override
											public void onAnimationRepeat(Animation anim) {
											}

											@Override
											public void onAnimationEnd(Animation anim) {

												initHeaderState(NORMAL);

												normalToLargeAnimation.forward(new Animation.AnimationListener() {

													@Override
													public void onAnimationStart(Animation anim) {
													}

													@Override
													public void onAnimationRepeat(Animation anim) {
													}

													@Override
													public void onAnimationEnd(Animation anim) {

														initHeaderState(LARGE);
														activity.unlockContent();

														if (availableAnim.availablePermits() <= 0)
															availableAnim.release();

														animationThread = null;
														// On this path alone, isAnimating is cleared 250 ms
														// after the last animation. For that short time
														// focusLocationText still takes its waiting path.
														new Handler().postDelayed(
													    new Runnable()
													    {
													        @Override
													        public void run()
													        {
																isAnimating = false;
													        }
													    }, 250);
														
													}
												});
											}
										});
									}
								}
							});
							break;
						// An unknown target releases the guards at once, since no animation was
						// queued.
						default:
							isAnimating = false;
							animationThread = null;
							break;
						}
						break;
					case NORMAL:
						switch (to) {
						case SMALL:
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (!activity.isFinishing() && isAdded()) {
										activity.lockContent();

										smallToNormalAnimation.rewind(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(Animation anim) {
											}

											@Override
											public void onAnimationRepeat(Animation anim) {
											}

											@Override
											public void onAnimationEnd(Animation anim) {

												initHeaderState(SMALL);
												activity.unlockContent();

												if(availableAnim.availablePermits() <= 0)
													availableAnim.release();

												isAnimating = false;
												animationThread = null;
											}
										});
									}
								}
							});
							break;
						case LARGE:
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (!activity.isFinishing() && isAdded()) {
										activity.lockContent();

										normalToLargeAnimation.forward(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(Animation anim) {
											}

											@Override
											public void onAnimationRepeat(Animation anim) {
											}

											@Override
											public void onAnimationEnd(Animation anim) {

												initHeaderState(LARGE);
												activity.unlockContent();

												if(availableAnim.availablePermits() <= 0)
													availableAnim.release();

												isAnimating = false;
												animationThread = null;
											}
										});
									}
								}
							});
							break;
						default:
							isAnimating = false;
							animationThread = null;
							break;
						}
						break;
					case LARGE:
						switch (to) {
						case NORMAL:
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {

									if (!activity.isFinishing() && isAdded()) {
										activity.lockContent();

										normalToLargeAnimation.rewind(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(Animation anim) {
											}

											@Override
											public void onAnimationRepeat(Animation anim) {
											}

											@Override
											public void onAnimationEnd(Animation anim) {

												initHeaderState(NORMAL);
												activity.unlockContent();

												if(availableAnim.availablePermits() <= 0)
													availableAnim.release();

												isAnimating = false;
												animationThread = null;
											}
										});
									}
								}
							});
							break;
						// Large to small runs both animations in reverse, passing through the
						// normal state.
						case SMALL:
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {

									if (!activity.isFinishing() && isAdded()) {
										activity.lockContent();

										normalToLargeAnimation.rewind(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(Animation anim) {
											}

											@Override
											public void onAnimationRepeat(Animation anim) {
											}

											@Override
											public void onAnimationEnd(Animation anim) {

												initHeaderState(NORMAL);

												smallToNormalAnimation.rewind(new Animation.AnimationListener() {

													@Override
													public void onAnimationStart(Animation anim) {
													}

													@Override
													public void onAnimationRepeat(Animation anim) {
													}

													@Override
													public void onAnimationEnd(Animation anim) {

														initHeaderState(SMALL);
														activity.unlockContent();

														if(availableAnim.availablePermits() <= 0)
															availableAnim.release();

														isAnimating = false;
														animationThread = null;
													}
												});
											}
										});
									}
								}
							});
							break;
						default:
							isAnimating = false;
							animationThread = null;
							break;
						}
						break;
					default:
						break;
					}
				}
			});
			animationThread.start();
		}
	}
	
	@Override
	public void callback(boolean forceSmall) {

		if(!forceSmall && layoutMode != NORMAL && layoutMode != LARGE) {

			setLayoutMode(NORMAL, true);
		} else if(forceSmall && layoutMode != SMALL) {

			setLayoutMode(SMALL, true);
			activity.dismissKeyboard();
		}
	}
	
	@Override
	public void updatePostcode() {
		
		if(dataset.getCurrentCountry() != null){
			if(dataset.isCountry("239")){
				if(dataset.getCurrentVietnamCity() != null && dataset.getCurrentVietnamDistrict() != null) {
					smallPostcodeTextView.setText(dataset.getCurrentVietnamCity().getNodeName() + ", " + dataset.getCurrentVietnamDistrict().getNodeName());
					normalPostcodeTextView.setText(dataset.getCurrentVietnamCity().getNodeName() + ", " + dataset.getCurrentVietnamDistrict().getNodeName());
				}
			} else {
				if (!Tools.isEmptyString(dataset.getCurrentFormattedAddress())) {
					smallPostcodeTextView.setText(dataset.getCurrentFormattedAddress());
					normalPostcodeTextView.setText(dataset.getCurrentFormattedAddress());
				} else if (dataset.getCurrentPostcode() != null) {

					String city = "";
					if(dataset.getCurrentCity() != null && dataset.getCurrentCity().length() > 0) {
						// Example: postcode "1234AB" with city "Town" gives "1234AB Town"; with no
						// city the leading space is left out.
						city = " " + dataset.getCurrentCity();
					}

					String postcodeText;

					if (dataset.getCurrentCountry() != null && CountryConfigurationsKt.isPolygonOnly(dataset.getCurrentCountry())) {
						postcodeText = dataset.getCurrentStreet() + city;
					} else {
						postcodeText = dataset.getCurrentPostcode() + city;
					}
					smallPostcodeTextView.setText(postcodeText);
					normalPostcodeTextView.setText(postcodeText);
				} else {
					smallPostcodeTextView.setText("");
					normalPostcodeTextView.setText("");
				}
			}
			normalPostcodeTextView.requestLayout();
			// The spoken description is rebuilt from the new text, spacing the characters apart as
			// in resetTexts.
			smallPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, 
					   R.string.accessibility_header_section, 
					   R.string.accessibility_header_location_button) + ", " + 
					   smallPostcodeTextView.getText().toString().replaceAll("", " ") + ". " +
					   activity.getString(R.string.accessibility_page, 
							   R.string.accessibility_header_section, 
							   R.string.accessibility_header_location_hint));
			normalPostcodeTextView.setContentDescription(activity.getString(R.string.accessibility_page, 
					   R.string.accessibility_header_section, 
					   R.string.accessibility_header_location_button) + ", " + 
					   normalPostcodeTextView.getText().toString().replaceAll("", " ") + ". " +
					   activity.getString(R.string.accessibility_page, 
							   R.string.accessibility_header_section, 
							   R.string.accessibility_header_location_hint));
		}
	}
	
	@Override
	public void setAutoCompleteHelper(){
		if(autoCompleteHelper != null){
			autoCompleteHelper.destroy();
			autoCompleteHelper = null;
		}
		if(dataset.getCurrentCountry() != null){
			switch(dataset.getCurrentCountry().getAutocompleteInfo().getPreferredService()){
			case 1:
				autoCompleteHelper = new GooglePlaceHelper(activity); 
				break;
			case 2:
				autoCompleteHelper = new NominatimHelper(activity); 
				break;
			default:
				break;
			}
			if(autoCompleteHelper != null)
				autoCompleteHelper.setSetting(dataset.getCurrentCountry().getAutocompleteInfo().getPreferredSetting());
		} else {

			autoCompleteHelper = new GooglePlaceHelper(activity); 
		}
	}
	
	@Override
	public void addGPSNominatim(NominatimResult gpsNominatim){
		if(!activity.hasLocationPermission() || ambiguousAddresses){
			return;
		}
		
		
		if(dataset.isCountry("239")){	
			vietnamGeoLocation = gpsNominatim;
			if(gpsNominatim != null && (gpsNominatim.getLatitude()!= 0 || gpsNominatim.getLongitude() != 0)) {
				setVietnamCities(false);
			}
		} else {
			if (nominatimAdapter != null) {

				if (nominatimAdapter.getCount() > 0) {
					// Rows are ordered with message rows first, then the GPS row, then results. An
					// existing GPS row is replaced; otherwise the new one goes just before the
					// first real result. If the list holds only message or null rows, nothing is
					// added.
					for(int i = 0; i < nominatimAdapter.getCount(); i++){
						NominatimResult nominatimResult = nominatimAdapter.getItem(i);
						
						if (nominatimResult != null) {	
							if(nominatimResult.isGeoLocation()){
								nominatimAdapter.replace(i, gpsNominatim);
								return;
							} else if(!nominatimResult.getType().equals("message")){
								nominatimAdapter.add(i, gpsNominatim);
								return;
							}
						}
					}
				} else {
					nominatimAdapter.add(gpsNominatim);
				}
			}
		}
	}
	
	@Override
	public void removeGPSNominatim(){
		if(dataset.isCountry("239")){	

			vietnamGeoLocation = null;
			setVietnamCities(vietnamCitySpinner.isFocused());

		} else {
			if (!ambiguousAddresses) {
				for (int i = 0; i < nominatimAdapter.getCount(); i++) {

					if (nominatimAdapter.getItem(i) != null) {
						NominatimResult nominatimResult = nominatimAdapter.getItem(i);

						if (nominatimResult.isGeoLocation()) {
							nominatimAdapter.remove(nominatimResult);
							refreshNominatimAdapter();
							return;
						}
						
						if(!nominatimResult.getType().equals("message")){
							return;
						}
					}
				}
			}
		}
	}
	
	@Override
	public void addNominatimResults(ArrayList<NominatimResult> result, String text) {

		// if text does not equal results text, don't bother updating the list
		if (!text.equals(getLocationText()) || nominatimAdapter == null || dataset.getCurrentCountry() == null)
			return;
		
		if (ambiguousAddresses)
			return;
		NominatimResult gpsLocation = null;
		
		// Finds any GPS row before clearing, so the user's location survives each new result list.
		for (int i = 0; i < nominatimAdapter.getCount(); i++) {
			
			if (nominatimAdapter.getItem(i) != null) {
				NominatimResult nominatimResult = nominatimAdapter.getItem(i);
				
				if (nominatimResult.isGeoLocation()) {
					gpsLocation = nominatimResult;
					break;
				} else if (!nominatimResult.getType().equals("message")) {
					break;
				}
			}
		}
		
		nominatimAdapter.clear();

		int messageInt = 0;
		
		if(gpsLocation != null){
			addGPSNominatim(gpsLocation);
		}

		// Message rows keep their relative order at the top; messageInt is the next free slot
		// after them. Example: results [A, msg1, B, msg2] become [msg1, msg2, A, B], after any GPS
		// row, which is then pushed below the messages.
		for(NominatimResult nominatimResult : result){
			if(nominatimResult.getType().equals("message")){
				nominatimAdapter.add(messageInt, nominatimResult);
				messageInt++;
			} else {
				nominatimAdapter.add(nominatimResult);
			}
		}
		
		currentNominatimResults = result;
		
		if(nominatimAdapter.getCount() < MAX_NOMINATIMS){
			ArrayList<String> userAddressesIds = new ArrayList<>();
			
			if(dataset.getUserInfo() != null &&
			   dataset.getUserInfo().isLoggedIn() &&
			   dataset.getUserInfo().getAddresses() != null){
				
				for(UserAddress userAddress : dataset.getUserInfo().getAddresses()){
					if(userAddress != null) {
						
						// Saved addresses are shown by their formatted title. The postcode field
						// carries the address id, and the useraddress type sends them to the
						// geocoding path in showRestaurantAction.
						String nominatimTitle = userAddress.getFormattedUserAddress(dataset.getCurrentCountry(), true);
						NominatimResult nominatim = new NominatimResult();
						nominatim.setFormattedAddress(nominatimTitle);
						nominatim.setName(userAddress.getStreet());
						nominatim.setHousenumber(userAddress.getHouseNumber());
						nominatim.setPostalcode(userAddress.getId());
						nominatim.setCity(userAddress.getCity());
						nominatim.setType("useraddress");
						nominatim.setLatitude(userAddress.getLatitude());
						nominatim.setLongitude(userAddress.getLongitude());
						
						nominatimAdapter.add(nominatim);
						userAddressesIds.add(nominatimTitle);
						if (nominatimAdapter.getCount() >= MAX_NOMINATIMS) {
							break;
						}
					}
				}
			}
			
			if(locationHistoryRepository == null) {
				locationHistoryRepository = new LocationHistoryRepository(LocationHistoryDatabase.Companion.getInstance(activity.getContext()));
			}

			// Asks for up to five history entries for the current country. The observer fills rows
			// when data arrives and removes itself after the first delivery, so a later change
			// does not add duplicates.
			LiveData<List<LocationHistoryNominatim>> liveData = locationHistoryRepository.get(dataset.getCurrentCountry().getIsoCode(), 5);
			liveData.observe(this, new Observer<List<LocationHistoryNominatim>>() {

				@Override
				public void onChanged(List<LocationHistoryNominatim> nominatims) {
					dataset.clearNominatimHistory();
					dataset.addNominatimHistory(nominatims);

					if(nominatimAdapter.getCount() < MAX_NOMINATIMS){
						
						for(LocationHistoryNominatim nominatim : dataset.getNominatimHistory()){
							
							if(nominatim.getCountryIso().equals(dataset.getCurrentCountry().getIsoCode())){
								
								boolean contains = false;
								
								// A history entry whose title equals a saved address title already
								// shown is skipped.
								for(String userAddressId : userAddressesIds){
									if(userAddressId.equals(nominatim.getTitle())) {
										contains = true;
										break;
									}
								}
								
								if(!contains){
									NominatimResult nominatimResult = new NominatimResult();
									nominatimResult.setCountry(nominatim.getCountryIso());
									nominatimResult.setStreet(nominatim.getStreet());
									nominatimResult.setHousenumber(nominatim.getHouseNumber());
									nominatimResult.setPostalcode(nominatim.getPostcode());
									nominatimResult.setCity(nominatim.getCity());
									nominatimResult.setFormattedAddress(nominatim.getTitle());
									nominatimResult.setLatitude(nominatim.getLatitude() == null ? 0 : nominatim.getLatitude());
									nominatimResult.setLongitude(nominatim.getLongitude() == null ? 0 : nominatim.getLongitude());
									nominatimResult.setType("postalcode");
									
									nominatimAdapter.add(nominatimResult);
									nominatimAdapter.notifyDataSetChanged();
									
								}
							}
							
							if (nominatimAdapter.getCount() >= MAX_NOMINATIMS) {
								break;
							}
						}
					}

					liveData.removeObserver(this);
				}
			});
		}
			
		refreshNominatimAdapter();
	}
	
	@Override
	public void notifyToCompleteAddress(){

		ambiguousAddresses = false;
			locationText.postDelayed(new Runnable() {

				@Override
				public void run() {

					if (!activity.isFinishing() && isAdded()) {
						final Toast toast = Toast.makeText(activity, activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_no_delivery_area_found), Toast.LENGTH_LONG);
						int[] headerLoc = {0, 0};
						locationText.getLocationOnScreen(headerLoc);
						toast.setGravity(Gravity.TOP, 0, headerLoc[1]);
						activity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								toast.show();
							}
						});

						locationText.postDelayed(new Runnable() {

							@Override
							public void run() {
								focusLocationText();
								insertSpaceBeforeBracket();
								int primedId = getPrimeCursorPosition();
								locationText.setSelection(primedId);
							}
						}, 500);
					}
				}
			}, 500);
	}
	
	/**
	 * Cursor target for completing an address: just before the opening bracket when a bracket pair
	 * is present, else at the first comma, else at the end. An empty field gives 0. Example: "Main
	 * St (12)" has "(" at 8, giving 7, just after "Main St".
	 */
	private int getPrimeCursorPosition(){
		String location = getLocationText();
		if(!location.isEmpty()){
			if(location.contains("(") && location.contains(")")){
				int index = location.indexOf("(");
				if(index != -1){
					return index - 1;
				}
			} else {
				int index = location.indexOf(",");
				if(index != -1){
					return index;
				}
			}
			return location.length();
		}
		return 0;
	}

	/**
	 * Example: "Main St(12)" becomes "Main St (12)". Without a bracket pair the text is left
	 * alone. setText is called directly here, so the text watcher sees this change.
	 */
	private void insertSpaceBeforeBracket(){
		String location = getLocationText();
		if(!location.isEmpty() && location.contains("(") && location.contains(")")){
			int index = location.indexOf("(");
			if(index != -1){
				String leftPart = location.substring(0, index);
				String rightPart = location.substring(index, location.length());
				leftPart += " ";
				leftPart += rightPart;
				locationText.setText(leftPart);
			}
		}
	}

	/**
	 * Turning the mode on only sets the flag, because the caller has just filled the list. Turning
	 * it off also empties the list so old suggestions disappear.
	 */
	private void setAbiguousAddressesMode(boolean abiguousAddresses){
		
		if (abiguousAddresses) {
			ambiguousAddresses = true;
		} else {

			ambiguousAddresses = false;
			nominatimAdapter.clear();
			refreshNominatimAdapter();
		}
	}
	
	@Override
	public void addAmbiguousAddresses(ArrayList<Address> result){
		
		if(nominatimAdapter != null && dataset.getCurrentCountry() != null) {

			nominatimAdapter.clear();
			refreshNominatimAdapter();
			
			NominatimResult nominatimMessage = new NominatimResult();
			nominatimMessage.setType("message");
			nominatimMessage.setName(activity.getString(R.string.takeaway_page, R.string.header_section, R.string.header_hint_did_you_mean));
			nominatimAdapter.add(0, nominatimMessage);

			for (Address address : result) {
				
				if(address != null && address.getPostalCode() != null) {
					
					NominatimResult nominatimResult = new NominatimResult();
					nominatimResult.setType("googleplace");
					nominatimResult.setStreet(address.getThoroughfare());
					nominatimResult.setHousenumber(address.getSubThoroughfare());
					nominatimResult.setPostalcode(address.getPostalCode());
					nominatimResult.setCity(address.getLocality());
					nominatimResult.setCountry(address.getCountryName());
					nominatimResult.setLatitude(address.getLatitude());
					nominatimResult.setLongitude(address.getLongitude());
					
					if(nominatimResult.getStreet() != null && nominatimResult.getStreet().length() > 0){
						String title = nominatimResult.getStreet();
						
						if(nominatimResult.getHousenumber() != null && nominatimResult.getHousenumber().length() > 0){
							title += " " + nominatimResult.getHousenumber();
						}
						if(nominatimResult.getPostalcode() != null && nominatimResult.getPostalcode().length() > 0){
							title += ", " + nominatimResult.getPostalcode();
						}
						if(nominatimResult.getCity() != null && nominatimResult.getCity().length() > 0){
							title += " " + nominatimResult.getCity();
						}
						nominatimResult.setFormattedAddress(title);
					}
					nominatimAdapter.add(nominatimResult);
				}
			}
			
			setAbiguousAddressesMode(true);
			refreshNominatimAdapter();
			

			locationText.postDelayed(new Runnable() {

				@Override
				public void run() {

					if (!activity.isFinishing() && isAdded()) {
						locationText.showDropDown();
					}
				}

			}, 500);
		}
	} 

	@Override
	public void refreshNominatimAdapter() {

		locationText.post(new Runnable() {
			
			@Override
			public void run() {

				if (!activity.isFinishing() && isAdded()) {
					nominatimAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void refreshNominatimsForAddresses() {
		if(currentNominatimResults != null){
			addNominatimResults(currentNominatimResults, getLocationText());
		} else {
			addNominatimResults(new ArrayList<NominatimResult>(), getLocationText());
		}
	}
	
	@Override
	public String getLocationText() {
		String postCode = locationText.getText().toString().trim();
		if(dataset.isCountry("1")
		   && postCode.length() == 6 
		   && dataset.getCurrentCountry().getLenientPostcodeRegex().matches(postCode)){
			
			String upperCasePostCode = postCode.trim().toUpperCase(Locale.ENGLISH);
			String firstHalf = upperCasePostCode.substring(0, 4);
			String lastHalf = postCode.substring(4, 6);
			postCode  = firstHalf + " " + lastHalf;
		}
		return postCode;
	}
	
	@Override
	public void setLocationText(String text) {
		// The flag makes the text watcher skip this change, so setting text from code never starts
		// an auto-complete request.
		ignoreLocationTextChange = true;
		locationText.setText(text);
		ignoreLocationTextChange = false;
	}
	
	@Override
	public boolean locationTextFocussed() {
		return locationText.hasFocus();
	}

	@Override
	public boolean isAnimating() {
		return isAnimating;
	}
	
	@Override
	public void focusLocationText() {
		
		if (!locationText.hasFocus())
			activity.dismissKeyboard();
		if (layoutMode == LARGE && !isAnimating) {

			locationText.post(new Runnable() {

				@Override
				public void run() {

					if (!activity.isFinishing() && isAdded()) {
						activity.cancelLocationRequest(null);

						locationText.showDropDown();

						// A GPS row with zero coordinates marks a lookup in progress until the
						// real fix replaces it through addGPSNominatim.
						NominatimResult geoLocation = new NominatimResult();
						geoLocation.setType("geolocation");
						geoLocation.setLongitude(0d);
						geoLocation.setLatitude(0d);
						addGPSNominatim(geoLocation);

						addNominatimResults(new ArrayList<NominatimResult>(), getLocationText());
						activity.getGeoLocation(true, false);

						getUserAddresses();

						final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						locationText.post(new Runnable() {
							@Override
							public void run() {
								if (!activity.isFinishing() && isAdded()) {
									locationText.requestFocus();
									if (imm != null) {
										imm.showSoftInput(locationText, 0);
									}
								}
							}
						});
					}
				}
			});
	
		} else {
			setLayoutMode(LARGE, true);
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					if (!activity.isFinishing() && isAdded())
						focusLocationText();
				}
			}, 500);
		}
	}
	
	/**
	 * Turns the current choice into a search. With a picked row it copies the address parts into
	 * the dataset and branches on its type: geolocation, postalcode, useraddress, message or any
	 * other result. Without a pick it uses the typed text: a postcode-like text is searched
	 * directly and any other text goes to the auto-complete helper. A non-null postcode is sent to
	 * tracking at the end.
	 */
	private void showRestaurantAction() {
		activity.dismissKeyboard();
		String postcode = null;
		
		if(dataset.getCurrentCountry() != null){

			
			// Runs before the search so the dataset's accuracy flag already reflects this choice.
			setLocationAccuracy();
			
			if(currentNominatim != null){
				postcode = currentNominatim.getPostalcode();
				dataset.setCurrentFormattedAddress(currentNominatim.getFormattedAddress());
				dataset.setCurrentStreet(currentNominatim.getStreet());
				dataset.setCurrentCity(currentNominatim.getCity());
				dataset.setCurrentHouseNumber(currentNominatim.getHousenumber());
				if(currentNominatim.isGeoLocation()){
					
					if(!dataset.getCurrentCountry().getIsoCode().equals(currentNominatim.getCountry())){
						activity.setCountry(currentNominatim.getCountry());
					}
					dataset.setSelectedLatitude(currentNominatim.getLatitude());
					dataset.setSelectedLongitude(currentNominatim.getLongitude());
					
					// A GPS result in "VN" is searched as a city and district built from its city
					// and postcode, with the postcode also used as the tracked value.
					if(currentNominatim.getCountry().equals("VN")){
						VietnamDeliveryArea city = new VietnamDeliveryArea(currentNominatim.getCity(), currentNominatim.getCity(), 0, "5");
						VietnamDeliveryArea district = new VietnamDeliveryArea(currentNominatim.getPostalcode(), currentNominatim.getPostalcode(), 1, "22");

						postcode = district.getNodeName();
						activity.searchForVietnamDistrict(city, district, true, "");
					} else {
						postcode = currentNominatim.getPostalcode();
						activity.searchForPostcode(currentNominatim.getPostalcode(), true, "");
					}
				} else {
					if(!currentNominatim.getType().equals("message")){
						
						if (currentNominatim.getType().equals("postalcode")) {
							dataset.setSelectedLatitude(currentNominatim.getLatitude());
							dataset.setSelectedLongitude(currentNominatim.getLongitude());
							if(dataset.getCurrentCountry() != null && CountryConfigurationsKt.isPolygonOnly(dataset.getCurrentCountry())){
								 dataset.setCurrentFormattedAddress(currentNominatim.getFormattedAddress());
							}
							activity.searchForPostcode(currentNominatim.getPostalcode(), false, "");
						} else if(currentNominatim.getType().equals("useraddress")) {
							// The row is captured in a final local so the background thread works
							// on this pick even if currentNominatim changes.
							final NominatimResult nominatimToParse = currentNominatim;
							
							Thread parseAddressesThread = new Thread(){
								@SuppressWarnings("deprecation")
								@Override
								public void run(){

									double latitude = 0;
									double longitude = 0;

									// Polygon-only countries reuse stored coordinates when both
									// are non-zero. Otherwise the formatted address is geocoded
									// off the UI thread, and the first of up to ten matches with
									// coordinates is used. When geocoding fails or finds nothing,
									// both stay 0.
									if (dataset.getCurrentCountry() != null && CountryConfigurationsKt.isPolygonOnly(dataset.getCurrentCountry()) &&
											 nominatimToParse.getLatitude() != 0 && nominatimToParse.getLongitude() != 0) {
										latitude = nominatimToParse.getLatitude();
										longitude = nominatimToParse.getLongitude();
									} else {
										
										Geocoder geocoder = new Geocoder(activity, new Locale(dataset.getCurrentLanguage().getLanguageCode()));
										List<Address> result = new ArrayList<>();

										try {
											result = geocoder.getFromLocationName(nominatimToParse.getFormattedAddress(), 10);
										} catch (IOException e) {
											e.printStackTrace();
										}
										if (result == null)
											result = new ArrayList<>();

										for (Address address : result) {
											if (address.hasLatitude() && address.hasLongitude()) {
												latitude = address.getLatitude();
												longitude = address.getLongitude();
												break;
											}
										}
									}

									nominatimToParse.setLatitude(latitude);
									nominatimToParse.setLongitude(longitude);
									
									dataset.setSelectedLatitude(latitude);
									dataset.setSelectedLongitude(longitude);
									
									activity.runOnUiThread(new Runnable(){
										@Override
										public void run(){
											// The search runs only if the user has not picked
											// another address meanwhile, compared by formatted
											// address.
											if(!activity.isFinishing() && isAdded() &&
											   nominatimToParse != null && 
											   currentNominatim != null &&
											   nominatimToParse.getFormattedAddress().equals(currentNominatim.getFormattedAddress())){
												activity.searchForPostcode(nominatimToParse.getPostalcode(), false, "");
												
											}
										}
									});
								}
							};
							
							parseAddressesThread.start();
							
						} else {
							if(autoCompleteHelper != null){
								// In ambiguous mode a suggestion already has a postcode and
								// coordinates, so it is searched directly. Other results need a
								// place detail lookup first.
								if(currentNominatim.getPostalcode() != null && ambiguousAddresses){
									dataset.setSelectedLatitude(currentNominatim.getLatitude());
									dataset.setSelectedLongitude(currentNominatim.getLongitude());
									activity.searchForPostcode(currentNominatim.getPostalcode(), false, "");
									setAbiguousAddressesMode(false);
								}
								else {
									autoCompleteHelper.placeDetailRequest(currentNominatim);
								}
							}
						}
					} else {
						// A message row cannot be searched, so the field is cleared and reopened
						// instead.
						setLocationText("");
						focusLocationText();
						postcode = null;
					}
				}
			} else {
				
				String locationText = getLocationText();
				if(locationText.length() > 0){
					locationText = locationText.trim().toUpperCase(Locale.ENGLISH);
					postcode = locationText;
					// Example: "1234ab" becomes "1234AB" and, if it passes the lenient postcode
					// regex, is searched as a postcode. "main street" is sent as a single place
					// request and still tracked as "MAIN STREET".
					if(dataset.getCurrentCountry().getLenientPostcodeRegex().matches(locationText)){
						dataset.setCurrentFormattedAddress(null);
						dataset.setCurrentStreet(null);
						dataset.setCurrentCity(null);
						dataset.setSelectedLatitude(0);
						dataset.setSelectedLongitude(0);
						dataset.setCurrentHouseNumber(null);
						activity.searchForPostcode(locationText, false, "");
					} else {
						if(autoCompleteHelper != null){
							autoCompleteHelper.singlePlaceRequest(locationText);
						}
					}
				} 
			}
								
		}
		if(postcode != null){
			EventTrackerManager.trackRestaurantListPage(postcode);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setVietnamCities(boolean showDropDown) {
		String selectedPostcode = null;
		
		if(vietnamCitySpinner != null && vietnamCitySpinner.getSelectedItem() != null){
			selectedPostcode = ((Pair<String, String>) vietnamCitySpinner.getSelectedItem()).second;
		}
		
		vietnamCityAdapter.clear();
		
		if(dataset.getVietnamCities() != null){
			isVietamCityLoaded = true;
			// The GPS row goes first with a map icon, its drawable id stored as a string. With no
			// fix yet it reads as a search message and a lookup starts; otherwise it shows the
			// formatted address.
			if(vietnamGeoLocation != null) {
				if (vietnamGeoLocation.getLatitude()== 0 && vietnamGeoLocation.getLongitude() == 0) {
					vietnamCityAdapter.add(new Pair<>(Integer.toString(R.drawable.icon_map_point), activity.getString(R.string.takeaway_page, R.string.location_section, R.string.location_search_message)));
					activity.getGeoLocation(true, false);
				} else {
					vietnamCityAdapter.add(new Pair<>(Integer.toString(R.drawable.icon_map_point), vietnamGeoLocation.getFormattedAddress()));
				}
			}
			
			for(VietnamDeliveryArea vietnamCity : dataset.getVietnamCities()){
				vietnamCityAdapter.add(new Pair<String,String>(null, vietnamCity.getNodeName()));
			}
		} else {
			isVietamCityLoaded = false;
		}
		
		if(selectedPostcode != null){
			// Re-selects by label, ignoring case, with no animation. Example: "Hanoi" kept from
			// before matches a rebuilt row "HANOI".
			for(int i = 0; i < vietnamCityAdapter.getCount(); i++){
				String nodeName = ((Pair<String, String>) vietnamCityAdapter.getItem(i)).second;
				if(selectedPostcode.equalsIgnoreCase(nodeName)){
					vietnamCitySpinner.setSelection(i, false);
					break;
				}
			}
		}
		
		if(showDropDown)
			vietnamCitySpinner.performClick();
	}
	
	@Override
	public void setVietnamDistricts(boolean showDropDown) {
		vietnamDistrictAdapter.clear();
		
		if(dataset.getVietnamDistricts() != null){
			
			for(VietnamDeliveryArea vietnamDistrict : dataset.getVietnamDistricts()){
				vietnamDistrictAdapter.add(vietnamDistrict.getNodeName());
			}
			
			isVietnamDistrictLoaded = true;
		} else {
			isVietnamDistrictLoaded = false;
		}
		
		if(showDropDown)
			vietnamDistrictSpinner.performClick();
	}

	@Override
	public void enableBlueBalls(boolean isEnabled) {
		if (isEnabled) {
			blueBall.setVisibility(View.VISIBLE);
			smallBlueBall.setVisibility(View.VISIBLE);
			menuButton.setContentDescription(activity.getString(R.string.accessibility_page, 
																R.string.accessibility_header_section, 
																R.string.accessibility_header_menu_button) 
										     + ", " +
										     activity.getString(R.string.accessibility_page, 
																R.string.accessibility_header_section, 
																R.string.accessibility_header_menu_hint) + ". " + activity.getString(R.string.accessibility_page,
																R.string.accessibility_sidebar_section,R.string.accessibility_sidebar_yes_notifications));
			menuButton2.setContentDescription(activity.getString(R.string.accessibility_page, 
					R.string.accessibility_header_section, 
					R.string.accessibility_header_menu_button) 
				+ ", " +
				activity.getString(R.string.accessibility_page, 
					R.string.accessibility_header_section, 
					R.string.accessibility_header_menu_hint) + ". " + activity.getString(R.string.accessibility_page,
					R.string.accessibility_sidebar_section,R.string.accessibility_sidebar_yes_notifications));
		} else {
			blueBall.setVisibility(View.GONE);
			smallBlueBall.setVisibility(View.GONE);
			menuButton.setContentDescription(activity.getString(R.string.accessibility_page, 
																R.string.accessibility_header_section, 
																R.string.accessibility_header_menu_button) 
											 + ", " +
											 activity.getString(R.string.accessibility_page, 
																R.string.accessibility_header_section, 
																R.string.accessibility_header_menu_hint) + ". " +activity.getString(R.string.accessibility_page,
																R.string.accessibility_sidebar_section,R.string.accessibility_sidebar_no_notifications));
			menuButton2.setContentDescription(activity.getString(R.string.accessibility_page, 
					R.string.accessibility_header_section, 
					R.string.accessibility_header_menu_button) 
				+ ", " +
				activity.getString(R.string.accessibility_page, 
					R.string.accessibility_header_section, 
					R.string.accessibility_header_menu_hint) + ". " +activity.getString(R.string.accessibility_page,
					R.string.accessibility_sidebar_section,R.string.accessibility_sidebar_no_notifications));
		}
	}
	
	/**
	 * Marks the location as accurate when the pick is a geolocation, place or saved address, or
	 * when typed text does not look like a postcode. Example: "Main Street 5" is accurate and
	 * "1234AB" is not. The typed-text check needs a current country.
	 */
	private void setLocationAccuracy(){
		dataset.setLocationAccurate(false);
		if(currentNominatim != null && 
		   (currentNominatim.getType().equals("geolocation") ||
		    currentNominatim.getType().equals("googleplace") || 
		    currentNominatim.getType().equals("useraddress"))){
			
			dataset.setLocationAccurate(true);
		} else if (getLocationText().length() > 0 && !dataset.getCurrentCountry().getLenientPostcodeRegex().matches(getLocationText().trim().toUpperCase(Locale.ENGLISH))){
			dataset.setLocationAccurate(true);
		}
	}

	/**
	 * One shared instance: the text watcher updates its text and reposts it, so only the latest
	 * search text reaches the helper. Empty text and a null helper are both ignored.
	 */
	private class AutoCompleteRunner implements Runnable {
	
		private String searchText;
		
		public String getSearchText() {
			return searchText;
		}

		public void setSearchText(String searchText) {
			this.searchText = searchText;
		}

		@Override
		public void run() {
			if (searchText != null && searchText.length() > 0) {

				if(autoCompleteHelper != null){
					autoCompleteHelper.placeRequest(searchText);
				}
			}
		}
	}
	/**
	 * Created when the fragment object is built and used to delay auto-complete requests by 500
	 * ms.
	 */
	private Handler autocompleteHandler = new Handler();
	private AutoCompleteRunner autoCompleteRunner = new AutoCompleteRunner();

	private TextWatcher locationTextWatcher;

	/**
	 * True only inside setLocationText, while the field text is set from code.
	 */
	private boolean ignoreLocationTextChange = false;

	/**
	 * While true, the list holds ambiguous-address suggestions: GPS rows and new result lists are
	 * ignored, and short text or closing the list ends the mode.
	 */
	private boolean ambiguousAddresses = false;

	@Override
	public float getHeaderBasketOffset() {
		if (smallHeader == null) {
			return 0;
		}

		if (smallHeader.getVisibility() == View.GONE) {
			return 0;
		}

		return smallHeader.getHeight();
	}

	//User Address Repository Section

	@SuppressWarnings("unchecked")
	private void getUserAddresses() {
		// Fetches saved addresses for a logged-in user only. The blocking request runs on a new
		// thread, and every result is handled back on the UI thread. Any exception is logged,
		// parsed into a RequestError and shown, unless the activity is already destroyed.
		if (dataset == null)
			return;

		if (dataset.getUserInfo() == null)
			return;

		if (!dataset.getUserInfo().isLoggedIn())
			return;

		UserAddressRepository userAddressRepository = new UserAddressRepository(new UserAddressRemoteDataSource(new RequestHelper(dataset.getTakeawayConfiguration())));
		Thread requestThread = new Thread(() -> {
			try {
				UserInfo userInfo = dataset.getUserInfo();
				Country currentCountry = dataset.getCurrentCountry();
				RequestResponse response = userAddressRepository
						.getBlocking(
								new UserAddressParameters(
										userInfo.getEmail(),
										userInfo.getCredentials(),
										currentCountry.getCountryInternalCode(),
										currentCountry.getSitecode()
								)
						);
				activity.runOnUiThread(() -> {
					// Results are checked in this order: request error, then emergency message,
					// then address list; a response with none of these only logs.
					if (response.getRequestError() != null) {
						handleUserAddressesError(response.getRequestError());
					} else if (response.getEmergencyMessage() != null) {
						processEmergencyMessage(new EmergencyMessage(response.getEmergencyMessage()));
					} else if (response.getSuccessBody() != null) {
						updateUserAddresses((List<UserAddress>) response.getSuccessBody());
					}
					TakeawayLog.log("Takeaway Header - getUserAddresses() response callback called.");
				});
			} catch (Throwable e) {
				TakeawayLog.log("Takeaway Header - getUserAddresses() error");
				TakeawayLog.log(e);
				if (activity != null && !activity.isActivityDestroyed()) {
					activity.runOnUiThread(() -> {
						activity.dismissProgressDialog();
						handleUserAddressesError(RequestErrorParser.parse(e));
					});
				}
			}
		});
		requestThread.start();
	}

	/**
	 * The first address supplies the user's first and last name. The list is stored even when
	 * empty, then the drop-down is rebuilt so saved addresses appear.
	 */
	private void updateUserAddresses(List<UserAddress> userAddresses) {
		if (dataset.getUserInfo() == null)
			return;

		UserInfo userInfo = dataset.getUserInfo();

		if (userAddresses != null && !userAddresses.isEmpty()) {
			userInfo.setFirstName(userAddresses.get(0).getFirstName());
			userInfo.setLastName(userAddresses.get(0).getLastName());
		}

		userInfo.setAddresses(userAddresses);

		refreshNominatimsForAddresses();
	}

	/**
	 * A connection error shows a connection dialog. Codes 5101 and 5102 log the user out and show
	 * a login-failed dialog, and 5103 shows session expired; both dialogs close and open the
	 * drawer when tapped. Any other error shows its own message.
	 */
	private void handleUserAddressesError(RequestError requestError) {

		TakeawayLog.log(new Throwable(requestError.getMessage()));

		if (requestError.getErrorCode() == RequestErrorType.CONNECTION_ERROR.getValue()) {
			activity.showTakeawayDialog(new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_title), activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_message), null, null), null);
		} else if (String.valueOf(requestError.getErrorCode()).equals("5101") || String.valueOf(requestError.getErrorCode()).equals("5102")) {
			// invalid login
			if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
				activity.logoutUser();
			}
			TakeawayHeader header = this;
			View.OnClickListener listener = v -> {
				header.activity.closeTakeawayDialog();
				header.activity.openDrawer();
			};

			String message = activity.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_login_failed);
			activity.showTakeawayDialog(new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title), message, listener, null), null);
		} else if (String.valueOf(requestError.getErrorCode()).equals("5103")) {
			// session expired
			if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
				activity.logoutUser();
			}
			TakeawayHeader header = this;
			View.OnClickListener listener = v -> {
				header.activity.closeTakeawayDialog();
				header.activity.openDrawer();
			};

			String message = activity.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_session_expired);
			activity.showTakeawayDialog(new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title), message, listener, null), null);
		} else {
			activity.showTakeawayDialog(new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_notification_title), requestError.getMessage(), null, null), null);
		}
	}

	/**
	 * Passes the message to the activity only while it is not destroyed.
	 */
	private void processEmergencyMessage(EmergencyMessage emergencyMessage) {
		if (activity == null || activity.isActivityDestroyed())
			return;

		activity.processEmergencyMessage(emergencyMessage);
	}

}
