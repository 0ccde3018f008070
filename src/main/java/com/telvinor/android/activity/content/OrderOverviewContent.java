/*
 * Builds the confirmation screen shown for the current order: restaurant name and logo, order
 * number, a favourite toggle, an embedded tracking web page, and actions for tweeting, starting a
 * new order, emailing support and registering. The host calls initLayout first to inflate the
 * views and attach listeners. resetTexts fills in the localized labels, and initializePopup reads
 * the current order from the dataset, fills in its data and loads the tracking URL. The order and
 * restaurant fields are set only by initializePopup, and the click handlers, showOrderNumber and
 * setFavoriteButton all read them, so initializePopup must run after initLayout and before those
 * are used.
 */
package com.telvinor.android.activity.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.OrderOverviewActivity;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.Order;
import com.telvinor.android.data.RestaurantDetails;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.util.GlideUtilsKt;
import com.telvinor.android.util.RandomStringGenerator;
import com.telvinor.android.views.TakeawayTextView;

/**
 * View fields are assigned once in initLayout and reused by resetTexts, initializePopup and the
 * listeners. The order and restaurant fields hold the data loaded by the last initializePopup
 * call.
 */
public class OrderOverviewContent extends TakeawayContent {

    private ProgressBar webViewLoader;
    private WebView foodTrackerWebView;
    private Order order;
    private TakeawayTextView forgotSomething;
    private TakeawayTextView help;
    private TakeawayTextView orderFaster;
    private ImageView favoriteButton;
    private ImageView restaurantImage;
    private TakeawayTextView tweetButtonTitle;
    private TakeawayTextView restaurantName;
    private TakeawayTextView orderNumber;
    private View tweetButton;
    private TakeawayTextView newOrder;
    private TakeawayTextView contactForm;
    private TakeawayTextView registerForm;
    private RestaurantDetails restaurant;
    private View contactContainer;
    private View registrationContainer;

    private View newOrderContainer;


    /**
     * Init different layout views
     */
    @Override
    protected View initLayout(final LayoutInflater inflater, final ViewGroup container, final Bundle args) {
        View rootView;
        // The dataset's tablet flag picks between two layouts, so both must declare every view id
        // looked up below, or findViewById returns null and the setters that follow throw.
        if (activity.getDataset().isTablet()) {
            rootView = inflater.inflate(R.layout.order_overview_content_tablet, container, false);
        } else {
            rootView = inflater.inflate(R.layout.order_overview_content, container, false);
        }

        final Toolbar toolbar = rootView.findViewById(de.pizza.R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_close_white);
        // The close icon reuses the activity's back handling, so leaving this screen behaves
        // exactly like pressing the system back key.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        toolbar.setNavigationContentDescription(
                TextProvider.get(getContext(),  R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_button)
                + ". " + TextProvider.get(getContext(),  R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_hint));

