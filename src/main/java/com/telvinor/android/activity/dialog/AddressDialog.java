/*
 * Collects a delivery address as street with house number, postcode and city, geocodes it on a
 * worker thread, and accepts it only if a geocoded result lies in the configured country and its
 * postcode matches the dataset's current delivery postcode. getContent inflates the layout, wires
 * input validation and the confirm handler, and starts loading a logged-in user's saved addresses.
 * Those addresses come back on the UI thread, are stored on the user info, and fill a spinner that
 * lists only the ones passing the same postcode check. The activity, the dataset and the injected
 * config repository are read from both the UI thread and the worker threads.
 */
package com.telvinor.android.activity.dialog;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressParameters;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;
import com.telvinor.android.repositories.addresses.model.UserAddress;
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.service.RequestResponse;
import com.telvinor.android.repositories.service.requests.RequestErrorParser;
import com.telvinor.android.repositories.user.UserInfo;
import com.telvinor.android.requests.parser.xml.XMLUserLoginRequestParser;
import com.telvinor.android.views.ReflectionSpinner;
import com.telvinor.android.views.TakeawayButton;
import com.telvinor.android.views.TakeawayEditText;
import com.telvinor.android.views.TakeawayLabelSpinnerAdapter;
import com.telvinor.android.views.TakeawayTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Every view field is assigned in getContent, and restoreDialog, onSaveInstanceState and the
 * spinner and validation code all read those fields, so they depend on getContent having run
 * first.
 */
@Deprecated
public class AddressDialog extends TakeawayDialog {

    /**
     * Returned by getTag.
     */
    public static final String TAG = "ADDRESS_DIALOG";

    /**
     * Mode only selects which hint text getContent puts in addressMessage; validation and confirm
     * behave the same in both modes.
     */
    public enum Mode {
        RESTAURANT_LIST_FAVORITES,
        ORDER_HISTORY
    }

    private Mode mode;

    private ReflectionSpinner addressSpinner;
    private TakeawayEditText addressEditText;
    private TakeawayEditText postcodeEditText;
    private TakeawayEditText cityEditText;
    private TakeawayButton confirmButton;
    private View addressView;
    private TakeawayTextView addressMessage;

    @Inject
    protected ConfigRepository configRepository;

    /**
     * Uses the favourites hint by default.
     */
    public AddressDialog(TakeawayActivity activity) {
        this(activity, Mode.RESTAURANT_LIST_FAVORITES);
    }

    public AddressDialog(TakeawayActivity activity, Mode mode) {
        super(activity, activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_delivery_address), true);

        // Full screen on phones only, as reported by dataset.isTablet().
        fullScreen = !dataset.isTablet();
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before the superclass onCreate runs, because the geocoding, postcode
        // and address-loading code all dereference configRepository.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getContent() {
        final LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The tablet and phone layouts must both contain every view id looked up below, or the
        // casts that follow get null views.
        if (activity.isTablet()) {
            addressView = inflater.inflate(R.layout.address_dialog_tablet, null);
        } else {
            addressView = inflater.inflate(R.layout.address_dialog, null);
        }

        addressMessage = (TakeawayTextView)addressView.findViewById(R.id.addressMessage);
        addressSpinner = (ReflectionSpinner)addressView.findViewById(R.id.addressSpinner);
        addressEditText = (TakeawayEditText)addressView.findViewById(R.id.addressEditText);
        postcodeEditText = (TakeawayEditText)addressView.findViewById(R.id.postcodeEditText);
        cityEditText = (TakeawayEditText)addressView.findViewById(R.id.cityEditText);
        confirmButton = (TakeawayButton)addressView.findViewById(R.id.confirmButton);

        // Only starts a background request. Its callback is posted to the UI thread and reads
        // addressSpinner and addressEditText, which are already assigned at this point.
        getUserAddresses();

