/*
 * Drives the checkout contact form screen. initLayout inflates the form, wires listeners and
 * observes two view models; the CheckoutViewModel restaurant emission sets the shared restaurant
 * field, builds the voucher section and calls resetTexts. resetTexts reorders the sections inside
 * contentContainer for delivery, pickup or dine-in and rebuilds the terms text. The host
 * ContactFormActivity reads and writes form data through integer keys (getEditText, getSwitch,
 * setEditTextValue, validateEditText), and pushes times, payment methods, bank lists, cash amounts
 * and allowances in through public setters. Picker dialogs carry a request code that
 * onListPickerItemSelected uses to route the chosen index back, and the selected payment method is
 * kept in view tags that fillPaymentInfo writes and getSelectedPaymentMethod reads.
 * fillPaymentInfo, getDineInRemark and the pickup map read restaurant directly, so they expect the
 * restaurant emission to have arrived first.
 */
package com.telvinor.android.activity.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;
import com.telvinor.android.CartTools;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.fragment.CheckoutDineInFragment;
import com.telvinor.android.activity.fragment.DineInCallback;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.payments.GeneratePaymentMethodList;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.applicationtype.ApplicationType;
import com.telvinor.android.core.checkout.CheckoutViewModel;
import com.telvinor.android.core.checkout.model.TakeawayPayAllowanceModelView;
import com.telvinor.android.core.contactform.ContactFormViewModel;
import com.telvinor.android.deprecateddata.Cart;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.externals.LinkNoUnderlineSpan;
import com.telvinor.android.map.MapArguments;
import com.telvinor.android.repositories.addresses.model.Address;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.dinein.checkout.DineInDetailsModel;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.repositories.enums.OrderFlow;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.idealbanks.IdealBank;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.User;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.models.AddressFormatter;
import com.telvinor.android.repositories.userinfo.models.UserAddress;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.widget.EditTextExtensionsKt;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayPayCard;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.views.MapWrapperLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Triple;

/**
 * Registers itself as the focus listener of every enabled TakeawayEditText so that focus changes
 * scroll and validate fields. As the DineInCallback it rebuilds the whole layout through
 * resetTexts whenever the dine-in fragment reports a new order mode.
 */
public class ContactFormContent extends TakeawayContent<ContactFormActivity> implements View.OnFocusChangeListener, DineInCallback {

    /**
     * Position 0 of userAddressList is always the "add address" entry written first by
     * generateAddresses, so picking it clears the activity's address instead of selecting a saved
     * one.
     */
    private static final int FILL_NEW_ADDRESS_INDEX = 0;
    /**
     * Saved addresses start at list position 1 because position 0 is the add entry. This default
     * therefore preselects the first saved address unless generateAddresses finds the activity's
     * selected address id and overwrites selectedUserAddressIndex.
     */
    private static final int DEFAULT_ADDRESS_INDEX = 1;
    /**
     * Number of generic extra address slots (extraAddress1 to extraAddress6). If a country
     * configuration lists more extra field keys than this, initAddressFields uses only the first
     * six of them.
     */
    private static final int EXTRA_FIELD_COUNT = 6;

    //Dialog request codes.
    public static final int USER_ADDRESS = 0;
    /**
     * onListPickerItemSelected switches on these same values, so every picker dialog opened here
     * must pass one of them for the picked index to reach its handler.
     */
    public static final int DELIVERY_OR_PICKUP_TIME = 1;
    /**
     * Activity result code for the login screen started from the sign-in button. It is passed to
     * startActivityForResult rather than to a picker dialog, so it does not share the dialog code
     * range.
     */
    private static final int REQUEST_CODE_LOGIN = 8014;
    public static final int PAYMENT_METHOD_LIST_CASH = 2;
    public static final int PAYMENT_METHOD_LIST_BANKS = 3;

    /**
     * Padding handed to MapArguments for the full-screen map activity. MAP_FRAGMENT_PADDING below
     * is the smaller value used for the embedded preview map.
     */
    private static final int MAP_ACTIVITY_PADDING = 350;
    private static final int MAP_FRAGMENT_PADDING = 75;

    /**
     * flatNumber, entrance, stock, door, floor, accesscode, intercom and apartmentname are not
     * looked up by id. storeExtraField binds them to generic extra slots, so they stay null until
     * the country configuration lists their key.
     */
    private TakeawayEditText address, postcode, city, entrance, flatNumber, stock, door, floor, accesscode, intercom, remarks, name,
            phone, email, apartmentname, company;
    /**
     * Generic slots filled by initAddressFields in order. getExtraField maps slot index 0 to 5
     * onto them, and their labels and key aliases depend on the country's extra field list.
     */
    private TakeawayEditText extraAddress1, extraAddress2, extraAddress3, extraAddress4, extraAddress5, extraAddress6;

    private View timePickerContainer;

    private TakeawayButton timePicker, addressPicker, paymentMethodItemPicker;
    private TakeawayTextView timePickerLabel;
    private View addressPickerContainer;
    private TakeawayTextView recurringPaymentLabel;
    private TakeawayTextView remarkSaverLabel;

    private FrameLayout dineInFragmentContainer;
    private CheckoutDineInFragment checkoutDineInFragment;

    private View deliveryAddressContainer, personalDetailsContainer, companyNameContainer, remarksContainer, pickupMapContainer;
    private View contactFormContent;
    private View contentContainer;
    private View signinContainer;
    private View checkoutScrollContainer;

    //Private members
    private NestedScrollView scrollView;
    /**
     * Stays null until CheckoutViewModel emits a restaurant. resetTexts skips all mode-dependent
     * layout work while it is null.
     */
    private Restaurant restaurant = null;
    /**
     * Holds the times from setDeliveryTimes. currentSelectedTimeIndex and the picker dialog index
     * into this same list.
     */
    private ArrayList<String> availableTimes;
    private TakeawayTextView timeError;
    private View basketButton;
    private TextView basketButtonQuantity;
    /**
     * Each pair holds a payment method id in first and its display label in second.
     * fillPaymentInfo reads the label to build content descriptions, and the view lists below are
     * kept index-aligned with this list.
     */
    private ArrayList<Pair<Integer, String>> paymentMethods = null;
    /**
     * Pairs of payment method id and message text. fillPaymentInfo shows the message of the first
     * pair whose id matches the selected method.
     */
    private ArrayList<Pair<Integer, String>> paymentMethodsMessages = null;
    /**
     * userAddressList mirrors the user's addresses shifted by one, because position 0 holds the
     * add entry. idealBankNameList is kept index-aligned with idealBankList so one index selects
     * both the name and the bank.
     */
    private ArrayList<String> userAddressList, cashPaymentItemList, idealBankNameList;
    private List<IdealBank> idealBankList;
    private SwitchCompat newsLetter, remarkSaver, recurringPaymentSaver;
    /**
     * Gates the debounced email handler. The newsletter observer clears it on its first emission,
     * so after the first subscription status result later email edits no longer show or hide the
     * newsletter section.
     */
    boolean isEmailChangedByUser = true;
    /**
     * Index into availableTimes that is passed to the time picker dialog as the preselected row.
     */
    private int currentSelectedTimeIndex = 0;
    private LinearLayout recurringPaymentContainer;
    private View recurringPaymentContainerSeparator;
    private TakeawayTextView mailListLabel;
    private View mailListContainer, paymentContentContainer, mapOverlay;
    private TextView mailListInfo;
    private LinearLayout takeawayPayAllowancesList;
    private TextView takeawayPayLabel, takeawayPayMessage;
    private TextView paymentMethodLabel;
    private TakeawayEditText takeawayPayNumber;

    /**
     * Subscription to the debounced email stream created in initLayout. onDetach disposes it so
     * the text watcher stops feeding a handler that touches views.
     */
    private Disposable enteredEmail;
    private Toolbar toolbar;
    private Button orderButton;
    /**
     * Row views on phones and image views on tablets, each kept in the same order as
     * paymentMethods. Only one of the two lists is filled for a given device, and the "selected"
     * or "unselected" tag on each element records the current choice.
     */
    private ArrayList<View> phonePaymentMethods;
    private ArrayList<ImageView> tabletPaymentMethods;
    private ConstraintLayout voucherContainer;
    private TakeawayButton voucherButton;
    private TakeawayEditText voucherInput;
    private TextView voucherName, voucherDescription;
    private View voucherInfo;
    private ContactFormViewModel viewModel;
    /**
     * Position in userAddressList, so 0 means the add entry and N means the user's address at list
     * index N-1.
     */
    private int selectedUserAddressIndex = DEFAULT_ADDRESS_INDEX;
    private int currentSelectedCashPaymentItemIndex = 0;
    /**
     * Created once by initPreviewMap. A non-null value makes later calls return early, so repeated
     * resetTexts runs in pickup mode do not add a second map fragment.
     */
    private MapFragmentImpl smallMapFragment;
    private MapWrapperLayout smallMapsContent;

    //Payment Details
    private LinearLayout paymentInfo;
    private TakeawayTextView paymentInfoLabel;
    private TakeawayTextView paymentMethodMessage;

    //Pickup
    private TakeawayTextView pickupInfoSubHeader;
    private TakeawayTextView restaurantAddress;
    private LinearLayout tabletPaymentLayout;

    private TakeawayTextView terms;
    private TakeawayTextView leaveAtTheDoor;

    /**
     * Index into idealBankNameList and idealBankList. setBankNamesFromBankList points it at the
     * saved favourite bank, and onBankListItemSelected sets it from the dialog.
     */
    private int currentSelectedIdealBankIndex = 0;
    /**
     * Read from the country configuration during initLayout. It switches the address field label
     * and is passed to AddressFormatter when saved addresses are formatted.
     */
    private boolean hasHouseNumberInFront = false;

    /**
     * These injected fields are filled only when onCreate finds an order flow component. Without
     * one they stay null, and the layout code that uses them would fail.
     */
    @Inject
    protected UserRepository userRepository;

    @Inject
    protected ConfigRepository configRepositoryRef;

    @Inject
    protected DineInOrderDetailsRepository dineInOrderDetailsRepository;

    @Inject
    public ServerTimeRepository serverTimeRepository;

    @Inject
    ViewModelInjectionFactory factory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection is skipped when no order flow component exists.
        if (TakeawayApplication.getOrderFlowComponent() != null) {
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.contact_form_content, container, false);