        final ImageView logoIv = rootView.findViewById(R.id.brandLogo);
        // The brand logo is loaded only when both the country and its logo URL are present;
        // otherwise the ImageView keeps whatever the layout gives it.
        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getLogoUrl() != null) {
            String logoUrl = dataset.getCurrentCountry().getLogoUrl();
            GlideUtilsKt.loadImageWithCustomCacheSignature(logoIv, activity, logoUrl);
        }

        registrationContainer = (View) rootView.findViewById(R.id.registrationContainer);
        contactContainer = (View) rootView.findViewById(R.id.contactContainer);
        newOrderContainer = (View) rootView.findViewById(R.id.newOrderContainer);
        forgotSomething = rootView.findViewById(R.id.forgotSomething);
        orderFaster = rootView.findViewById(R.id.orderFaster);
        help = rootView.findViewById(R.id.help);
        restaurantName = rootView.findViewById(R.id.restName);
        favoriteButton = rootView.findViewById(de.pizza.R.id.favoriteButton);
        // The click passes the restaurant field to the activity, and that field is only filled by
        // initializePopup, so a click before that call hands over null and fails on
        // restaurant.getName() in the log line.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.addRemoveFavorites(restaurant, null);
                TakeawayLog.log("Success screen - restaurant " + restaurant.getName()
                        + "added/removed to/from favourites");
            }
        });
        restaurantImage = rootView.findViewById(R.id.restImage);
        orderNumber = rootView.findViewById(R.id.orderNumber);

        tweetButton = rootView.findViewById(R.id.tweetButton);
        tweetButtonTitle = rootView.findViewById(R.id.tweetButtonTitle);
        // The tweet action needs a Twitter entry for the current country; without one the whole
        // button is removed from the layout with GONE rather than hidden, so it takes no space.
        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getTwitter() != null) {
            tweetButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    TakeawayLog.log("Success screen - tweet order event");
                    ((OrderOverviewActivity)activity).tweetOrder();
                }
            });
        } else {
            tweetButton.setVisibility(View.GONE);
        }

        newOrder = rootView.findViewById(R.id.newOrder);
        newOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TakeawayLog.log("Success screen - create new  order event");
                ((OrderOverviewActivity)activity).goToMain();
            }
        });

        contactForm = rootView.findViewById(R.id.contact);
        // The contact link is wired only when the country has a support address. Otherwise the
        // container holding it is removed (the else branch below), so the listener is never
        // missing on a visible link.
        if (dataset.getCurrentCountry() != null && dataset.getCurrentCountry().getCustomerSupportEmail() != null) {
            contactForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TakeawayLog.log("Success screen - contact us event");
                    // The address is read again on every click, not captured once, so a country
                    // change after layout is picked up.
                    final Uri uri = Uri.parse("mailto:"
                            + dataset.getCurrentCountry().getCustomerSupportEmail());

                    final Intent contactIntent = new Intent(Intent.ACTION_SENDTO);
                    contactIntent.setData(uri);

                    // Subject shape: popup subject, then " - [", the case label, " #" and 8 random
                    // characters, then "]". The random part gives each message its own reference,
                    // e.g. "... - [Case #a1B2c3D4]".
                    String userMailSubject = activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_subject) + " - [" + activity.getString(R.string.takeaway_page,
                            R.string.sidebar_section, R.string.sidebar_mail_subject_case) + " #" + RandomStringGenerator.generateRandomString(8) + "]";
                    contactIntent.putExtra(Intent.EXTRA_SUBJECT, userMailSubject);

                    String emailContents = activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_order_number);
                    // "$order" in the template is replaced with the order number when one exists.
                    // If the order or its number is null, or the template is empty, the
                    // placeholder becomes a single space instead; on an empty template that
                    // replace changes nothing.
                    if (order != null && (order.getOrderNumber() != null) && !emailContents.isEmpty()) {
                        emailContents = emailContents.replace("$order", order.getOrderNumber());
                    } else {
                        emailContents = emailContents.replace("$order", " ");
                    }
                    contactIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_body) + "\n" + "\n" + emailContents);

                    // queryIntentActivities with flags 0 lists the apps that can handle a mailto
                    // SENDTO. If the list is empty, an alert is shown instead of the chooser,
                    // because starting an intent with no handler would throw
                    // ActivityNotFoundException.
                    if (!activity.getPackageManager().queryIntentActivities((Intent) contactIntent, 0).isEmpty()) {
                        startActivity((Intent) Intent.createChooser((Intent) contactIntent,
                                (CharSequence) activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_email_client_selector)));
                    } else {
                        activity.showTakeawayDialog(new TakeawayAlertDialog(activity, activity.getString(R.string.takeaway_page,
                                R.string.dialog_section, R.string.dialog_notification_title), activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_fail),
                                null, null), null);
                    }
                }
            });
        } else {
            // Only the contact container is hidden here, and the field contactForm stays non-null,
            // so resetTexts can still set its text safely.
            contactContainer.setVisibility(View.GONE);
        }

        registerForm = (TakeawayTextView) rootView.findViewById(de.pizza.R.id.register);
        registerForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakeawayLog.log("Success screen - open register popup");
                // The result of account creation is delivered to the activity's onActivityResult
                // under request code 8014, not to this fragment, because the activity starts it.
                activity.startActivityForResult(CreateAccountActivity.Companion.starterIntent(requireContext(), null), 8014);
            }
        });


        this.foodTrackerWebView = (WebView) rootView.findViewById(R.id.webview);
        this.webViewLoader = (ProgressBar) rootView.findViewById(R.id.webviewLoader);

        // The custom client handles page-finished and link events (see CustomWebViewClient).
        // JavaScript is enabled for every page this WebView loads.
        this.foodTrackerWebView.setWebViewClient(new CustomWebViewClient());
        this.foodTrackerWebView.getSettings().setJavaScriptEnabled(true);

        // Screen readers skip the restaurant image; the restaurant name text view remains
        // readable.
        ViewCompat.setImportantForAccessibility(restaurantImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        return rootView;
    }

    /**
     * Re-sets the current language strings
     */
    @Override
    public void resetTexts() {
        // The base class texts are reset first, then this screen's labels. The three link labels
        // get a "> " prefix, and the tweet title is set even when the tweet button is GONE.
        super.resetTexts();
        forgotSomething.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_forgot_something));
        orderFaster.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_order_faster));
        help.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_help));
        tweetButtonTitle.setText(activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_tweet));
        newOrder.setText("> " + activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_new_order));
        contactForm.setText("> " + activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_contact_us));
        registerForm.setText("> " + activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_sign_up));
        //------------ ORDER NUMBER ---------------------------------------------------------------
        // hide the order number if there is no order number
        if (order != null) {
            // Reached only once initializePopup has stored an order, so a language change before
            // that leaves the order number empty.
            showOrderNumber();
        }
        // Registration visibility is re-checked on every text reset, so logging in while this
        // screen is open hides the registration block the next time texts are refreshed.
        toggleRegisterButton();


        contactForm.setContentDescription(activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_contact_button) + ", "
                + activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_contact_hint));
        registerForm.setContentDescription(activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_sign_up_button) + ", "
                + activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_sign_up_hint));
        newOrder.setContentDescription(activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_new_order_button) + ", "
                + activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_new_order_hint));

        tweetButton.setContentDescription(activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_tweet_button) + ", "
                + activity.getString(R.string.accessibility_page,  R.string.accessibility_finish_section, R.string.accessibility_finish_tweet_hint));
        // This mirrors the description set in setFavoriteButton and reads the Boolean tag stored
        // there. While the tag is still null, before initializePopup runs, the "add favourite"
        // wording is used.
        favoriteButton.setContentDescription( (favoriteButton.getTag() != null && Boolean.parseBoolean(favoriteButton.getTag().toString())) ?
                activity.getString(R.string.accessibility_page, R.string.accessibility_general_section,R.string.accessibility_general_selected) + ", " +
                        activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_button) + ". " +
                        activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_hint) :
                activity.getString(R.string.accessibility_page,  R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_button) + ". " +
                        activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_hint));
    }

    // The order number in bold within its text, or nothing when the order has none.
    private void showOrderNumber() {
        // Html.fromHtml renders the strong tags, e.g. a template "Order $order" with number 1234
        // shows as "Order 1234" with the number in bold. Clearing the text on a null number stops
        // a previous order's number from lingering.
        if (order.getOrderNumber() != null) {
            orderNumber.setText(Html.fromHtml(
                    activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_order_number).
                            replace("$order", "<strong>" + order.getOrderNumber() + "</strong>")));
        } else {
            orderNumber.setText("");
        }
    }

    /**
     * Initialize confirmation layout values to the current values
     */
    public void initializePopup() {
        // The order comes from the dataset and is expected to be non-null along with its
        // restaurant, since both are dereferenced right away with no check.
        order = dataset.getCurrentOrder();
        restaurant = order.getRestaurant();

        restaurantName.setText(restaurant.getName());
        GlideUtilsKt.loadImageWithCustomCacheSignature(restaurantImage, activity, restaurant.getLogoUrl());
        showOrderNumber();
        this.setFavoriteButton();

        // The dataset's current language code is appended to the track URL so the tracking page
        // can use the app's language.
        String language = dataset.getCurrentLanguage().getLanguageCode();

        String trackUrl = dataset.getCurrentOrder().getFoodTrackUrl();
        if(!Tools.isEmptyString(trackUrl)){
            // The parameter joiner depends on whether a query already exists: ".../track?id=7"
            // gets "&lang=de", while ".../track" gets "?lang=de". An empty or missing track URL
            // leaves the WebView unloaded, so its loader stays visible.
            this.foodTrackerWebView.loadUrl(trackUrl + (trackUrl.contains("?") ? "&" : "?") + "lang=" + language);
        }
    }

    public void setFavoriteButton() {
        // initialize the favorite button value
        String storageId = "C" + dataset.getCurrentCountry().getCountryInternalCode() + "R" + restaurant.getStorageIdentifier();
        // The favourites map is keyed by "C" + country internal code + "R" + restaurant storage
        // identifier, e.g. country 3 and storage id 55 give "C3R55". Any non-null entry under that
        // key counts as a favourite.
        if(storageId != null && dataset.getFavorites().get(storageId) != null) {
            favoriteButton.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_favorite_on, null));
            favoriteButton.setTag(true);
        } else {
            favoriteButton.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_favorite_off, null));
            favoriteButton.setTag(false);
        }
        // The tag set just above is the state that resetTexts reads later to rebuild this same
        // description after a language change.
        favoriteButton.setContentDescription( (favoriteButton.getTag() != null && Boolean.parseBoolean(favoriteButton.getTag().toString())) ?
                activity.getString(R.string.accessibility_page, R.string.accessibility_general_section,R.string.accessibility_general_selected) + ", " +
                        activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_button) + ". " +
                        activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_hint) :
                activity.getString(R.string.accessibility_page,  R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_button) + ". " +
                        activity.getString(R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_add_hint));
    }

    /**
     * The local variable's value is applied to the registration container, not the new-order
     * button. It becomes GONE only when user info exists and reports a logged-in user, and it is
     * VISIBLE in every other case, including missing user info.
     */
    public void toggleRegisterButton() {

        int newOrderBtnVisibility = View.VISIBLE;

        if(dataset.getUserInfo() != null && dataset.getUserInfo().isLoggedIn()) {
            newOrderBtnVisibility = View.GONE;
        }

        registrationContainer.setVisibility(newOrderBtnVisibility);
    }


    @Override
    public View getContentLayout() {
        return null;
    }

    /**
     * The inner class reaches the fragment's loader and WebView fields, so it is only valid while
     * the views from initLayout exist.
     */
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The spinner is hidden and the WebView faded to full opacity over 600 ms once a page
            // finishes. Because this runs for every finished page, a later reload does not bring
            // the spinner back.
            webViewLoader.setVisibility(View.GONE);
            foodTrackerWebView.animate().alpha(1.0f).setDuration(600).start();

            TakeawayLog.log("Success screen - food track view loaded.");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            TakeawayLog.log("Success screen - user opened Maps from the tracker");
            // Every link navigated inside the tracker page is handed to an external ACTION_VIEW
            // intent, such as a maps app, and returning true keeps the WebView on its current
            // page. A URL that no installed app can open makes startActivity throw.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }
    }

    /**
     * Both scroll hooks are empty, so calls to them from the base class have no effect on this
     * screen.
     */
    @Override
    public void scrollToTop() {

    }

    @Override
    public void stopScrolling() {

    }

}
