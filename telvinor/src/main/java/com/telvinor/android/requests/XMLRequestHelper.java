/*
 * Sends payment-status, order-import and password-reset calls to an XML web service by building an
 * ordered list of (value, escape-flag) pairs for each request and passing it, with a matching
 * parser, to sendRequestInThread from RequestHelper. prepareRequest inserts an MD5 checksum of all
 * values plus a device credential at the front, numbers the pairs as var0, var1 and so on, and
 * adds version, system version, app name and language fields. It then opens a connection either to
 * the given URL or to one built from the base URL, the current country and a tablet or phone
 * endpoint. Whether the device counts as a tablet decides both the credential and the endpoint.
 */
package com.telvinor.android.requests;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.StringKt;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.xml.XMLImportOrderRequestParser;
import com.telvinor.android.requests.parser.xml.XMLOnlinePaymentStatusRequestParser;
import com.telvinor.android.requests.parser.xml.XMLResetPasswordRequestParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

public class XMLRequestHelper extends RequestHelper {

    /**
     * Stays null until the inject call at the end of the constructor; prepareRequest reads both
     * language and country from it, so no request can be prepared before injection.
     */
    protected @Inject
    ConfigRepository configRepository;

    /**
     * Begins as the configured web-service base URL; setCurrentURL can replace it, and getURL
     * swaps its "www" for a country code.
     */
    private String baseUrl;
    private Context context;
    /**
     * Read once at construction, so the credential and endpoint choice stays fixed for this
     * helper's lifetime.
     */
    private boolean isTablet;
    private final TakeawayConfiguration configuration;
    private String systemVersion;

    public XMLRequestHelper(Context context, TakeawayConfiguration configuration) {
        this.isTablet = ContextKt.isTablet(context);
        this.context = context;
        this.configuration = configuration;
        this.baseUrl = configuration.getWebServiceBaseUrl();
        this.systemVersion = TakeawayApplication.getInstance().getSystemVersion();

        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    private String getURL(Country currentCountry) {
        if (configuration.isDebug()) {
            return this.baseUrl + getDeviceEndpoint();
        } else if (currentCountry != null) {
            return this.baseUrl.replace("www", currentCountry.getIsoCode().toLowerCase(Locale.ENGLISH)) + getDeviceEndpoint();
        } else {
            return this.baseUrl.replace("www", context.getString(R.string.defaultCountryLocal)) + getDeviceEndpoint();
        }

    }

    /**
     * Replaces the base that getURL builds on, so it only affects requests prepared after this
     * call.
     */
    public void setCurrentURL(String urlPhone) {
        this.baseUrl = urlPhone;
    }

    /**
     * Never sent as a parameter of its own; it only enters the MD5 checksum in prepareRequest.
     */
    private String getPassword() {
        if (isTablet) {
            return configuration.getWebServiceCredentialTablet();
        } else {
            return configuration.getWebServiceCredentialPhone();
        }
    }

    private String getDeviceEndpoint() {
        if (isTablet) {
            return configuration.getWebServiceTabletEndpoint();
        } else {
            return configuration.getWebServicePhoneEndpoint();
        }
    }

    /**
     * List position is the protocol here: after the checksum is inserted, the method string
     * becomes var1 and the payment id var2. The "True"/"False" second element marks whether the
     * value is URL-escaped.
     */
    @Override
    public void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter requestParameter, RequestEventHandler requestListener) {
        XMLOnlinePaymentStatusRequestParser parser = new XMLOnlinePaymentStatusRequestParser();
        List<Pair<String, String>> params = new ArrayList<>();

        params.add(new Pair<>(requestParameter.getPaymentMethodString(), "False"));
        params.add(new Pair<>(requestParameter.getUniquePaymentId(), "False"));
        if (requestParameter.getPaymentMethod().equals(DomainConstants.PAYMENT_GOOGLE_PAY) && requestParameter.getGooglePayData() != null) {
            params.add(new Pair<>(requestParameter.getGooglePayData().getToken(), "True"));
            // Booleans go over the wire as "1" or "0".
            params.add(new Pair<>(requestParameter.getGooglePayData().getCardHolderAuthenticated() ? "1" : "0", "False"));
            params.add(new Pair<>(requestParameter.getGooglePayData().getAccountVerified() ? "1" : "0", "False"));
        } else if (requestParameter.getPaymentMethod().equals(DomainConstants.PAYMENT_PAYPAL)) {
            params.add(new Pair<>(requestParameter.getSaveReference(), "False"));
            boolean hasUserName = requestParameter.getUserName() != null;
            boolean hasCredentials = requestParameter.getCredentials() != null;
            // A missing user name or credential is sent as an empty, unescaped value rather than
            // left out, so the slot still exists and later positions do not shift.
            params.add(new Pair<>(hasUserName ? requestParameter.getUserName() : "", hasUserName ? "True" : "False"));
            params.add(new Pair<>(hasCredentials ? requestParameter.getCredentials() : "", hasCredentials ? "True" : "False"));
        } else if (requestParameter.getPaymentMethod().equals(DomainConstants.PAYMENT_TWINT) || requestParameter.getPaymentMethod().equals(DomainConstants.PAYMENT_MOBILEPAY)) {
            params.add(new Pair<>(requestParameter.getSaveReference(), "True"));
        }

        // The empty URL matches the branch in prepareRequest that builds the address from the
        // current country.
        sendRequestInThread("", "POST", params, parser, requestListener);
    }