        // The last argument chains the fields: address passes postcode, postcode passes city, and
        // city passes null. The postcode field gets an empty fourth argument, while address and
        // city get error texts; postcode errors are set by errorCheckPostcodeInput instead.
        addressEditText.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address),
                                     true,
                                     activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                                     activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error),
                                     postcodeEditText);
        postcodeEditText.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode),
                                      true,
                                      activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                                      "",
                                      cityEditText);
        cityEditText.initEditText(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_city),
                                  true,
                                  activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                                  activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_city_error),
                                  null);

        // Address validation runs again after every edit, so the error stays current while the
        // user types.
        addressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Not necessary
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Not necessary
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errorCheckAddressInput();
            }
        });

        // Runs on focus gain and on focus loss, because the focus flag is ignored.
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                errorCheckAddressInput();
            }
        });

        // Re-checks the postcode against the country's pattern after every edit.
        postcodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Not necessary
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Not necessary
            }

            @Override
            public void afterTextChanged(Editable editable) {
                errorCheckPostcodeInput();
            }
        });

        // As with the address field, the check runs whichever way focus moves.
        postcodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                errorCheckPostcodeInput();
            }
        });

        // Fields are checked in the order address, postcode, city. The first one holding a
        // non-empty error gets focus and nothing is submitted. A postcode or city error only
        // blocks submission when isTextEnabled returns false for that field.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addressEditText.getError() != null && addressEditText.getError().length() != 0) {
                    addressEditText.requestFocus();
                } else if (!postcodeEditText.isTextEnabled() && postcodeEditText.getError() != null && postcodeEditText.getError().length() != 0) {
                    postcodeEditText.requestFocus();
                } else if (!cityEditText.isTextEnabled() && cityEditText.getError() != null && cityEditText.getError().length() != 0) {
                    cityEditText.requestFocus();
                } else {
                    activity.showProgressDialog(activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_title),
                                                activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_message),
                                                null);

                    // The geocoder lookup blocks, so it runs on a new thread. The progress dialog
                    // shown above is dismissed inside whichever UI-thread callback is posted at
                    // the end.
                    new Thread() {
                        @Override
                        public void run() {
                            // Empty postcode or city parts are left out together with their comma.
                            // For example, "Main Street 5", "1234 AB" and "Springfield" give "Main
                            // Street 5, 1234 AB, Springfield", and an empty city gives "Main
                            // Street 5, 1234 AB".
                            String address = addressEditText.getText().toString();

                            if (postcodeEditText.getText().toString().length() > 0) {
                                address += ", " + postcodeEditText.getText().toString();
                            }
                            if (cityEditText.getText().toString().length() > 0) {
                                address += ", " + cityEditText.getText().toString();
                            }

                            // Results are localised to the app's current language. At most 10
                            // candidates are requested.
                            Geocoder geocoder = new Geocoder(activity, new Locale(configRepository.getCurrentLanguage().getIso()));
                            List<Address> addresses = new ArrayList<Address>();

                            // On an IOException the list keeps its empty initial value, so no
                            // address is accepted and the invalid-address toast is shown.
                            try {
                                addresses = geocoder.getFromLocationName(address, 10);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Address validAddress = null;

                            // Clears any earlier selection first, so a failed lookup leaves the
                            // coordinates at 0 and not at a previous address.
                            dataset.setSelectedLatitude(0);
                            dataset.setSelectedLongitude(0);

                            // Accepts the first candidate, in geocoder order, that meets all four
                            // conditions: it has a latitude and longitude, its country code equals
                            // the configured country's ISO code ignoring case, it has a postal
                            // code, and that postal code passes checkPostcodeIsDeliveryArea.
                            for (Address tempAddress : addresses) {
                                if (tempAddress.hasLatitude() && tempAddress.hasLongitude()) {
                                    if (tempAddress.getCountryCode() != null && tempAddress.getCountryCode().toLowerCase(Locale.ENGLISH).equals(
                                            configRepository.getCountry().getValue().getIsoCode().toLowerCase(Locale.ENGLISH))) {
                                        if (tempAddress.getPostalCode() != null) {
                                            if (checkPostcodeIsDeliveryArea(tempAddress.getPostalCode())) {
                                                validAddress = tempAddress;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // Skips all UI work if the activity is finishing by the time the
                            // lookup returns.
                            if (activity != null && !activity.isFinishing()) {
                                if (validAddress != null) {
                                    // The whole typed street line, including the number, is stored
                                    // as the street, and the house number is cleared because it is
                                    // already part of that line.
                                    dataset.setCurrentStreet(addressEditText.getText().toString());
                                    dataset.setCurrentHouseNumber(null);

                                    // The geocoder's locality only fills the city when the dataset
                                    // has none, so an existing city is never overwritten.
                                    if (dataset.getCurrentCity() == null || dataset.getCurrentCity().length() == 0) {
                                        dataset.setCurrentCity(validAddress.getLocality());
                                    }

                                    dataset.setSelectedLatitude(validAddress.getLatitude());
                                    dataset.setSelectedLongitude(validAddress.getLongitude());
                                    // The saved user address id is resolved by the activity from
                                    // the trimmed text of all three fields.
                                    dataset.setSelectedUserAddressId(activity.getAddressIdByUserInputMatch(addressEditText.getText().toString().trim(),
                                                                                                           postcodeEditText.getText().toString().trim(),
                                                                                                           cityEditText.getText().toString().trim()));

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.dismissProgressDialog();

                                            // Only a RestaurantListActivity is told to re-select
                                            // the current restaurant list item before the dialog
                                            // closes.
                                            if (activity instanceof RestaurantListActivity) {
                                                ((RestaurantListActivity)activity).setSelectedRestaurant(dataset.getCurrentRestaurantListItem());
                                            }

                                            close();
                                        }
                                    });
                                } else {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.dismissProgressDialog();

                                            String text = activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_address_invalid);
                                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }
                    }.start();
                }
            }
        });

        // "$restaurant" in the hint is replaced with the current restaurant's name, so
        // dataset.getCurrentRestaurant() must be non-null in both modes.
        if (mode == Mode.RESTAURANT_LIST_FAVORITES) {
            addressMessage.setText(activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_hint_restaurantlist_favorites)
                                          .replace("$restaurant", dataset.getCurrentRestaurant().getName()));
        } else if (mode == Mode.ORDER_HISTORY) {
            addressMessage.setText(activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_hint_orderhistory)
                                          .replace("$restaurant", dataset.getCurrentRestaurant().getName()));
        }

        confirmButton.setText(activity.getString(R.string.takeaway_page, R.string.polygon_section, R.string.polygon_check_deliverability));

        return addressView;
    }

    @Override
    public void restoreDialog(Bundle dialogBundle) {
        // With a saved bundle the typed text comes back as it was. Without one, the fields are
        // prefilled from the dataset and postcode and city are locked.
        super.restoreDialog(dialogBundle);

        if (dialogBundle != null) {
            addressEditText.setText(dialogBundle.getString("address"));
            postcodeEditText.setText(dialogBundle.getString("postcode"));
            cityEditText.setText(dialogBundle.getString("city"));
        } else {
            initInputTexts();
        }

        // The keyboard is hidden unless the bundle's showKeyboard flag is true. Bundle.getBoolean
        // returns false when the key is absent.
        if (dialogBundle == null || !dialogBundle.getBoolean("showKeyboard")) {
            final InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read back in restoreDialog.
        outState.putString("address", addressEditText.getText().toString());
        outState.putString("postcode", postcodeEditText.getText().toString());
        outState.putString("city", cityEditText.getText().toString());
    }

    private void initInputTexts() {
        String street = dataset.getCurrentStreet();
        String houseNumber = dataset.getCurrentHouseNumber();
        String city = dataset.getCurrentCity();
        String postalCode = dataset.getCurrentPostcode();

        // A null street gives an empty field even when a house number exists. Otherwise the number
        // is appended after a space: "Main Street" and "12" give "Main Street 12".
        addressEditText.setText(
                street == null ? "" : (street + (houseNumber == null ? "" : " " + houseNumber)));

        postcodeEditText.setText(postalCode);
        cityEditText.setText(city);
        // Postcode and city are taken from the dataset's current delivery area and locked, so only
        // the street line can be edited when prefilled.
        cityEditText.disable();
        postcodeEditText.disable();
    }

    private void errorCheckAddressInput() {
        String input = addressEditText.getText().toString();

        // The text must contain at least one letter and at least one digit. "12" fails the letter
        // test and gets the no-address error. "Main Street" gets the number-missing error. "Main
        // Street 12" clears the error.
        if (input.length() != 0 && input.matches(".*[A-Za-z]+.*")) {
            if (!input.matches(".*\\d+.*")) {
                addressEditText.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_number_missing));
            } else {
                addressEditText.removeError();
            }
        } else {
            addressEditText.setError(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_no_address_error));
        }
    }

    private void errorCheckPostcodeInput() {
        // Uppercased with a fixed English locale so letter postcodes compare the same on every
        // device.
        String postcode = postcodeEditText.getText().toString().toUpperCase(Locale.ENGLISH);
        Country country = configRepository.getCountry().getValue();

        // With no country loaded, the field's existing error state is left unchanged.
        if (country != null) {
            // The strict pattern is preferred and the lenient one is the fallback. Matcher.matches
            // requires the whole uppercased input to fit the pattern, not just a part of it.
            Pattern pattern = country.getStrictPostcodeRegex() != null ? Pattern.compile(country.getStrictPostcodeRegex().toString()) :
                              Pattern.compile(country.getLenientPostcodeRegex().toString());
            Matcher matcher = pattern.matcher(postcode);

            if (matcher.matches()) {
                postcodeEditText.removeError();
            } else {
                postcodeEditText.setError(
                        activity.getString(R.string.contact_page, R.string.address_section, R.string.address_postcode_incorrect));
            }
        }
    }

    // Compares the postcodes, reduced to their parent area when the country defines a parent postcode pattern
    private boolean checkPostcodeIsDeliveryArea(String postcode) {
        // Newlines and outer spaces are removed and the text is uppercased, so geocoder and
        // dataset values compare on equal terms.
        postcode = postcode.trim().replaceAll("\\n", "").toUpperCase(Locale.ENGLISH);

        // The dataset's current postcode must be non-null here, or trim throws.
        String deliveryAreaPostcode = dataset.getCurrentPostcode();
        deliveryAreaPostcode = deliveryAreaPostcode.trim().replaceAll("\\n", "").toUpperCase(Locale.ENGLISH);

        // Only when the country defines a parent pattern, inner spaces are removed and both sides
        // are cut down to their leading parent-area match.
        if (configRepository.getCountry().getValue().getParentPostcodeRegex() != null) {
            postcode = matchPostcode(postcode.replaceAll(" ", ""));
            deliveryAreaPostcode = matchPostcode(deliveryAreaPostcode.replaceAll(" ", ""));
        }

        // Containment, not equality: with no parent pattern, a candidate "1234 AB" against an area
        // postcode "1234" passes, because "1234 AB" contains "1234".
        return postcode.contains(deliveryAreaPostcode);
    }

    /**
     * Returns the first match only if it starts at index 0 and is non-empty; otherwise the input
     * is returned unchanged. With a pattern of "[0-9]+", "1234AB" becomes "1234", while "AB1234"
     * stays "AB1234" because its first match starts at index 2.
     */
    private String matchPostcode(String input) {
        Pattern pattern = Pattern.compile(configRepository.getCountry().getValue().getParentPostcodeRegex().toString());
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            if (matcher.start() == 0 && matcher.group().length() > 0) {
                return matcher.group();
            }
        }

        return input;
    }

    private void getUserAddresses() {
        // Nothing is requested for guests, so the spinner is never filled for them.
        if (dataset != null && dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
            // A new repository and data source are built on each call. Nothing here caches them or
            // reuses an earlier response.
            UserAddressRepository repository =
                    new UserAddressRepository(new UserAddressRemoteDataSource(new RequestHelper(dataset.getTakeawayConfiguration())));

            new Thread(() -> {
                try {
                    final UserInfo userInfo = dataset.getUserInfo();
                    Country country = configRepository.getCountry().getValue();

                    // getBlocking waits for the network, which is why it runs on its own thread.
                    RequestResponse<List<UserAddress>> response = repository.getBlocking(
                            new UserAddressParameters(
                                    userInfo.getEmail(),
                                    userInfo.getCredentials(),
                                    country.getCountryInternalCode(),
                                    country.getSitecode()));

                    // On the UI thread one outcome is handled, in priority order: request error,
                    // then emergency message, then success body. The log line is written in every
                    // case.
                    activity.runOnUiThread(() -> {
                        if (response.getRequestError() != null) {
                            handleUserAddressesError(response.getRequestError());
                        } else if (response.getEmergencyMessage() != null) {
                            processEmergencyMessage(new EmergencyMessage(response.getEmergencyMessage()));
                        } else if (response.getSuccessBody() != null) {
                            updateUserAddresses((List<UserAddress>)response.getSuccessBody());
                        }
                        TakeawayLog.log("Address Dialog - getUserAddresses() response callback called.");
                    });
                } catch (Throwable throwable) {
                    TakeawayLog.log("Address Dialog - getUserAddresses() error");

                    TakeawayLog.log(throwable);

                    if (activity != null && !activity.isActivityDestroyed()) {
                        activity.runOnUiThread(() -> {
                            activity.dismissProgressDialog();
                            handleUserAddressesError(RequestErrorParser.parse(throwable));
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Does nothing without user info.
     */
    private void updateUserAddresses(List<UserAddress> userAddresses) {
        if (dataset.getUserInfo() != null) {
            final UserInfo userInfo = dataset.getUserInfo();

            // The first saved address supplies the user's first and last name; an empty or null
            // list leaves the names unchanged.
            if (userAddresses != null && !userAddresses.isEmpty()) {
                userInfo.setFirstName(userAddresses.get(0).getFirstName());
                userInfo.setLastName(userAddresses.get(0).getLastName());
            }

            // The list is stored even when it is null or empty, replacing any earlier list.
            userInfo.setAddresses(userAddresses);

            if (activity != null && !activity.isActivityDestroyed()) {
                activity.refreshHeaderNominatimsForAddresses();
            }

            // The spinner is rebuilt from the list just stored, so it shows the newly loaded
            // addresses.
            updateAddressSpinner();
        }
    }

    private void handleUserAddressesError(RequestError requestError) {
        TakeawayLog.log(new Throwable(requestError.getMessage()));

        // Error codes are compared as strings so the numeric code can be matched against string
        // constants. Connection errors only show an alert. "5101" or the invalid-token code logs
        // the user out and shows a login-failed message. "5103" does the same with a
        // session-expired message. Any other code shows the server's message.
        if (requestError.getErrorCode() == RequestErrorType.CONNECTION_ERROR.getValue()) {
            TakeawayAlertDialog alertDialog =
                    new TakeawayAlertDialog(activity,
                                            activity.getString(R.string.takeaway_page, R.string.dialog_section,
                                                               R.string.dialog_connection_problem_title),
                                            activity.getString(R.string.takeaway_page, R.string.dialog_section,
                                                               R.string.dialog_connection_problem_message), null, null);

            activity.showTakeawayDialog(alertDialog, null);
        } else if (String.valueOf(requestError.getErrorCode()).equals("5101") ||
                   String.valueOf(requestError.getErrorCode()).equals(XMLUserLoginRequestParser.TOKEN_INVALID)) {
            // Logout only happens if a user is still logged in, so repeated errors do not log out
            // twice.
            if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
                activity.logoutUser();
            }

            // Confirming closes this alert and opens the drawer.
            View.OnClickListener onConfirmListener = view -> {
                activity.closeTakeawayDialog();
                activity.openDrawer();
            };

            String message =
                    activity.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_login_failed);

            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(activity,
                                                                      activity.getString(R.string.takeaway_page, R.string.dialog_section,
                                                                                         R.string.dialog_notification_title),
                                                                      message, onConfirmListener, null);

            activity.showTakeawayDialog(alertDialog, null);
        } else if (String.valueOf(requestError.getErrorCode()).equals("5103")) {
            if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
                activity.logoutUser();
            }

            // Confirming behaves as for the login-failed case: it closes the alert and opens the
            // drawer.
            View.OnClickListener onConfirmListener = view -> {
                activity.closeTakeawayDialog();
                activity.openDrawer();
            };

            String message =
                    activity.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_session_expired);

            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(activity,
                                                                      activity.getString(R.string.takeaway_page, R.string.dialog_section,
                                                                                         R.string.dialog_notification_title),
                                                                      message, onConfirmListener, null);

            activity.showTakeawayDialog(alertDialog, null);
        } else {
            // Falls back to the error's own message text, with no action on confirm.
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(activity,
                                                                      activity.getString(R.string.takeaway_page, R.string.dialog_section,
                                                                                         R.string.dialog_notification_title),
                                                                      requestError.getMessage(), null, null);

            activity.showTakeawayDialog(alertDialog, null);
        }
    }


    private void processEmergencyMessage(EmergencyMessage message) {
        // Skipped once the activity is destroyed, since the message is shown through the activity.
        if (activity != null && !activity.isActivityDestroyed()) {
            activity.processEmergencyMessage(message);
        }
    }

    public void updateAddressSpinner() {
        // The two lists are appended together, so entry i of deliverableAddresses is the address
        // shown as namePartsList entry i.
        final ArrayList<UserAddress> deliverableAddresses = new ArrayList<>();
        final ArrayList<String> namePartsList = new ArrayList<>();
        final Country currentCountry = configRepository.getCountry().getValue();

        // The spinner is only shown when a country is loaded and the user is logged in.
        if (currentCountry != null && dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
            addressSpinner.setVisibility(View.VISIBLE);

            if (dataset.getUserInfo().getAddresses() != null && !dataset.getUserInfo().getAddresses().isEmpty()) {
                for (final UserAddress address : dataset.getUserInfo().getAddresses()) {
                    // Only saved addresses whose postcode passes the same delivery-area check as a
                    // geocoded address are listed.
                    if (checkPostcodeIsDeliveryArea(address.getPostcode())) {
                        namePartsList.add(address.getFormattedUserAddress(currentCountry, true));
                        deliverableAddresses.add(address);
                    }
                }
            }

            // When no saved address qualifies, the spinner is hidden instead of being shown empty.
            if (namePartsList.isEmpty()) {
                addressSpinner.setVisibility(View.GONE);
            } else {
                String available = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_available);
                String baseLabel = activity.getString(R.string.contact_page, R.string.address_section, R.string.address_address);

                // "$available" is replaced with the count, so three deliverable addresses put 3
                // into the label after the base address text.
                String label = baseLabel + " " + available.replace("$available", Integer.toString(namePartsList.size()));

                TakeawayLabelSpinnerAdapter adapter;

                if (activity.isTablet()) {
                    adapter = new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address_tablet,
                                                              R.layout.takeaway_spinner_black_dropdown_tablet, namePartsList,
                                                              label, false);
                } else {
                    adapter = new TakeawayLabelSpinnerAdapter(activity, R.layout.takeaway_spinner_address,
                                                              R.layout.takeaway_spinner_black_dropdown, namePartsList,
                                                              label, false);
                }
                addressSpinner.setAdapter(adapter);

                // The first item is selected before the listener is attached.
                addressSpinner.setSelection(0, false);
                addressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Choosing an item replaces the typed street line with that address
                        // formatted in its short form. The view is then re-laid out to fit the new
                        // text.
                        if (dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn() && !deliverableAddresses.isEmpty()) {
                            addressEditText.setText(deliverableAddresses.get(position).getFormattedUserAddress(currentCountry, false));
                            addressView.invalidate();
                            addressView.requestLayout();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // Doing Nothing
                    }
                });
            }
        }

        // The field's own label is shown only when there are no deliverable addresses, and that
        // includes guests and the case where no country is loaded.
        addressEditText.setLabel(
                deliverableAddresses.isEmpty() ? activity.getString(R.string.contact_page, R.string.address_section,
                                                                    R.string.address_address) : "");
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