        // Gives the toolbar an up icon that hands back navigation to the activity, and a content
        // description built from two text lookups joined by ". ".
        toolbar = view.findViewById(de.pizza.R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        // Build accessibility content description for toolbar button.
        String toolbarContentDescription =
                TextProvider.get(getContext(), R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_button)
                        + ". "
                        + TextProvider.get(getContext(), R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_hint);
        toolbar.setNavigationContentDescription(toolbarContentDescription);

        // The toolbar takes the top system inset as padding. Only the bottom inset is passed on,
        // with top, left and right zeroed, so child views are not pushed down a second time.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            toolbar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return v.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        });

        remarksContainer = view.findViewById(R.id.remarksContainer);
        checkoutScrollContainer = view.findViewById(R.id.checkoutScrollContainer);

        signinContainer = view.findViewById(R.id.signInContainer);
        // Logs and tracks the tap, then opens the login screen for a result under
        // REQUEST_CODE_LOGIN and plays a slide-up transition.
        view.findViewById(R.id.signinButton).setOnClickListener(v -> {
            TakeawayLog.log("Checkout (ContactForm) - Sign in button clicked.");
            activity.trackSignIn();
            activity.startActivityForResult(LoginActivity.Companion.starterIntent(getContext(), null, AnalyticsScreenName.CHECKOUT, AnalyticsLoginVerificationLinkType.CHECKOUT), REQUEST_CODE_LOGIN);
            ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(activity);
        });
        // Called here because the container was null during any earlier call. onResume calls it
        // again so the banner reflects a login that finished while this screen was hidden.
        updateSigninContainer();

        contactFormContent = view;
        // Scoped to this content through the injected factory, while CheckoutViewModel further
        // down is scoped to the host activity so its restaurant data is shared with it.
        viewModel = ViewModelProviders.of(this, factory).get(ContactFormViewModel.class);

        hasHouseNumberInFront = CountryConfigurationsKt.hasHouseNumberInFront(configRepositoryRef.getCountryLiveData().getValue());

        contentContainer = view.findViewById(R.id.contentContainer);
        scrollView = view.findViewById(R.id.checkoutScrollView);

        basketButton = view.findViewById(R.id.checkoutBasketIcon);
        basketButtonQuantity = view.findViewById(R.id.checkoutBasketQuantity);
        basketButton.setOnClickListener(v -> {
            activity.showBasket();
            ActivityKt.dismissKeyboard(activity);
        });

        pickupInfoSubHeader = view.findViewById(R.id.pickupInfoSubHeader);

        timePicker = view.findViewById(R.id.timePicker);
        timePickerLabel = view.findViewById(R.id.timePickerLabel);

        addressPicker = view.findViewById(R.id.addressPicker);
        addressPickerContainer = view.findViewById(R.id.addressPickerContainer);

        paymentMethodItemPicker = view.findViewById(R.id.paymentMethodItemPicker);

        address = view.findViewById(R.id.checkoutAddress);
        // Countries that put the house number first get a different label key set on the street
        // field.
        if (hasHouseNumberInFront) {
            address.setLabel("menu", "info", "address");
        }
        postcode = view.findViewById(R.id.postcodeEdittext);

        city = view.findViewById(R.id.cityEdittext);
        extraAddress1 = view.findViewById(R.id.extraAddress1Edittext);
        extraAddress2 = view.findViewById(R.id.extraAddress2Edittext);
        extraAddress3 = view.findViewById(R.id.extraAddress3Edittext);
        extraAddress4 = view.findViewById(R.id.extraAddress4Edittext);
        extraAddress5 = view.findViewById(R.id.extraAddress5Edittext);
        extraAddress6 = view.findViewById(R.id.extraAddress6Edittext);
        name = view.findViewById(R.id.nameEdittext);
        phone = view.findViewById(R.id.phoneEdittext);
        company = view.findViewById(R.id.checkoutCompanyInput);
        email = view.findViewById(R.id.emailEdittext);

        // The watcher feeds each edit into an Observable. debounce(650 ms) then emits only after
        // typing pauses; for example, typing "a", "ab", "abc" within 650 ms delivers just "abc",
        // on the main thread because the handler touches views.
        enteredEmail = Observable.create(emitter ->
                email.setTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { /*Unused*/ }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { /*Unused*/ }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        emitter.onNext(editable.toString());
                    }
                }))
                .debounce(650L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emailAddress -> {
                    // shows or hides the newsletter section
                    if (isEmailChangedByUser) {
                        // A valid address triggers a subscription status lookup, whose result
                        // arrives through the getNewsletterChecked observer; an invalid one hides
                        // the mailing list section right away.
                        if (activity.checkEmailAddress((String) emailAddress)) {
                            checkEmailForNewsletter((String) emailAddress);
                        } else {
                            mailListContainer.setVisibility(View.GONE);
                        }
                    }
                });

        mailListInfo = view.findViewById(R.id.mailListInfo);
        mailListLabel = view.findViewById(R.id.mailListLabel);
        mailListContainer = view.findViewById(R.id.mailListContainer);
        newsLetter = view.findViewById(R.id.mailListSwitch);
        // Starts unchecked; the newsletter observer later sets the real subscription state.
        newsLetter.setChecked(false);

        mailListInfo.setText(activity.getString(R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_order_info_message));

        newsLetter.setOnClickListener(v -> {
            // SwitchCompat toggles before calling the click listener, so isChecked() already holds
            // the new state; the "selected" prefix is added only when the switch is now on.
            final String contentDescription = (!newsLetter.isChecked() ? "" : activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", ")
                    + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_newsletter_button)
                    + ", " + mailListLabel.getText();
            newsLetter.setContentDescription(contentDescription);
        });

        // Tapping anywhere on the mailing list row forwards to the switch, so the row toggles it
        // and updates its description as one control.
        mailListContainer.setOnClickListener(view15 -> newsLetter.performClick());

        // Sets the country-specific remarks hint only when the emitted application type equals the
        // one type tested here; other types keep the layout's default hint.
        viewModel.getApplicationTypeResult().observe(getViewLifecycleOwner(), applicationType -> {
            setNoteFieldForJustEatFrance(ApplicationType.JUST_EAT_FR == applicationType);
        });
        viewModel.requestApplicationType("de.pizza");

        voucherContainer = view.findViewById(R.id.checkoutVoucherContainer);
        timeError = view.findViewById(R.id.timeError);
        remarks = view.findViewById(R.id.remarksEditText);
        remarkSaver = view.findViewById(R.id.remarksSaverSwitch);
        // Tracks only a change to checked, then rebuilds the description with the "selected"
        // prefix when the switch is now on.
        remarkSaver.setOnClickListener(view12 -> {
            //If the user checked the box
            if (remarkSaver.isChecked()) {
                activity.trackRemarksClick();
            }
            remarkSaver.setContentDescription((!remarkSaver.isChecked() ? "" :
                    activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", ")
                    + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_save_remarks_button) + ", " + remarkSaverLabel.getText());
        });
        remarkSaver.setTypeface(ResourcesCompat.getFont(activity, R.font.takeaway_sans_bold));

        remarkSaverLabel = view.findViewById(R.id.remarksSaverLabel);
        // The label forwards taps to the switch, so tapping the label toggles and describes it
        // exactly like a direct tap.
        remarkSaverLabel.setOnClickListener(view1 -> remarkSaver.performClick());

        recurringPaymentSaver = view.findViewById(R.id.recurringPaymentSwitch);
        // The switch stores the choice when checked and deletes the stored recurring payment when
        // unchecked, but only while it is shown. Programmatic setChecked calls made while it is
        // hidden therefore change nothing on the activity side, yet the content description is
        // refreshed in every case.
        recurringPaymentSaver.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            TakeawayLog.log("Store recurring checkbox changed to :" + recurringPaymentSaver.isChecked());
            if (compoundButton.isShown()) {
                if (isChecked) {
                    activity.storeRecurringCheckbox(getSelectedPaymentMethod(), recurringPaymentSaver.isChecked());
                } else {
                    activity.deleteRecurringPayment();
                }
            }

            activity.setRecurringPaymentContentDescription();
        });

        recurringPaymentLabel = view.findViewById(R.id.recurringPaymentLabel);
        // The label forwards taps to the switch so the whole row acts as one toggle.
        recurringPaymentLabel.setOnClickListener(view13 -> recurringPaymentSaver.performClick());

        recurringPaymentContainer = view.findViewById(R.id.recurringPaymentContainer);
        recurringPaymentContainerSeparator = view.findViewById(R.id.recurringPaymentContainerSeparator);

        // The tablet logo strip is looked up only on tablets and stays null on phones.
        // setPaymentMethods, fillPaymentInfo and getSelectedPaymentMethod branch on the same
        // isTablet check before using it.
        if (ContextKt.isTablet(activity)) {
            tabletPaymentLayout = view.findViewById(de.pizza.R.id.paymentLogos);
        }

        paymentInfo = view.findViewById(R.id.paymentExtraInfoBlock);
        paymentInfoLabel = view.findViewById(R.id.paymentInfoLabel);
        paymentMethodMessage = view.findViewById(R.id.paymentMethodMessage);

        orderButton = view.findViewById(R.id.orderButton);
        // Order placement, including validation, is left to the activity.
        orderButton.setOnClickListener(view14 -> activity.placeOrder());

        restaurantAddress = view.findViewById(R.id.restaurantAddress);

        initMapsLayout();

        // Container that initPreviewMap hides when no preview map can be shown.
        smallMapsContent = contactFormContent.findViewById(de.pizza.R.id.smallMapsContainer);

        deliveryAddressContainer = view.findViewById(R.id.checkoutDeliveryAddress);
        personalDetailsContainer = view.findViewById(R.id.checkoutPersonalDetailsContainer);
        timePickerContainer = view.findViewById(R.id.checkoutTimePickerContainer);
        paymentContentContainer = view.findViewById(R.id.paymentMethodsContainer);
        pickupMapContainer = view.findViewById(R.id.pickupMapContainer);
        companyNameContainer = view.findViewById(R.id.companyNameContainer);
        mapOverlay = view.findViewById(R.id.mapOverlay);

        terms = view.findViewById(R.id.terms);
        leaveAtTheDoor = view.findViewById(R.id.leaveAtDoor);

        paymentMethodLabel = view.findViewById(R.id.paymentMethodLabel);

        takeawayPayLabel = view.findViewById(R.id.takeawayPayLabel);
        takeawayPayAllowancesList = view.findViewById(R.id.takeawayAllowanceList);
        takeawayPayMessage = view.findViewById(R.id.takeawayPayMessage);
        takeawayPayNumber = view.findViewById(R.id.takeawayPayNumber);

        // Same view as the contentContainer field, fetched again into a local so the restaurant
        // observer lambda below can capture it.
        final View contentContainer = view.findViewById(R.id.contentContainer);
        // Marks the section containers themselves as not important for accessibility, so screen
        // readers skip the wrappers while still reaching the fields and buttons inside them.
        ViewCompat.setImportantForAccessibility(contentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(deliveryAddressContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(personalDetailsContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(timePickerContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(paymentContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(pickupMapContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(remarksContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // A true value means the address is already subscribed, so the mailing list section is
        // hidden and the switch is set on. A null value leaves the section as it was.
        // isEmailChangedByUser is cleared in every case, which stops later debounced email edits
        // from re-checking the subscription.
        viewModel.getNewsletterChecked().observe(getViewLifecycleOwner(), isChecked -> {
            if (isChecked != null) {
                TakeawayLog.log("Newsletter subscribtion changed to :" + isChecked);
                mailListContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                newsLetter.setChecked(isChecked);
            }
            isEmailChangedByUser = false;
        });

        // Activity-scoped, so this content sees the same restaurant that the rest of the checkout
        // uses.
        CheckoutViewModel checkoutViewModel = ViewModelProviders.of(requireActivity()).get(CheckoutViewModel.class);
        // A non-null restaurant is stored and the voucher section is built before resetTexts runs,
        // because resetTexts writes to voucherButton. A null restaurant hides vouchers, and
        // resetTexts then skips its mode-dependent work.
        checkoutViewModel.getRestaurant().observe(getViewLifecycleOwner(), it -> {
            if (it != null) {
                restaurant = it;
                initVoucherLayout();
            } else {
                voucherContainer.setVisibility(View.GONE);
            }

            // The content becomes visible even when the restaurant is null, so the sections appear
            // in their layout order until a restaurant arrives.
            contentContainer.setVisibility(View.VISIBLE);
            resetTexts();
        });

        // Raises the app bar above the scroll content so scrolled fields draw beneath it.
        view.findViewById(R.id.checkoutAppBarLayout).bringToFront();

        // Walks the whole scroll container once. Only TakeawayEditTexts that are enabled at this
        // moment get the listener.
        addFocusListeners(checkoutScrollContainer);

        dineInFragmentContainer = view.findViewById(R.id.dineInFragmentContainer);
        // Must run after remarks is bound, because the dine-in branch relabels the remarks field.
        setupDineInFragment();

        return view;
    }

    /**
     * The delivery note hint is a triple of text key parts. It is applied only when both the
     * country and its hint exist, and otherwise the remarks hint stays unchanged.
     */
    private void setNoteFieldForJustEatFrance(Boolean isJustEatFrance) {
        if (isJustEatFrance) {
            Country value = configRepository.getCountryLiveData().getValue();
            if (value != null) {
                Triple<String, String, String> deliveryNoteHint = CountryConfigurationsKt.getDeliveryNoteHint(value);
                if (deliveryNoteHint != null) {
                    remarks.setHint(deliveryNoteHint.getFirst(), deliveryNoteHint.getSecond(), deliveryNoteHint.getThird());
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The dataset is taken from the host activity on attach, which happens before initLayout
        // and resetTexts read the order mode and carts from it.
        dataset = this.activity.getDataset();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Disposing here ends the email stream, whose Observable never completes on its own.
        if (enteredEmail != null && !enteredEmail.isDisposed()) {
            enteredEmail.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSigninContainer();
    }

    @Override
    public void resetTexts() {
        // Descendant focus is blocked while sections are removed and re-added, so moving views
        // cannot hand focus to a field and scroll the form. Focus is allowed again once the layout
        // is rebuilt.
        super.resetTexts();
        ((ViewGroup) checkoutScrollContainer).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        //check if order mode is delivery or pickup
        if (configRepositoryRef.getCountryList().getValue() != null && restaurant != null) {
            // Delivery mode first removes company name, time picker and remarks, then re-inserts
            // them relative to the current positions of the address and personal details sections,
            // so the order holds whatever order the previous mode left behind.
            if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                initAddressFields();

                ((LinearLayout) contentContainer).removeView(companyNameContainer);
                ((LinearLayout) contentContainer).removeView(timePickerContainer);
                ((LinearLayout) contentContainer).removeView(remarksContainer);

                // Example: if the delivery address sits at index 1 after the removals, company
                // name goes to 2 and remarks to 3, directly under the address.
                int indexDeliveryAddress = ((ViewGroup) contentContainer).indexOfChild(deliveryAddressContainer);
                ((LinearLayout) contentContainer).addView(companyNameContainer, indexDeliveryAddress + 1);
                ((LinearLayout) contentContainer).addView(remarksContainer, indexDeliveryAddress + 2);

                // Looked up after the two inserts above, so the time picker lands directly under
                // personal details at its shifted position.
                int indexPersonDetails = ((ViewGroup) contentContainer).indexOfChild(personalDetailsContainer);
                ((LinearLayout) contentContainer).addView(timePickerContainer, indexPersonDetails + 1);

                deliveryAddressContainer.setVisibility(View.VISIBLE);
                pickupMapContainer.setVisibility(View.GONE);

                remarksContainer.setVisibility(View.VISIBLE);

            } else if (dataset.getOrderMode() == OrderMode.PICKUP) {
                // Pickup uses fixed positions: personal details first, time picker at 4, remarks
                // at 5. addView throws if an index exceeds the container's child count at that
                // moment, so these positions depend on the layout holding enough sections.
                ViewGroup contentContainer = (ViewGroup) this.contentContainer;

                contentContainer.removeView(personalDetailsContainer);
                contentContainer.addView(personalDetailsContainer, 0);

                contentContainer.removeView(timePickerContainer);
                contentContainer.addView(timePickerContainer, 4);

                contentContainer.removeView(remarksContainer);
                contentContainer.addView(remarksContainer, 5);

                pickupMapContainer.setVisibility(View.VISIBLE);

                deliveryAddressContainer.setVisibility(View.GONE);
                remarksContainer.setVisibility(View.VISIBLE);
                timePickerContainer.setVisibility(View.VISIBLE);

                // The formatted address is trimmed before the length check, so a whitespace-only
                // address also falls back to the "no address" text.
                if (restaurant.getFormattedAddress(true).trim().length() > 0) {
                    restaurantAddress.setText(restaurant.getFormattedAddress(true));
                } else {
                    restaurantAddress.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_restaurant_no_address));
                }

                //Init the preview map
                initPreviewMap();
            } else if (dataset.getOrderMode() == OrderMode.DINE_IN) {
                // Dine-in reuses the pickup order for personal details and remarks, but hides the
                // time picker, map and delivery address entirely.
                ViewGroup contentContainer = (ViewGroup) this.contentContainer;

                contentContainer.removeView(personalDetailsContainer);
                contentContainer.addView(personalDetailsContainer, 0);

                contentContainer.removeView(remarksContainer);
                contentContainer.addView(remarksContainer, 5);

                // Hidden rather than removed, so a later switch to another mode can re-insert and
                // show it again.
                timePickerContainer.setVisibility(View.GONE);
                pickupMapContainer.setVisibility(View.GONE);
                deliveryAddressContainer.setVisibility(View.GONE);

                if (restaurant.getFormattedAddress(true).trim().length() > 0) {
                    restaurantAddress.setText(restaurant.getFormattedAddress(true));
                } else {
                    restaurantAddress.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_restaurant_no_address));
                }
            }

            // Recomputed on every reset because the login state can change while the screen is
            // open.
            initEmailField();

            Cart cart = dataset.getCart(restaurant.getId());

            // updateBasket needs the menu to compute the total. Without a menu the button shows
            // only the base text, with no price.
            if (activity.getMenuInstance() != null) {
                updateBasket(cart);
            } else {
                orderButton.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_complete_order_charged));
            }

            // voucherButton is bound by initVoucherLayout under this same payment method 13 check,
            // which the restaurant observer runs before resetTexts. The text and description offer
            // removal when the cart already holds a voucher and checking a code otherwise.
            if (restaurant.hasPaymentMethod(13)) {
                if (cart.getVoucher() == null) {
                    voucherButton.setText(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_check_voucher));
                    voucherButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_button)
                            + ", "
                            + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_hint));
                } else {
                    voucherButton.setText(activity.getString(R.string.contact_page, R.string.voucher_section, R.string.voucher_remove_voucher));
                    voucherButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_button)
                            + ", "
                            + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_hint));
                }
            }
        }
        ((ViewGroup) checkoutScrollContainer).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        // Runs whether or not a restaurant is present, so the terms text always exists.
        String termsOfUse = activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_checkout_terms_of_use);
        String privacyStatement = activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_checkout_privacy_statement);
        String termsOfUseText = activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_checkout_orderisagreetoterms);

        StringBuilder stringBuilderLink;

        stringBuilderLink = new StringBuilder();
        // The anchor href is the enum constant's name. LinkNoUnderlineSpan later receives exactly
        // that name as its URL, so taps resolve to a legal info type rather than a web address.
        stringBuilderLink.append("<a href=\"").append(LegalInfoType.DISCLAIMER.name()).append("\">").append(termsOfUse).append("</a>");
        termsOfUse = stringBuilderLink.toString();

        stringBuilderLink = new StringBuilder();
        stringBuilderLink.append("<a href=\"").append(LegalInfoType.PRIVACY.name()).append("\">").append(privacyStatement).append("</a>");
        privacyStatement = stringBuilderLink.toString();

        // The localized sentence must contain the {terms_of_use} and {privacy_statement}
        // placeholders; if one is missing, replace changes nothing and that part gets no link.
        termsOfUseText = termsOfUseText.replace("{terms_of_use}", termsOfUse);
        termsOfUseText = termsOfUseText.replace("{privacy_statement}", privacyStatement);

        Spannable spanText;

        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanText = new SpannableString(Html.fromHtml(termsOfUseText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            spanText = new SpannableString(Html.fromHtml(termsOfUseText));
        }

        // Each URLSpan from fromHtml is swapped for a LinkNoUnderlineSpan over the same range and
        // with the same URL, then the old span is removed so only one span handles a tap.
        URLSpan[] currentSpans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        for (URLSpan urlSpan : currentSpans) {
            spanText.setSpan(new LinkNoUnderlineSpan(urlSpan.getURL(), activity), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.removeSpan(urlSpan);
        }

        terms.setText(spanText, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView would ignore taps on the spans.
        terms.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs last so that extra address fields bound during this reset also get their
        // descriptions.
        initFieldAccessibility();
    }

    private void setupDineInFragment() {
        // The dine-in fragment comes from the child fragment manager by id. It is used only in the
        // dine-in flow, where it must exist for the callback to be set.
        checkoutDineInFragment = (CheckoutDineInFragment) getChildFragmentManager().findFragmentById(R.id.dineInFragment);

        if (viewModel.getOrderFlow() == OrderFlow.DINE_IN) {
            dineInFragmentContainer.setVisibility(View.VISIBLE);
            checkoutDineInFragment.setDineInCallback(this);

            // In dine-in the remarks label gains an "optional" suffix and the hint is cleared.
            remarks.setLabel(TextProvider.get("checkout", "delivery", "remarks") + " (" + TextProvider.get("checkout", "checkout", "optional_field") + ")");
            remarks.setHint("");
        } else {
            dineInFragmentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * When dine-in details exist for the restaurant, the result is built from the localized order
     * description, the table info in parentheses and the current remarks field text, one per line.
     * Otherwise the passed remark is returned unchanged.
     */
    public String getDineInRemark(String remark) {
        String restaurantId = restaurant.getId();
        DineInDetailsModel dineInOrderDetails = dineInOrderDetailsRepository.getDineInOrderDetails(restaurantId);
        if(dineInOrderDetails != null){
            return TextProvider.getForCountry("checkout", "dine_in", "order_description") + "\n"
                    + "(" + dineInOrderDetails.getTableInfo("") + ")\n"
                    + remarks.getText();
        } else {
            return remark;
        }
    }

    /**
     * Recurses depth-first through view groups. A TakeawayEditText is treated as a leaf, so its
     * inner views are not visited, and disabled fields are skipped.
     */
    private void addFocusListeners(View view) {
        if (view instanceof TakeawayEditText) {
            TakeawayEditText editText = (TakeawayEditText) view;
            if (editText.isEnabled()) {
                editText.setOnFocusChangeListener(this);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                addFocusListeners(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Request codes that match no case are ignored, so a dialog opened with another code has no
     * effect here.
     */
    public void onListPickerItemSelected(int selectedItemIndex, int requestCode) {
        switch (requestCode) {
            case USER_ADDRESS:
                onAddressSelected(selectedItemIndex);
                break;
            case DELIVERY_OR_PICKUP_TIME:
                onDeliveryOrPickupTimeSelected(selectedItemIndex);
                break;
            case PAYMENT_METHOD_LIST_CASH:
                onCashPaymentListItemSelected(selectedItemIndex);
                break;
            case PAYMENT_METHOD_LIST_BANKS:
                onBankListItemSelected(selectedItemIndex);
                break;
        }
    }

    /**
     * The picker appears only for a logged-in user with saved addresses. generateAddresses runs
     * first because it can move selectedUserAddressIndex before the button text is read from the
     * list.
     */
    private void initAddressPicker() {
        if(userRepository.getUser().isLoggedIn() && userRepository.getUser().hasAddresses()) {
            userAddressList = generateAddresses();
            addressPicker.setText(userAddressList.get(selectedUserAddressIndex));
            addressPickerContainer.setVisibility(View.VISIBLE);

            updateAddressPickerContentDescription();

            addressPicker.setOnClickListener(view -> {
                String title = TextProvider.get("checkout2", "delivery_address", "user_address_picker_title");
                String cancel = TextProvider.get("takeaway", "dialog", "cancel_dialog");
                String select = TextProvider.get("takeaway", "dialog", "select_dialog");
                // The dialog receives the list and the current index, and the chosen index returns
                // through onListPickerItemSelected with USER_ADDRESS.
                TakeawayListPickerDialog newFragment = TakeawayListPickerDialog.newInstance(USER_ADDRESS, title, userAddressList, cancel, select, selectedUserAddressIndex);
                newFragment.show(((ContactFormActivity) activity).getSupportFragmentManager(), "dialog");
            });
        } else {
            addressPickerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the user is logged in and has an address list. Selecting position 0
     * clears the activity address; any other position is mapped to a saved address.
     */
    private void onAddressSelected(int selectedAddressIndex) {
        User user = userRepository.getUser();

        if (user.isLoggedIn() && user.getAddresses() != null) {
            // FILL_NEW_ADDRESS_INDEX means an empty address presetting.
            if (selectedAddressIndex == FILL_NEW_ADDRESS_INDEX) {
                activity.setAddress(null);

                this.selectedUserAddressIndex = selectedAddressIndex;

                addressPicker.setText(userAddressList.get(selectedAddressIndex));
            } else {
                this.selectedUserAddressIndex = selectedAddressIndex;
                addressPicker.setText(userAddressList.get(selectedAddressIndex));

                // Converts a picker position to an address list index by removing the add entry;
                // for example, position 2 becomes index 1, the second saved address.
                int addressIndex = selectedAddressIndex - 1;
                List<UserAddress> list = user.getAddresses();

                // An index beyond the user's list, or a null entry in it, sets no address.
                if (isCreateNewAddressSelected(addressIndex, list)) {
                    final UserAddress selectedAddress = list.get(addressIndex);
                    if(selectedAddress != null) {
                        activity.setAddress(selectedAddress);
                    } else {
                        activity.setAddress(null);
                    }
                } else {
                    activity.setAddress(null);
                }
            }

            updateAddressPickerContentDescription();
        }
    }

    private void updateAddressPickerContentDescription() {
        addressPicker.setContentDescription(TextProvider.get("accessibility", "checkout", "address_hint") + ", " + addressPicker.getText() + TextProvider.get("accessibility", "general", "selected"));
    }

    /**
     * Returns true when addressIndex is below the list size, which is the bounds check
     * onAddressSelected needs before calling get.
     */
    private boolean isCreateNewAddressSelected(int addressIndex, List<UserAddress> list) {
        return addressIndex < list.size();
    }

    private void initVoucherLayout() {
        // The input is looked up in both branches because the else branch also hides it.
        voucherInput = getView().findViewById(R.id.checkoutVoucherInput);

        if (restaurant.hasPaymentMethod(13)) {
            voucherName = getView().findViewById(R.id.checkoutVoucherName);
            voucherButton = getView().findViewById(R.id.checkoutVoucherButton);
            voucherDescription = getView().findViewById(R.id.checkoutVoucherDescription);
            voucherInfo = getView().findViewById(R.id.checkoutVoucherRedeemedInfo);

            voucherContainer.setVisibility(View.VISIBLE);

            voucherInput.setHint(TextProvider.get("checkout", "voucher", "hint"));
            // The check button is shown only while the input holds text, so an empty code cannot
            // be submitted from a hidden button.
            voucherInput.setTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { /*Unused*/ }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    if (voucherInput.getText().length() > 0) {
                        voucherButton.setVisibility(View.VISIBLE);
                    } else {
                        voucherButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) { /*Unused*/ }
            });
            // The action depends on the cart state at tap time. With no voucher the trimmed code
            // is checked and the button shows loading until setVoucherInfo or onVoucherError
            // resets it, and a blank code sends nothing. With a voucher it is removed. The
            // description flips to the opposite action.
            voucherButton.setOnClickListener(view -> {
                if (dataset.getCart(restaurant.getId()).getVoucher() == null) {
                    String enteredCode = voucherInput.getText().trim();
                    if (enteredCode.length() > 0) {
                        voucherButton.setLoading(true);
                        activity.checkVoucher(enteredCode);
                    }
                    voucherButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_button)
                            + ", "
                            + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_remove_voucher_hint));
                } else {
                    activity.removeVoucher();
                    voucherButton.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_button)
                            + ", "
                            + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_redeem_hint));
                }
            });
        } else {
            voucherContainer.setVisibility(View.GONE);
            voucherInput.setVisibility(View.GONE);
        }

        // Address fields need the country's extra field list, so they are set up only once the
        // country is known.
        if (configRepositoryRef.getCountryLiveData().getValue() != null) {
            initAddressFields();
        }
    }

    /**
     * Slot i takes the i-th extra field key from the country configuration and unused slots are
     * hidden. For example, keys [4, 9] give slot 1 the flat number label, slot 2 the floor label,
     * and hide slots 3 to 6.
     */
    private void initAddressFields() {
        final Country country = configRepositoryRef.getCountryLiveData().getValue();
        initAddressPicker();
        initPostcodeField();

        final List<Integer> extraFields = com.telvinor.android.util.CountryConfigurationsKt.getExtraAddressFields(country);
        for (int i = 0; i < EXTRA_FIELD_COUNT; i++) {
            TakeawayEditText editText = getExtraField(i);
            if (editText != null) {
                if (i < extraFields.size()) {
                    initExtraField(editText, extraFields.get(i));
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initPostcodeField() {
        // Countries flagged as polygon-only hide the postcode field; an unknown country shows it.
        if (configRepositoryRef.getCountryLiveData().getValue() != null &&
                CountryConfigurationsKt.isPolygonOnly(configRepositoryRef.getCountryLiveData().getValue())) {
            postcode.setVisibility(View.GONE);
        } else {
            postcode.setVisibility(View.VISIBLE);
        }
    }

    private void initEmailField() {
        // Despite the local name, the value is true when the user is not logged in, so the email
        // field is editable only for logged-out users.
        boolean isUserLoggedIn = !userRepository.getUser().isLoggedIn();
        email.setEnabled(isUserLoggedIn);
    }

    private void initExtraField(TakeawayEditText editText, int extraField) {
        // Binding the slot first makes getEditText and getFocusedEditText find it under its key. A
        // key without a case here gets neither a label nor a binding.
        storeExtraField(extraField, editText);

        switch (extraField) {
            case 4:
                editText.setLabel("checkout", "address", "flatnumber");
                break;
            case 6:
                editText.setLabel("checkout", "address", "entrance");
                break;
            case 7:
            // Keys 7 and 9 show the same floor label but are stored in different fields, stock and
            // floor.
            case 9:
                editText.setLabel("checkout", "address", "floor");
                break;
            case 8:
                editText.setLabel("checkout", "address", "door");
                break;
            case 10:
                editText.setLabel("checkout", "address", "access_code");
                break;
            case 11:
                editText.setLabel("checkout", "address", "intercom");
                break;
            case 14:
                editText.setLabel("checkout", "address", "vietnam_apartment_name");
                break;
        }
    }

    /**
     * Returns null outside 0 to 5, which initAddressFields checks even though its loop stays
     * within EXTRA_FIELD_COUNT.
     */
    private TakeawayEditText getExtraField(int index) {
        switch (index) {
            case 0:
                return extraAddress1;
            case 1:
                return extraAddress2;
            case 2:
                return extraAddress3;
            case 3:
                return extraAddress4;
            case 4:
                return extraAddress5;
            case 5:
                return extraAddress6;
            default:
                return null;
        }
    }

    /**
     * A slot rebound in a later call overwrites the alias, and an alias whose key is no longer
     * listed keeps pointing at its old slot.
     */
    private void storeExtraField(int extraField, TakeawayEditText editText) {
        switch (extraField) {
            case 4:
                flatNumber = editText;
                break;
            case 6:
                entrance = editText;
                break;
            case 7:
                stock = editText;
                break;
            case 8:
                door = editText;
                break;
            case 9:
                floor = editText;
                break;
            case 10:
                accesscode = editText;
                break;
            case 11:
                intercom = editText;
                break;
            case 14:
                apartmentname = editText;
                break;
        }
    }

    /**
     * Builds the list with the add entry at position 0 and one formatted string per saved address.
     * If an address id equals the activity's selected id, selectedUserAddressIndex is set to that
     * entry's position; for example, a match on the second saved address sets it to 2.
     */
    private ArrayList<String> generateAddresses() {
        ArrayList<String> addressList = new ArrayList<>();
        addressList.add(activity.getString(R.string.contact_page, R.string.address_section, R.string.address_add_address));

        List<UserAddress> addressProfileList = userRepository.getUser().getAddresses();
        if (addressProfileList != null && addressProfileList.size() > 0) {
            for (UserAddress currentAddress : addressProfileList) {
                // addressList.size() is read before the add below, so it equals the position this
                // address is about to take.
                if (currentAddress.getAddressId().equals(activity.getSelectedAddressId())) {
                    selectedUserAddressIndex = addressList.size();
                }

                AddressFormatter addressFormat = new AddressFormatter();
                String addressFormatted = addressFormat.format(hasHouseNumberInFront, currentAddress.getStreet(),
                        currentAddress.getHouseNumber(), currentAddress.getCity());
                addressList.add(addressFormatted);
            }
        }
        return addressList;
    }

    /**
     * Pairs with setListPosition so the activity can save and later restore the scroll offset.
     */
    public int getScrollPosition() {
        return scrollView.getScrollY();
    }

    public void setListPosition(final int scrollY) {
        // Posted so the scroll happens after layout, and skipped if the activity is finishing or
        // this content is no longer added by then.
        scrollView.post(() -> {
            if (!activity.isFinishing() && isAdded()) {
                scrollView.scrollTo(0, scrollY);
            }
        });
    }

    public void setEditTextValue(int key, String value, boolean skipValidation) {
        TakeawayEditText editText = getEditText(key);
        if (editText != null) {
            // A null value clears the field. Validation runs only for the keys validateEditText
            // handles and only when not skipped.
            editText.setText((value == null) ? "" : value);

            if (!skipValidation) {
                validateEditText(key);
            }
        }
    }

    /**
     * Returns "" both for unknown keys and for extra fields not yet bound.
     */
    public String getEditTextValue(int key) {
        TakeawayEditText editText = getEditText(key);
        if (editText != null) {
            return editText.getText();
        }

        return "";
    }

    public void setSwitchValue(int key, boolean value) {
        SwitchCompat compat = getSwitch(key);
        if (compat != null) {
            compat.setChecked(value);
        }
    }

    public boolean getSwitchValue(int key) {
        SwitchCompat compat = getSwitch(key);
        // An unknown key reads as false, the same as an unchecked switch.
        return compat != null && compat.isChecked();
    }

    /**
     * Only address, postcode, city, name, phone and email are validated; any other key is just
     * logged. Address and postcode rules take the current country.
     */
    public void validateEditText(int key) {
        final Country country = configRepositoryRef.getCountryLiveData().getValue();
        switch (key) {
            case 0:
                EditTextExtensionsKt.validateAddress(address, country);
                break;
            case 1:
                EditTextExtensionsKt.validatePostcode(postcode, country);
                break;
            case 2:
                EditTextExtensionsKt.validateCity(city);
                break;
            case 30:
                EditTextExtensionsKt.validateName(name);
                break;
            case 32:
                EditTextExtensionsKt.validateMSISDN(phone);
                break;
            case 33:
                EditTextExtensionsKt.validateEmail(email);
                break;
            default:
                TakeawayLog.log("Invalid key");
        }
    }

    /**
     * Maps integer keys to fields. Extra field keys return null until the country configuration
     * binds them, and unlisted keys, including 40, return null.
     */
    public TakeawayEditText getEditText(int key) {
        switch (key) {
            case 0:
                return address;
            case 1:
                return postcode;
            case 2:
                return city;
            case 4:
                return flatNumber;
            case 6:
                return entrance;
            case 7:
                return stock;
            case 8:
                return door;
            case 9:
                return floor;
            case 10:
                return accesscode;
            case 11:
                return intercom;
            case 30:
                return name;
            case 32:
                return phone;
            case 14:
                return apartmentname;
            case 31:
                return company;
            case 33:
                return email;
            case 41:
                return remarks;
            case 50:
                return voucherInput;
            case 80:
                return takeawayPayNumber;
        }
        return null;
    }

    private SwitchCompat getSwitch(int key) {
        switch (key) {
            case 34:
                return newsLetter;
            case 42:
                return remarkSaver;
            case 43:
                return recurringPaymentSaver;
        }
        return null;
    }

    /**
     * Returns the key of the first focused field in this fixed order, or -1 when none has focus.
     * Name, phone, email and remarks are read without null checks, so this expects initLayout to
     * have run.
     */
    public int getFocusedEditText() {
        if (address != null && address.hasFocus()) {
            return 0;
        }
        if (postcode != null && postcode.hasFocus()) {
            return 1;
        }
        if (city != null && city.hasFocus()) {
            return 2;
        }
        if (flatNumber != null && flatNumber.hasFocus()) {
            return 4;
        }
        if (entrance != null && entrance.hasFocus()) {
            return 6;
        }
        if (door != null && door.hasFocus()) {
            return 8;
        }
        if (floor != null && floor.hasFocus()) {
            return 9;
        }
        if (accesscode != null && accesscode.hasFocus()) {
            return 10;
        }
        if (intercom != null && intercom.hasFocus()) {
            return 11;
        }
        if (apartmentname != null && apartmentname.hasFocus()) {
            return 14;
        }
        if (company != null && company.hasFocus()) {
            return 31;
        }
        // Only the fields before this point are null-checked, because only those may be unbound.
        if (name.hasFocus()) {
            return 30;
        }
        if (phone.hasFocus()) {
            return 32;
        }
        if (email.hasFocus()) {
            return 33;
        }
        if (remarks.hasFocus()) {
            return 41;
        }
        return -1;
    }

    public void setFocussedEditText(int focussedField, boolean showError) {
        // 40 marks a delivery or pickup time error
        if (focussedField == 40) {
            // Subtracting 10 dp leaves a small gap above the picker instead of pinning it to the
            // top edge.
            scrollView.smoothScrollTo(0, getPositionInContainer(timePicker) - ViewExtensionsKt.dpToPx(10, displayMetrics));
        }
        // Key 40 maps to no field, so for a time error only the scroll above happens.
        final TakeawayEditText editText = getEditText(focussedField);

        if (editText != null) {
            scrollView.smoothScrollTo(0, getPositionInContainer(editText) - ViewExtensionsKt.dpToPx(10, displayMetrics));
            editText.focus();
            // Re-setting the trimmed text removes surrounding whitespace before the error state is
            // applied.
            editText.setText(editText.getText().trim());
            editText.setErrorEnabled(showError);
        }
    }

    /**
     * Adds up getTop() from the view through each parent until contentContainer or a detached view
     * is reached. For example, a field at top 40 inside a section at top 300 yields 340.
     */
    private int getPositionInContainer(View view) {
        if (view.getId() == R.id.contentContainer) {
            return 0;
        }

        if (view.getParent() == null) {
            return 0;
        }

        return view.getTop() + getPositionInContainer((View) view.getParent());
    }

    public void setDeliveryTimes(List<String> times, String selectedTime) {
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        availableTimes = (ArrayList<String>) times;

        final Boolean isDelivery = dataset.getOrderMode() == OrderMode.DELIVERY;

        timePickerLabel.setText(isDelivery ? TextProvider.get("checkout2", "time_selection", "title_delivery") :
                TextProvider.get("checkout2", "time_selection", "title_pickup"));
        updateTimePickerContentDescription();

        // A null selection means the first time. A selection not in the list gives indexOf -1,
        // which is then passed to the dialog as the preselected row.
        currentSelectedTimeIndex = selectedTime == null ? 0 : availableTimes.indexOf(selectedTime);

        // With a null selection the list must be non-empty, otherwise get(0) throws.
        timePicker.setText(selectedTime == null ? times.get(0) : selectedTime);
        // isDelivery is captured when the times are set, so the dialog title follows the order
        // mode at that moment.
        timePicker.setOnClickListener(view -> {
            String title = isDelivery ? TextProvider.get("checkout2", "time_selection", "time_not_set_delivery") :
                    TextProvider.get("checkout2", "time_selection", "time_not_set_pickup");
            String cancel = TextProvider.get("takeaway", "dialog", "cancel_dialog");
            String select = TextProvider.get("takeaway", "dialog", "select_dialog");

            final TakeawayListPickerDialog newFragment = TakeawayListPickerDialog.newInstance(DELIVERY_OR_PICKUP_TIME, title, availableTimes, cancel, select, currentSelectedTimeIndex);
            newFragment.show(((ContactFormActivity) activity).getSupportFragmentManager().beginTransaction(), "dialog");
        });
        checkDeliveryOrPickupTimeError();
    }

    private void updateTimePickerContentDescription() {
        // Builds button name, chosen time and hint separated by commas, using the delivery or
        // pickup wording of the current order mode.
        final StringBuilder stringBuilder = new StringBuilder()
                .append(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, (dataset.getOrderMode() == OrderMode.DELIVERY
                        ? R.string.accessibility_checkout_delivery_time_button
                        : R.string.accessibility_checkout_pickup_time_button)))
                .append(", ")
                .append(timePicker.getText())
                .append(", ")
                .append(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, (dataset.getOrderMode() == OrderMode.DELIVERY
                        ? R.string.accessibility_checkout_delivery_time_hint
                        : R.string.accessibility_checkout_pickup_time_hint)));

        timePicker.setContentDescription(stringBuilder.toString());
    }

    /**
     * The index comes from the time picker dialog and must fall within availableTimes.
     */
    private void onDeliveryOrPickupTimeSelected(int index) {
        currentSelectedTimeIndex = index;
        timePicker.setText(availableTimes.get(index));
        updateTimePickerContentDescription();
        checkDeliveryOrPickupTimeError();
    }

    /**
     * The activity returns an empty string when the products fit the chosen time, which hides the
     * error; any other text is shown. The result must not be null.
     */
    private void checkDeliveryOrPickupTimeError() {
        String error = activity.checkProductWithinDeliveryTime();
        timeError.setText(error);
        if (error.length() != 0) {
            timeError.setVisibility(View.VISIBLE);
        } else {
            timeError.setVisibility(View.GONE);
        }
    }

    public String getSelectedDeliveryTime() {
        // Concatenating with "" turns the button text into a String.
        return "" + timePicker.getText();
    }

    /**
     * true shows the payment methods and hides the allowance message; false does the reverse.
     * setPaymentMethods passes true for any selected method other than 34.
     */
    public void setPaymentMethodVisibility(boolean orderButtonIsNotVisibleWhenVoucher) {
        if (orderButtonIsNotVisibleWhenVoucher) {
            paymentContentContainer.setVisibility(View.VISIBLE);
            takeawayPayMessage.setVisibility(View.GONE);
        } else {
            paymentContentContainer.setVisibility(View.GONE);
            takeawayPayMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setPaymentMethods hides the voucher container only when method 34 is selected and is the
     * restaurant's single method.
     */
    public void setVoucherContainerVisibility(boolean checkoutVoucherContainerShouldBeHidden) {
        if (checkoutVoucherContainerShouldBeHidden) {
            voucherContainer.setVisibility(View.GONE);
        } else {
            voucherContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates all payment method views.
     * First, clear previously added payment views from parent view
     * Get a list of payment methods and their icons
     * For all found payment methods:
     * Create new view and add it into the created parent view
     *
     * @param paymentMethods
     * @param paymentMethodsMessages
     * @param selectedMethodId
     */
    public void setPaymentMethods(ArrayList<Pair<Integer, String>> paymentMethods, ArrayList<Pair<Integer, String>> paymentMethodsMessages, int selectedMethodId) {
        this.paymentMethods = paymentMethods;
        this.paymentMethodsMessages = paymentMethodsMessages;

        // Bank names are refreshed for every new method list; setBankNamesFromBankList later fills
        // the bank picker if bank method 3 ends up selected.
        activity.refreshIdealBanks();

        // A selectedMethodId missing from the new list falls back to the first method, so the list
        // must hold at least one entry.
        boolean found = false;
        for (Pair<Integer, String> paymentMethod : this.paymentMethods) {
            if (paymentMethod.first == selectedMethodId) {
                found = true;
                break;
            }
        }

        if (!found) {
            selectedMethodId = this.paymentMethods.get(0).first;
        }

        setPaymentMethodVisibility(selectedMethodId != 34);
        setVoucherContainerVisibility(selectedMethodId == 34 && paymentMethods.size() == 1);

        // Each returned pair holds a drawable resource in first and a display label in second. The
        // loops below index it and paymentMethods with the same i, so both lists must have the
        // same order and length.
        List<Pair<Integer, String>> paymentMethodVal = new GeneratePaymentMethodList().from(configRepositoryRef, this.paymentMethods);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Tablets get image tiles in the logo strip; phones get radio rows in the payment list.
        // Both start unselected until fillPaymentInfo marks the chosen one.
        if (ContextKt.isTablet(activity)) {
            tabletPaymentLayout.removeAllViews();
            tabletPaymentMethods = new ArrayList<>();

            for (int i = 0; i < paymentMethodVal.size(); i++) {
                final View parentView = inflater.inflate(R.layout.payment_method_tablet_image, null);
                final AppCompatImageView paymentMethodImage = parentView.findViewById(R.id.paymentMethodImage);

                paymentMethodImage.setImageResource(paymentMethodVal.get(i).first);

                //Add the view
                tabletPaymentLayout.addView(parentView);

                //Store it
                tabletPaymentMethods.add(paymentMethodImage);

                // Captured per row, so each click passes its own method id.
                int paymentId = this.paymentMethods.get(i).first;

                //Add a click listener
                parentView.setOnClickListener(v -> paymentOnClickAction(paymentId));
            }
        } else {
            phonePaymentMethods = new ArrayList<>();

            final LinearLayout paymentMethodLL = paymentContentContainer.findViewById(R.id.paymentMethodList);
            paymentMethodLL.removeAllViews();

            for (int i = 0; i < paymentMethodVal.size(); i++) {
                final View v = inflater.inflate(R.layout.payment_method_radio_button, null);
                final AppCompatRadioButton radioButton = v.findViewById(R.id.radioButton);
                final AppCompatImageView paymentMethodImage = v.findViewById(R.id.paymentMethodImage);

                radioButton.setChecked(false);
                radioButton.setText(paymentMethodVal.get(i).second);
                paymentMethodImage.setImageResource(paymentMethodVal.get(i).first);

                // Tags start as "unselected". getSelectedPaymentMethod reads the row tag on phones
                // and the image tag on tablets.
                paymentMethodImage.setTag("unselected");
                v.setTag("unselected");

                paymentMethodLL.addView(v);
                phonePaymentMethods.add(v);

                int paymentId = this.paymentMethods.get(i).first;

                //Add a click listener
                v.setOnClickListener(v1 -> paymentOnClickAction(paymentId));
            }
        }
        // Marks the chosen method, stores it on the cart and updates the basket, then picks the
        // leave-at-door text for that method.
        fillPaymentInfo(selectedMethodId);
        setLeaveAtTheDoorMessage(selectedMethodId);
    }

    /**
     * The quantity is always refreshed. The price text and basket description are skipped when the
     * intent has no restaurant list location.
     */
    public void updateBasket(Cart cart) {
        basketButtonQuantity.setText(Integer.toString(cart.getSize()));
        RestaurantListLocation restaurantListLocation = getRestaurantListLocation();
        if (restaurantListLocation == null) {
            return;
        }

        String currencyString = checkoutPriceText(cart);

        basketButton.setContentDescription(CartTools.getCartDescription(cart, currencyString));

        orderButton.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_complete_order_charged) + " (" + currencyString + ")");
    }

    /**
     * Total computed with discounts valid at server time and the cart's payment method, where a
     * null id counts as 0. An empty cart stays at zero and skips the menu lookup.
     */
    public String checkoutPriceText(Cart cart) {
        final Country country = configRepositoryRef.getCountryLiveData().getValue();
        Calendar calendar = serverTimeRepository.getServerTime(country);
        BigDecimal amount = BigDecimal.ZERO;

        RestaurantListLocation restaurantListLocation = getRestaurantListLocation();

        if (!cart.isEmpty()) {
            amount = CartTools.calculateOrderTotal(
                    activity.getRestaurantInstance(),
                    restaurantListLocation,
                    cart,
                    dataset.getOrderMode(),
                    activity.getMenuInstance().getDiscounts(calendar),
                    activity.getMenuInstance().getPlasticBag(),
                    true,
                    cart.getPaymentMethodId() == null ? 0 : cart.getPaymentMethodId());
        }

        // Clamps a negative total to zero; for example, a total of -2.50 after discounts displays
        // as 0.
        amount = amount.max(BigDecimal.ZERO);
        return activity.getCurrencyString(amount);
    }

    /**
     * Processes newPaymentMethodId specific actions
     *
     * @param newPaymentMethodId
     */
    private void paymentOnClickAction(int newPaymentMethodId) {
        // Selects the tapped method and refreshes the basket. For a recurring method, either shows
        // stored details at once or clears the label and asks the activity to fetch them.
        TakeawayLog.log("Payment method changed");

        // reset order button text
        orderButton.setText(activity.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_complete_order_charged));

        // set selected payment method description
        fillPaymentInfo(newPaymentMethodId);

        //Update the basket
        activity.updateBasket(false);

        //Update recurring contents
        if (activity.isRecurringPayment(newPaymentMethodId)) {
            //Set the checkbox Value accordingly
            recurringPaymentSaver.setChecked(activity.retreiveRecurringCheckbox(newPaymentMethodId));

            //Get the upfront information
            int paymentMethodValue = activity.getRecurringPaymentValue(newPaymentMethodId);

            // A negative value means the recurring details are not known yet, so the label is
            // cleared until the activity has fetched them.
            if (paymentMethodValue < 0) {
                //clear the contents
                recurringPaymentLabel.setText("");

                //fetch them from the BE
                activity.fetchRecurringPayment(newPaymentMethodId);
            } else {
                setRecurringPaymentSaverEnabled(paymentMethodValue, newPaymentMethodId);
            }
        }
    }

    /**
     * Fills the payment info header above the payment methods with information based on the newPaymentMethodId payment method id
     *
     * @param paymentId
     */
    private void fillPaymentInfo(int paymentId) {
        // The cart's payment method id is set before updateBasket so the total reflects fees that
        // depend on the method.
        final Cart cart = dataset.getCart(restaurant.getId());

        //Set the newly selected payment method's id, and update the basket.
        cart.setPaymentMethodId(paymentId);
        updateBasket(cart);

        //Update the payment component's availability, and labels
        String labelInfo;

        //Update the message
        for (Pair<Integer, String> messagePair : paymentMethodsMessages) {
            // If no message pair matches, the previous message text stays in place.
            if (messagePair.first == paymentId) {
                paymentMethodMessage.setText(messagePair.second);
                break;
            }
        }

        // Check if the order is delivered.
        OrderMode orderMode = dataset.getOrderMode();
        // Cash shows its amount picker only for delivery; for pickup and dine-in it shows just the
        // method message.
        boolean isDelivery = orderMode == OrderMode.DELIVERY;

        //List of available payment methods
        switch (paymentId) {
            case 0:
                if (isDelivery) {
                    labelInfo = TextProvider.get("checkout", "payment", "cash_amount");
                    initCashPaymentPicker();
                    setPaymentComponentsVisibility(true, true, false);
                } else {
                    labelInfo = "";
                    setPaymentComponentsVisibility(false, false, true);
                }
                break;
            // Method 3 shows a label, the bank picker and the message. The picker stays empty
            // until setBankNamesFromBankList has supplied names.
            case 3:
                labelInfo = TextProvider.get("checkout", "payment", "ideal_banks");
                initIdealBankPicker();
                setPaymentComponentsVisibility(true, true, true);
                break;
            case 2:
            case 6:
            case 9:
            case 20:
            case 26:
                labelInfo = "";
                setPaymentComponentsVisibility(false, false, true);
                break;
            case 4:
                labelInfo = "";
                setPaymentComponentsVisibility(false, false, true);
                break;
            case 15:
            case 16:
            case 17:
            case 18:
                labelInfo = "";
                setPaymentComponentsVisibility(false, false, true);
                break;
            case 30:
                labelInfo = "";
                setPaymentComponentsVisibility(false, false, true);
                // These writes come after updateBasket, so when the wallet is not ready its
                // continue text and setup message replace the priced button text and the method
                // message.
                if (!activity.isGooglePayReady()) {
                    orderButton.setText(activity.getString(
                            R.string.contact_page,
                            R.string.payment_section,
                            R.string.payment_google_pay_continue_button));
                    paymentMethodMessage.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_google_pay_set_up_google_pay));
                }
                break;
            case 31:
                labelInfo = "";
                setPaymentComponentsVisibility(false, false, true);
                break;
            // Unlisted ids hide the whole info block. This is the only branch that hides it,
            // because setPaymentComponentsVisibility never sets it to GONE.
            default:
                //No fields to display here.
                labelInfo = "";
                paymentInfo.setVisibility(View.GONE);
        }

        // Set the header labels after the check
        paymentInfoLabel.setText(labelInfo);

        //Recurring Payment check. This function is called every time payment method changes
        if (activity.isRecurringPayment(paymentId)) {
            // The switch's listener acts only while the switch is shown, so hiding the container
            // while the stored value is applied keeps it from being written back or deleted,
            // assuming the switch sits inside this container.
            recurringPaymentContainer.setVisibility(View.GONE);
            recurringPaymentSaver.setChecked(activity.retreiveRecurringCheckbox(paymentId));
            recurringPaymentContainer.setVisibility(View.VISIBLE);
            recurringPaymentContainerSeparator.setVisibility(View.VISIBLE);
        } else {
            recurringPaymentContainer.setVisibility(View.GONE);
            recurringPaymentContainerSeparator.setVisibility(View.GONE);
            recurringPaymentSaver.setChecked(false);
        }

        // Walks the device's view list in step with paymentMethods, so the element at i is marked
        // selected exactly when paymentMethods[i] has the chosen id.
        if (ContextKt.isTablet(activity)) {
            for (int i = 0; i < tabletPaymentMethods.size(); i++) {
                ImageView imageView = tabletPaymentMethods.get(i);

                // The hint text contains a "$method" placeholder that is replaced with the method
                // label; the label also leads the description.
                String paymentOptionContentDescription = paymentMethods.get(i).second + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_payment_hint).replace("$method", paymentMethods.get(i).second);

                if (paymentId == paymentMethods.get(i).first) {
                    //Set a tag, the actual selection
                    imageView.setTag("selected");

                    //Select the background
                    imageView.setBackground(activity.getResources().getDrawable(R.drawable.payment_method_selected));

                    imageView.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + paymentOptionContentDescription);
                } else {
                    //Set a tag
                    imageView.setTag("unselected");

                    //Select the background
                    imageView.setBackground(activity.getResources().getDrawable(R.drawable.payment_method_unselected));

                    imageView.setContentDescription(paymentOptionContentDescription);
                }
            }
        } else {
            for (int i = 0; i < phonePaymentMethods.size(); i++) {
                View paymentParentView = phonePaymentMethods.get(i);
                AppCompatRadioButton radioButton = paymentParentView.findViewById(R.id.radioButton);

                String paymentOptionContentDescription = paymentMethods.get(i).second + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_payment_hint).replace("$method", paymentMethods.get(i).second);

                // The radio button, row tag and description are updated together, so a row's tag
                // and visible check always agree.
                if (paymentId == paymentMethods.get(i).first) {
                    //Select the actual radio button
                    radioButton.setChecked(true);

                    paymentParentView.setTag("selected");

                    paymentParentView.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + paymentOptionContentDescription);
                } else {
                    //Unselect the actual radio button
                    radioButton.setChecked(false);

                    //Create a tag
                    paymentParentView.setTag("unselected");

                    paymentParentView.setContentDescription(paymentOptionContentDescription);
                }
            }
        }
    }

    /**
     * Shows or hides each part on its own. The parent block is only made visible here and never
     * hidden, which is left to fillPaymentInfo's default branch.
     */
    private void setPaymentComponentsVisibility(boolean showLabel, boolean showItemPicker, boolean showPaymentMessage) {
        //Show payment methods label
        paymentInfoLabel.setVisibility(showLabel ? View.VISIBLE : View.GONE);

        //Show payment methods picker
        paymentMethodItemPicker.setVisibility(showItemPicker ? View.VISIBLE : View.GONE);

        //Show payment methods message
        paymentMethodMessage.setVisibility(showPaymentMessage ? View.VISIBLE : View.GONE);

        //Show paymentInfo Parent View
        if (showLabel || showItemPicker || showPaymentMessage) {
            paymentInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns -1 with no methods. Otherwise the first method is the default, replaced by the first
     * element tagged "selected".
     */
    public int getSelectedPaymentMethod() {
        int selectedPaymentMethod;

        if (paymentMethods == null || paymentMethods.isEmpty()) {
            selectedPaymentMethod = -1;
            return selectedPaymentMethod;
        } else {
            selectedPaymentMethod = paymentMethods.get(0).first;
        }

        if (ContextKt.isTablet(activity)) //Tablet mode
        {
            ImageView paymentMethodImage;
            for (int i = 0; i < tabletPaymentMethods.size(); i++) {
                paymentMethodImage = tabletPaymentMethods.get(i);
                // Tablet image tags are null-checked before comparison; phone row tags are always
                // set when the rows are created.
                if (paymentMethodImage.getTag() != null && paymentMethodImage.getTag().equals("selected")) {
                    selectedPaymentMethod = paymentMethods.get(i).first;
                    break;
                }
            }
        } else //MObile mode
        {
            for (int i = 0; i < phonePaymentMethods.size(); i++) {
                if (phonePaymentMethods.get(i).getTag().equals("selected")) {
                    selectedPaymentMethod = paymentMethods.get(i).first;
                    break;
                }
            }
        }

        return selectedPaymentMethod;
    }

    /**
     * The index must be valid for cashPaymentItemList; getSelectedPaymentPart later returns it to
     * the activity.
     */
    public void onCashPaymentListItemSelected(int selectedItemIndex) {
        currentSelectedCashPaymentItemIndex = selectedItemIndex;
        paymentMethodItemPicker.setText(cashPaymentItemList.get(currentSelectedCashPaymentItemIndex));
    }

    public void setCashPaymentItems(ArrayList<String> paymentItemList) {
        cashPaymentItemList = paymentItemList;
    }

    /**
     * Does nothing until setCashPaymentItems has supplied a list, so the picker keeps no click
     * listener and no text before then.
     */
    private void initCashPaymentPicker() {
        if (cashPaymentItemList != null) {
            paymentMethodItemPicker.setOnClickListener(view -> {
                String title = TextProvider.get("checkout", "payment", "cash_amount");
                String cancel = TextProvider.get("takeaway", "dialog", "cancel_dialog");
                String select = TextProvider.get("takeaway", "dialog", "select_dialog");
                TakeawayListPickerDialog newFragment = TakeawayListPickerDialog.newInstance(PAYMENT_METHOD_LIST_CASH, title, cashPaymentItemList, cancel, select, currentSelectedCashPaymentItemIndex);
                newFragment.show(((ContactFormActivity) activity).getSupportFragmentManager().beginTransaction(), "dialog");
            });
            // The remembered index is kept from the last pick, so it must still fit the current
            // list.
            paymentMethodItemPicker.setText(cashPaymentItemList.get(currentSelectedCashPaymentItemIndex));
        }
    }

    public int getSelectedPaymentPart() {
        return currentSelectedCashPaymentItemIndex;
    }

    /**
     * Favourite matching ignores case, and when several names match, the last one wins. If none
     * matches, the index keeps its previous value, 0 at first. For example, banks [X, Y] with
     * saved name "y" select index 1.
     */
    public void setBankNamesFromBankList(List<IdealBank> bankList) {
        idealBankList = bankList;

        idealBankNameList = new ArrayList<>();

        for (IdealBank bank : bankList) {
            idealBankNameList.add(bank.getName());

            // The saved favourite name must not be null, because toLowerCase is called on it.
            if (bank.getName().toLowerCase().equals(getFavouriteBankName().toLowerCase())) {
                currentSelectedIdealBankIndex = idealBankNameList.size() - 1;
            }
        }

        // Init the iDeal view.
        if (getSelectedPaymentMethod() == 3) {
            // The picker is refreshed right away only when the bank method is already selected;
            // otherwise fillPaymentInfo builds it when that method is chosen.
            initIdealBankPicker();
        }
    }

    /**
     * Get the current item selected in the iDeal view.
     *
     * @return the index of the selected bank.
     */
    public int getSelectedBank() {
        return currentSelectedIdealBankIndex;
    }

    /**
     * Does nothing until bank names exist. Once set up, the picker shows the current bank and
     * describes it as button name, bank and hint.
     */
    private void initIdealBankPicker() {
        if (idealBankNameList != null) {
            paymentMethodItemPicker.setOnClickListener(view -> {
                String title = TextProvider.get("checkout2", "payment", "bank_selection");
                String cancel = TextProvider.get("takeaway", "dialog", "cancel_dialog");
                String select = TextProvider.get("takeaway", "dialog", "select_dialog");
                TakeawayListPickerDialog newFragment = TakeawayListPickerDialog.newInstance(PAYMENT_METHOD_LIST_BANKS, title, idealBankNameList, cancel, select, currentSelectedIdealBankIndex);
                newFragment.show(((ContactFormActivity) activity).getSupportFragmentManager().beginTransaction(), "dialog");
            });
            paymentMethodItemPicker.setText(idealBankNameList.get(currentSelectedIdealBankIndex));
            paymentMethodItemPicker.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_bank_button) + ", " +
                    idealBankNameList.get(currentSelectedIdealBankIndex)
                    + ". "
                    + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_bank_hint));
        }
    }

    /**
     * Called when a bank is picked in the bank list dialog.
     *
     * @param selectedItemIndex The selected bank item in the iDeal bank list in the pop up.
     */
    public void onBankListItemSelected(int selectedItemIndex) {
        currentSelectedIdealBankIndex = selectedItemIndex;
        paymentMethodItemPicker.setText(idealBankNameList.get(currentSelectedIdealBankIndex));

        IdealBank bank = idealBankList.get(currentSelectedIdealBankIndex);

        // Warns with a dialog when the chosen bank has no mobile website, but the choice still
        // stands.
        if (!bank.getHasMobileWebsite()) {
            TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(activity);
            alertDialog.setTitle("checkout", "payment", "ideal");
            alertDialog.setMessage("checkout", "payment", "ideal_no_mobile_bank");
            AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
            alertDialog.show();
        }

        // Remember the chosen bank.
        saveFavouriteBank(bank);
    }

    private String getFavouriteBankName() {
        return Prefs.Payment.getRecentlyUsedIDealBankName().get();
    }

    private void saveFavouriteBank(IdealBank currentBank) {
        Prefs.Payment.getRecentlyUsedIDealBankName().save(currentBank.getName());
    }

    /**
     * Ends the loading state started by the voucher button, then swaps the input for the redeemed
     * info and turns the button into a removal action.
     */
    public void setVoucherInfo(String voucherName, String voucherDescription) {
        this.voucherDescription.setText(voucherDescription);
        this.voucherName.setText(voucherName);
        this.voucherButton.setLoading(false);

        voucherInput.setEnabled(false);
        voucherInput.setVisibility(View.GONE);
        voucherInfo.setVisibility(View.VISIBLE);

        voucherButton.setTextColor(ContextCompat.getColor(voucherButton.getContext(), R.color.light_red));
        voucherButton.setText("accessibility", "checkout", "remove_voucher_button");
        voucherButton.setContentDescription("accessibility", "checkout", "remove_voucher_button");
    }

    /**
     * Restores the empty, enabled input and the check action that setVoucherInfo replaced.
     */
    public void removeVoucherInfo() {
        voucherInput.setText("");
        voucherInput.setEnabled(true);

        voucherDescription.setText("");

        voucherInput.setVisibility(View.VISIBLE);
        voucherInfo.setVisibility(View.GONE);

        voucherButton.setTextColor(ContextCompat.getColor(voucherButton.getContext(), R.color.deep_sky_blue));
        voucherButton.setText("checkout", "voucher", "check_voucher");
        voucherButton.setContentDescription("accessibility", "checkout", "redeem_button");
    }

    /**
     * Only the loading state is ended; the input keeps the entered code.
     */
    public void onVoucherError(RequestError requestError) {
        voucherButton.setLoading(false);
    }

    public void enableOrderButton(boolean enabled) {
        orderButton.setEnabled(enabled);
    }

    public boolean isNewsLetterEnabled() {
        return newsLetter.isChecked();
    }

    public boolean isRemarkSaverEnabled() {
        return remarkSaver.isChecked();
    }

    public void setRemarkSaverEnabled(boolean enable) {
        remarkSaver.setChecked(enable);
    }

    /**
     * Value 1 gives the "remember details" label, 2 or 20 the "use stored details" label. Only
     * methods 6 and 18 have labels, so other combinations keep the current text.
     */
    public void setRecurringPaymentSaverEnabled(int paymentMethodValue, int paymentMethodId) {
        if (paymentMethodValue == 1) {
            if (paymentMethodId == 6)
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard_remember_details));
            else if (paymentMethodId == 18)
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal_remember_details));
        } else if (paymentMethodValue == 2 || paymentMethodValue == 20)
        {
            if (paymentMethodId == 6)
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard_use_stored_details));
            else if (paymentMethodId == 18)
                recurringPaymentLabel.setText(activity.getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal_use_stored_details));
        }

        setRecurringPaymentContentDescription(paymentMethodValue, paymentMethodId);
    }

    /**
     * An unchecked switch gets an empty description. A checked one gets "selected", for value 1 a
     * store hint, then the label text; value and method pairs not handled here leave it unchanged.
     */
    private void setRecurringPaymentContentDescription(int paymentMethodValue, int paymentMethodId) {
        if (!recurringPaymentSaver.isChecked()) {
            recurringPaymentSaver.setContentDescription("");
            return;
        }

        if (paymentMethodId == 6) {
            if (paymentMethodValue == 1) {
                recurringPaymentSaver.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_store_creditcard) + ". " + recurringPaymentLabel.getText());
            } else if (paymentMethodValue == 2 || paymentMethodValue == 20)
            {
                recurringPaymentSaver.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + recurringPaymentLabel.getText());
            }
        } else if (paymentMethodId == 18) {
            if (paymentMethodValue == 1) {
                recurringPaymentSaver.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_checkout_section, R.string.accessibility_checkout_store_paypal) + ". " + recurringPaymentLabel.getText());
            } else if (paymentMethodValue == 2 || paymentMethodValue == 20)
            {
                recurringPaymentSaver.setContentDescription(activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) + ", " + recurringPaymentLabel.getText());
            }
        }
    }

    /**
     * Initialises the pickup preview map with the restaurant location.
     */
    private void initPreviewMap() {
        // The map fragment is added at most once per content instance.
        if (smallMapFragment != null) {
            return;
        }

        Address address = restaurant.getAddress();

        // The preview is hidden without play services, while accessibility is enabled, or when the
        // restaurant has no coordinates.
        if (!dataset.checkPlayServices() || dataset.isAccessibilityEnabled() || address == null
                || address.getLatitude() == null || address.getLongitude() == null) {
            smallMapsContent.setVisibility(View.GONE);
            return;
        }

        //Get Restaurant coordinates
        LatLng restaurant = new LatLng(address.getLatitude(), address.getLongitude());

        //Set the arguments
        Bundle args = new Bundle();
        // The preview gets the delivery location and the restaurant point with the small padding
        // and no title or address text.
        args.putParcelable("arguments", new MapArguments(getString(R.string.google_services_api_key), "", activity.getDeliveryLocation(), restaurant,
                true, true, MAP_FRAGMENT_PADDING, "", "", ""));

        //Init the smallMapFragment
        smallMapFragment = new MapFragmentImpl();
        smallMapFragment.setArguments(args);

        // The fragment is added through getFragmentManager, not the child manager used for the
        // dine-in fragment.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        //Display the details.
        fragmentTransaction.add(de.pizza.R.id.smallMapsContainer, smallMapFragment);
        fragmentTransaction.commit();

        // Taps on the overlay open the full map. The restaurant address was checked non-null
        // above, which showPickupMap relies on when it reads the postcode.
        mapOverlay.setOnClickListener(view -> showPickupMap(restaurant));
    }

    private void showPickupMap(LatLng restaurantCoordinates) {
        // Unlike the preview, the full map gets a title, the larger padding and the restaurant's
        // name, address and postcode.
        final Intent mapIntent = new Intent(activity, MapActivityImpl.class)
                .putExtra("arguments",
                        new MapArguments(getString(R.string.google_services_api_key), TextProvider.get("checkout2", "pickup_info", "pickup_address"),
                                activity.getDeliveryLocation(), restaurantCoordinates, true,
                                true, MAP_ACTIVITY_PADDING, restaurant.getName(), restaurant.getFormattedAddress(false), restaurant.getAddress().getPostcode()));

        startActivityForResult(mapIntent, 108);
    }

    @Override
    public View getContentLayout() {
        return contactFormContent;
    }

    /**
     * Mandatory address and contact fields get the label plus a mandatory suffix; company and
     * remarks get only their label.
     */
    public void initFieldAccessibility() {
        //Address
        address.setContentDescription(
                TextProvider.get("checkout", "address", "address") + ". "
                        + TextProvider.get("checkout", "checkout", "mandatory_field"));
        //Postcode
        postcode.setContentDescription(
                TextProvider.get("checkout", "address", "postcode") + ". "
                        + TextProvider.get("checkout", "checkout", "mandatory_field"));
        //City
        city.setContentDescription(
                TextProvider.get("checkout", "address", "city") + ". "
                        + TextProvider.get("checkout", "checkout", "mandatory_field"));

        //Name
        name.setContentDescription(
                TextProvider.get("checkout", "contact", "name") + ". "
                        + TextProvider.get("checkout", "checkout", "mandatory_field"));
        //Phone
        phone.setContentDescription(
                TextProvider.get("checkout", "contact", "phone") + ". "
                        + TextProvider.get("checkout", "checkout", "mandatory_field"));
        //email
        email.setContentDescription(
                TextProvider.get("checkout", "contact", "email") + ". "
                        + TextProvider.get("checkout", "checkout", "mandatory_field"));

        //company
        company.setContentDescription(TextProvider.get("checkout", "contact", "companyname"));

        //Remarks
        remarks.setContentDescription(TextProvider.get("checkout", "contact", "remarks"));

        //Newsletter
        newsLetter.setContentDescription(
                (!newsLetter.isChecked() ? "" : TextProvider.get("accessibility", "general", "selected") + ", ")
                        + TextProvider.get("accessibility", "checkout", "newsletter_button")
                        + ", " + mailListLabel.getText());

        //Remarks saver
        remarkSaver.setContentDescription(
                (remarkSaver.isChecked() ? (TextProvider.get("accessibility", "general", "selected") + ", ") : "")
                        + TextProvider.get("accessibility", "checkout", "save_remarks_button")
                        + ", " + remarkSaverLabel.getText());

        //Buy button
        orderButton.setContentDescription(
                TextProvider.get("accessibility", "checkout", "buy_button") + ", "
                        + TextProvider.get("accessibility", "checkout", "buy_hint"));

        //Extra fields
        if (flatNumber != null) {
            // Extra fields are described only when bound. Both stock and floor get the floor text,
            // matching their shared label.
            flatNumber.setContentDescription(
                    TextProvider.get("checkout", "address", "flatnumber"));
        }
        if (entrance != null) {
            entrance.setContentDescription(
                    TextProvider.get("checkout", "address", "entrance"));
        }
        if (stock != null) {
            stock.setContentDescription(
                    TextProvider.get("checkout", "address", "floor"));
        }
        if (door != null) {
            door.setContentDescription(
                    TextProvider.get("checkout", "address", "door"));
        }
        if (floor != null) {
            floor.setContentDescription(
                    TextProvider.get("checkout", "address", "floor"));
        }
        if (accesscode != null) {
            accesscode.setContentDescription(
                    TextProvider.get("checkout", "address", "access_code"));
        }
        if (intercom != null) {
            intercom.setContentDescription(
                    TextProvider.get("checkout", "address", "intercom"));
        }
    }

    /**
     * Starts a subscription status lookup for valid addresses; the result comes back through the
     * getNewsletterChecked observer.
     */
    private void checkEmailForNewsletter(String email) {
        boolean valid = activity.checkEmailAddress(email);
        if (valid) {
            viewModel.getSubscriptionStatus(email, userRepository.getUser().isLoggedIn());
        }
    }

    public void updateSigninContainer() {
        // container has not been initialised yet
        // it will be updated in initLayout
        if (signinContainer == null) {
            return;
        }

        // Show signin banner only when user not logged in
        int containerVisibility = !userRepository.getUser().isLoggedIn() ? View.VISIBLE : View.GONE;
        signinContainer.setVisibility(containerVisibility);
    }

    /**
     * A null or empty list hides the whole allowance section. Otherwise the cards are rebuilt from
     * scratch, so repeated calls do not stack old cards.
     */
    public void showTakeawayPayAllowances(List<TakeawayPayAllowanceModelView> allowances) {
        if (allowances == null || allowances.isEmpty()) {
            setTakeawayPayContentVisibility(View.GONE);
            return;
        }

        takeawayPayAllowancesList.removeAllViews();

        for (TakeawayPayAllowanceModelView allowance : allowances) {
            final TakeawayPayCard card = createTakeawayPayCard(allowance);
            takeawayPayAllowancesList.addView(card);
        }

        setTakeawayPayContentVisibility(View.VISIBLE);
    }

    private TakeawayPayCard createTakeawayPayCard(TakeawayPayAllowanceModelView allowance) {
        final TakeawayPayCard card = new TakeawayPayCard(activity);
        card.setAllowance(activity.getCurrencyString(allowance.getAmount()));
        card.setCompanyName(allowance.getCompanyName());
        card.setContentDescription();
        // A tap flips the card and its model, then asks the activity to rebuild the payment
        // methods and the basket, since the allowance changes what is payable.
        card.setOnClickListener(view -> {
            boolean checked = !card.isChecked();
            card.setIsChecked(checked);
            allowance.setChecked(checked);
            activity.setPaymentMethods();
            activity.updateBasket(true);
        });
        // The initial checked state comes from the model; this call does not fire the click
        // listener.
        card.setIsChecked(allowance.isChecked());
        return card;
    }

    /**
     * Shows or hides the allowance list together with its label, number input and the payment
     * method label.
     */
    public void setTakeawayPayContentVisibility(int contentVisibility) {
        takeawayPayAllowancesList.setVisibility(contentVisibility);
        takeawayPayLabel.setVisibility(contentVisibility);
        takeawayPayNumber.setVisibility(contentVisibility);
        paymentMethodLabel.setVisibility(contentVisibility);
    }

    /**
     * Shown only for delivery. Online payment or methods 13 and 34 give the message text;
     * otherwise the hint appears when the restaurant has other than exactly one payment method,
     * and nothing shows when it has exactly one.
     */
    public void setLeaveAtTheDoorMessage(int paymentMethodId) {
        if (dataset.getOrderMode() == OrderMode.DELIVERY) {
            if (activity.isOnlinePayment() || paymentMethodId == 13 || paymentMethodId == 34) {
                leaveAtTheDoor.setText(TextProvider.get("checkout", "checkout", "corona_message"));
                leaveAtTheDoor.setVisibility(View.VISIBLE);
            } else {
                // For example, a restaurant with one cash-only method and an offline payment hides
                // the view.
                if (restaurant != null && restaurant.getPaymentMethods().size() != 1) {
                    leaveAtTheDoor.setText(TextProvider.get("checkout", "checkout", "corona_hint"));
                    leaveAtTheDoor.setVisibility(View.VISIBLE);
                } else {
                    leaveAtTheDoor.setVisibility(View.GONE);
                }
            }
        } else {
            leaveAtTheDoor.setVisibility(View.GONE);
        }
    }

    /**
     * The local activity shadows the field. Null comes back once this content is detached or the
     * activity is finishing, and updateBasket then skips the price.
     */
    private RestaurantListLocation getRestaurantListLocation() {
        final Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            return activity.getIntent().getParcelableExtra("restaurantlist_location");
        }
        return null;
    }

    /**
     * The listener sits on the TakeawayEditText, but the view passed in is an inner view, so the
     * loop climbs to the enclosing TakeawayEditText before deciding what to validate.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            smoothScrollTo(view);
        }

        TakeawayEditText parent = null;
        // The pre-decrement allows nine parent checks; if no TakeawayEditText is found by then,
        // the method returns without validating.
        int safetyCounter = 10; // we are not interested in hierarchies deeper than 10
        while (parent == null) {
            if (--safetyCounter == 0) {
                return;
            }

            if (view.getParent() instanceof TakeawayEditText) {
                parent = ((TakeawayEditText) view.getParent());
            } else {
                view = ((View) view.getParent());
            }
        }

        // On gaining focus the cursor moves to the end of the existing text.
        if (parent.isEnabled() && hasFocus) {
            parent.setSelection(parent.getText().length());
        }

        // Validation runs on both gaining and losing focus for the six checked fields.
        if (parent == address) {
            validateEditText(0);
        } else if (parent == postcode) {
            validateEditText(1);
        } else if (parent == city) {
            validateEditText(2);
        } else if (parent == name) {
            validateEditText(30);
        } else if (parent == phone) {
            validateEditText(32);
        } else if (parent == email) {
            validateEditText(33);
        } else if (parent == remarks) {
            // A remark is tracked as added only when the remarks field loses focus with text in
            // it.
            if (!hasFocus && remarks.getText().length() > 0) {
                activity.trackRemarksAdded();
            }
        }
    }

    /**
     * Scrolls so the bottom of the field sits a padding above the bottom of the visible area below
     * the toolbar.
     */
    private void smoothScrollTo(final View view) {
        int top = view.getTop();
        ViewParent viewParent = view.getParent();
        int safetyCounter = 10; // we are not interested in hierarchies deeper than 10
        // Adds up parent tops until the scroll container, walking at most ten levels.
        while (safetyCounter-- > 0 && ((View) viewParent).getId() != R.id.checkoutScrollContainer) {
            top += ((View) viewParent).getTop();
            viewParent = viewParent.getParent();
        }

        final int padding = getResources().getDimensionPixelSize(R.dimen.padding8dp) * 2;

        // Example: field top 1200, scroll height 800, toolbar 100, field height 60 and padding 48
        // give a target of 1200 - 700 + 60 + 48 = 608.
        scrollView.smoothScrollTo(0, top - (scrollView.getHeight() - toolbar.getHeight()) + view.getHeight() + padding);
    }

    /**
     * The cleared number is kept in the view tag, so switching the allowance off and back on
     * restores it. The restore requires the tag to hold a String.
     */
    public void setTakeawayPayNumberEnabled(boolean isTakeawayPayAllowanceApplied) {
        if (!isTakeawayPayAllowanceApplied && takeawayPayNumber.isEnabled() && takeawayPayNumber.getText().length() > 0) {
            // Save the current number when it was disabled, so that it can be restored when allowance remained, but this payment option got deselected
            takeawayPayNumber.setTag(takeawayPayNumber.getText());
            takeawayPayNumber.setText("");
        } else if (isTakeawayPayAllowanceApplied && !takeawayPayNumber.isEnabled() && takeawayPayNumber.getTag() instanceof String) {
            // Restore stored number when remained enabled (See block above) and this payment option got selected again
            takeawayPayNumber.setText((String) takeawayPayNumber.getTag());
        }

        // Enabled state is set last, because both branches above check the previous state.
        takeawayPayNumber.setEnabled(isTakeawayPayAllowanceApplied);
    }

    public String getTakeawayPayNumber() {
        return takeawayPayNumber.getText();
    }

    /**
     * Called by the dine-in fragment; resetTexts reorders the sections for the new mode and
     * rebuilds the texts.
     */
    @Override
    public void onOrderModeChanged(OrderMode orderMode) {
        resetTexts();
    }
}