    @Override
    public void sendImportOrderRequest(ImportOrderRequestParameter requestParameter, RequestEventHandler requestListener) {
        XMLImportOrderRequestParser parser = new XMLImportOrderRequestParser();
        List<Pair<String, String>> params = new ArrayList<>();

        // Literal command name; once the checksum is inserted it sits at var1, followed by the
        // escaped user name and credential.
        params.add(new Pair<>("importoldorders", "False"));
        params.add(new Pair<>(requestParameter.getUserName(), "True"));
        params.add(new Pair<>(requestParameter.getCredentials(), "True"));
        params.add(new Pair<>(requestParameter.getCountry().getCountryInternalCode(), "False"));
        params.add(new Pair<>(requestParameter.getClientId(), "False"));
        // String concatenation turns the numeric site code into text.
        params.add(new Pair<>("" + requestParameter.getCountry().getSitecode(), "False"));

        sendRequestInThread("", "POST", params, parser, requestListener);
    }

    @Override
    public void sendResetPasswordRequest(ResetPasswordRequestParameter requestParameter, RequestEventHandler requestListener) {
        XMLResetPasswordRequestParser parser = new XMLResetPasswordRequestParser();
        List<Pair<String, String>> params = new ArrayList<>();

        params.add(new Pair<>("resetpassword", "False"));
        params.add(new Pair<>(requestParameter.getEmail(), "True"));
        params.add(new Pair<>(requestParameter.getCountry().getCountryInternalCode(), "False"));
        params.add(new Pair<>(requestParameter.getLanguage(), "False"));
        params.add(new Pair<>("" + requestParameter.getCountry().getSitecode(), "False"));

        sendRequestInThread("", "POST", params, parser, requestListener);
    }

    /**
     * The caller's list is changed in place by the checksum insert, so each list should be
     * prepared only once.
     */
    @Override
    protected Pair<HttpURLConnection, String> prepareRequest(String url, List<Pair<String, String>> params) {
        String getParams = "";
        StringBuilder sBuilder = new StringBuilder();
        HttpURLConnection myHttpURLConnection = null;

        try {
            StringBuilder checkString = new StringBuilder();
            for (Pair<String, String> param : params) {
                // Only values, in list order, feed the checksum; flags are left out, and null adds
                // nothing, exactly like an empty string.
                checkString.append(param.first == null ? "" : param.first);
            }

            // Checksum over all parameter values plus the device credential, sent as the first parameter
            Pair<String, String> check = new Pair<>(StringKt.md5(checkString.toString() + getPassword()), "False");
            // Inserting at index 0 shifts every request value up by one var index.
            params.add(0, check);

            // The var number is the list index after the insert. For reset password: var0 is the
            // MD5, var1 "resetpassword", var2 the escaped email, var3 the country code, var4 the
            // language, var5 the site code. Boolean.parseBoolean ignores case, so only "true" in
            // any case triggers escaping.
            for (int i = 0; i < params.size(); i++) {
                if (Boolean.parseBoolean(params.get(i).second)) {
                    sBuilder.append("&var").append(i).append("=").append(StringKt.escapeForUrl(params.get(i).first));
                } else {
                    sBuilder.append("&var").append(i).append("=").append(params.get(i).first == null ? "" : params.get(i).first);
                }
            }

            // The language is read at call time, so a language change applies to the next request.
            sBuilder.append("&version=").append(configuration.getWebServiceVersion())
                    .append("&systemversion=").append(systemVersion)
                    .append("&appname=").append(context.getString(R.string.full_name))
                    .append("&language=").append(configRepository.getCurrentLanguage().getIso());

            getParams = sBuilder.toString();

            // A non-empty URL is used as given; otherwise the country comes from the current
            // LiveData value, which may be null and then falls back to the default in getURL.
            URL myURL = !url.equals("") ? new URL(url) : new URL(getURL(configRepository.getCountryLiveData().getValue()));
            TakeawayLog.log(myURL.toString());

            // This tests the url argument, not myURL, so a derived https address takes the else
            // branch; that cast still holds because HttpsURLConnection extends HttpURLConnection.
            // Both paths wrap the connection for Firebase Performance monitoring.
            if (url.startsWith("https")) {
                myHttpURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(myURL.openConnection());
            } else {
                myHttpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myURL.openConnection());
            }

            myHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        } catch (IOException e) {
            TakeawayLog.log(e.getMessage());
        }


        return new Pair<>(myHttpURLConnection, getParams);
    }
}
