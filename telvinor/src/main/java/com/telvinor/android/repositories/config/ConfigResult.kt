/*
 * Maps the CDN's XML countries configuration onto classes read by the Simple XML framework, then
 * turns each parsed country into the app's domain Country or into the older LegacyCountry. Parsing
 * is lenient: the roots are non-strict, so unknown elements are skipped, and most elements are
 * optional, so the field defaults stay in place when an element is absent. Both resolve functions
 * build names and cuisine names with translations and map the loyalty shop with
 * loyaltyShopVersion. They differ in which fields they pass on and in how test data is handled.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.country.AutocompleteInfo
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.config.country.FilterConfiguration
import com.telvinor.android.repositories.config.country.LocalizedTranslations
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text
import com.telvinor.android.repositories.config.country.Country as LegacyCountry

/**
 * The countries configuration of the CDN.
 */
@Root(name = "config", strict = false)
class ConfigResult : RequestResult() {
    /**
     * A missing countries element leaves this list empty, so both resolve functions then return an
     * empty list.
     */
    @field:ElementList(name = "countries", entry = "country", required = false)
    var countries: MutableList<CountryResult> = mutableListOf()

    /**
     * The countries as the app uses them. Test postcodes and test restaurant areas reach only debug
     * and canary builds.
     */
    fun resolve(configuration: TakeawayConfiguration): List<Country> {
        // Evaluated once and applied to every country in the list.
        val withTestData = configuration.isDebug || configuration.isCanary
        return countries.map {
            // Regex() compiles each pattern here, so one invalid postcode pattern in the XML makes
            // resolve throw and no countries are returned. A country has the gift shop or the
            // courier enabled exactly when its URL is present.
            Country(
                isoCode = it.isoCode,
                countryInternalCode = it.internalCode,
                platformName = it.platformName,
                name = translations(it.names),
                sitecode = it.siteCode,
                siteUrl = it.siteUrl,
                languages = it.languages.map(Language::getByIso),
                cuisines = it.cuisines.map { cuisine -> Cuisine(cuisine.id, translations(cuisine.names), cuisine.imageUrl) },
                logoUrl = it.logoUrl,
                customerSupportEmail = it.supportEmail,
                twitter = it.twitter,
                pickupEnabled = it.pickupEnabled,
                loyaltyShopVersion = it.loyaltyShopVersion(),
                loyaltyShopName = it.loyaltyShopName,
                lenientPostcodeRegex = Regex(it.lenientPostcodeRegex),
                strictPostcodeRegex = Regex(it.strictPostcodeRegex),
                parentPostcodeRegex = it.parentPostcodeRegex?.let(::Regex),
                autocompleteInfo = AutocompleteInfo(it.googleAutocompleteKey?.let(AutocompleteInfo::GoogleAutocomplete)),
                testPostcodes = if (withTestData) it.testPostcodes else emptyList(),
                testRestaurantAreasAllowedList = if (withTestData) it.testRestaurantAreas else emptyList(),
                isGiftShopEnabled = it.giftShopUrl != null,
                giftShopUrl = it.giftShopUrl,
                isCourierEnabled = it.courierUrl != null,
                courierUrl = it.courierUrl,
                takeawayPayCommercialUrl = it.takeawayPayCommercialUrl,
                recurringPaymentsEnabled = it.recurringPaymentMethods,
                isDriverTippingEnabled = it.driverTippingEnabled,
                filterConfiguration = FilterConfiguration(it.minimumOrderAmounts, it.deliveryCosts)
            )
        }
    }

    /**
     * The countries in the model of the older screens.
     */
    fun resolveLegacy(): List<LegacyCountry> = countries.map {
        // Arguments are passed by position, so their order must match the LegacyCountry
        // constructor. howToOrderVideos is null and isSelectedByIp is false for every country.
        // bigLogoUrl, flagUrl and both postcode examples are carried here, while the test lists
        // and the gift shop, courier and pay URLs are not passed.
        LegacyCountry(
            it.isoCode, it.internalCode, it.platformName, translations(it.names), it.siteCode, it.siteUrl,
            it.languages.map(Language::getByIso),
            it.cuisines.map { cuisine -> Cuisine(cuisine.id, translations(cuisine.names), cuisine.imageUrl) },
            it.logoUrl, it.bigLogoUrl, it.flagUrl, null, it.recurringPaymentMethods, it.pickupEnabled, it.loyaltyShopVersion(),
            it.loyaltyShopName, it.supportEmail, it.twitter, Regex(it.lenientPostcodeRegex), Regex(it.strictPostcodeRegex),
            it.parentPostcodeRegex?.let(::Regex), it.lenientPostcodeExample, it.strictPostcodeExample,
            AutocompleteInfo(it.googleAutocompleteKey?.let(AutocompleteInfo::GoogleAutocomplete)), false, it.driverTippingEnabled,
            FilterConfiguration(it.minimumOrderAmounts, it.deliveryCosts)
        )
    }

    /**
     * Calls setValue once per name, in XML order, keyed by the lang attribute; an empty list gives
     * a translations object with no values set.
     */
    private fun translations(names: List<Name>) = LocalizedTranslations().apply { names.forEach { setValue(it.language, it.text) } }

    /**
     * One country element; isocode and internalcode are the only required elements, so a country
     * missing either makes parsing fail.
     */
    @Root(name = "country", strict = false)
    class CountryResult : Serializable {
        @field:Element(name = "isocode") var isoCode = ""
        @field:Element(name = "internalcode") var internalCode = ""
        @field:Element(name = "platformname", required = false) var platformName = ""
        @field:ElementList(name = "names", entry = "name", required = false) var names: MutableList<Name> = mutableListOf()
        @field:Element(name = "sitecode", required = false) var siteCode = 0
        @field:Element(name = "siteurl", required = false) var siteUrl = ""
        @field:ElementList(name = "languages", entry = "language", required = false) var languages: MutableList<String> = mutableListOf()
        @field:ElementList(name = "cuisines", entry = "cuisine", required = false) var cuisines: MutableList<CuisineResult> = mutableListOf()
        @field:Element(name = "logourl", required = false) var logoUrl = ""
        @field:Element(name = "biglogourl", required = false) var bigLogoUrl = ""
        @field:Element(name = "flagurl", required = false) var flagUrl = ""
        @field:Element(name = "supportemail", required = false) var supportEmail = ""
        @field:Element(name = "twitter", required = false) var twitter = ""
        /**
         * Absent flags, such as pickup here and drivertipping below, default to false.
         */
        @field:Element(name = "pickup", required = false) var pickupEnabled = false
        /**
         * Kept as a plain number and turned into an enum by loyaltyShopVersion().
         */
        @field:Element(name = "loyaltyshopversion", required = false) var loyaltyShopVersion = 0
        @field:Element(name = "loyaltyshopname", required = false) var loyaltyShopName = ""
        /**
         * The ".*" default matches any text, so a country without these patterns accepts every
         * postcode.
         */
        @field:Element(name = "lenientpostcoderegex", required = false) var lenientPostcodeRegex = ".*"
        @field:Element(name = "strictpostcoderegex", required = false) var strictPostcodeRegex = ".*"
        /**
         * Stays null when absent, and parentPostcodeRegex is then null in both resolved models, so
         * matchPostcode leaves postcodes unchanged.
         */
        @field:Element(name = "parentpostcoderegex", required = false) var parentPostcodeRegex: String? = null
        @field:Element(name = "lenientpostcodeexample", required = false) var lenientPostcodeExample = ""
        @field:Element(name = "strictpostcodeexample", required = false) var strictPostcodeExample = ""
        /**
         * Without a key, the address search is resolved with a null googleAutocomplete.
         */
        @field:Element(name = "googleautocompletekey", required = false) var googleAutocompleteKey: String? = null
        @field:ElementList(name = "testpostcodes", entry = "postcode", required = false) var testPostcodes: MutableList<String> = mutableListOf()
        @field:ElementList(name = "testrestaurantareas", entry = "area", required = false) var testRestaurantAreas: MutableList<String> = mutableListOf()
        /**
         * Presence alone enables the gift shop here, and the courier below, in resolve.
         */
        @field:Element(name = "giftshopurl", required = false) var giftShopUrl: String? = null
        @field:Element(name = "courierurl", required = false) var courierUrl: String? = null
        @field:Element(name = "paycommercialurl", required = false) var takeawayPayCommercialUrl: String? = null
        /**
         * Integer payment method ids, passed on unchanged as recurringPaymentsEnabled.
         */
        @field:ElementList(name = "recurringpayments", entry = "paymentmethod", required = false) var recurringPaymentMethods: MutableList<Int> = mutableListOf()
        @field:Element(name = "drivertipping", required = false) var driverTippingEnabled = false
        /**
         * Both amount lists use the entry name amount but sit under different parent elements;
         * they reach FilterConfiguration as minimum amounts first, then delivery costs.
         */
        @field:ElementList(name = "minimumorderamounts", entry = "amount", required = false) var minimumOrderAmounts: MutableList<BigDecimal> = mutableListOf()
        @field:ElementList(name = "deliverycosts", entry = "amount", required = false) var deliveryCosts: MutableList<BigDecimal> = mutableListOf()

        /**
         * Uses the number as an ordinal: 0 gives the first LoyaltyShopVersion constant, and a
         * negative number or one at or past the number of constants falls back to NONE instead of
         * throwing.
         */
        fun loyaltyShopVersion() = LoyaltyShopVersion.values().getOrElse(loyaltyShopVersion) { LoyaltyShopVersion.NONE }
    }

    /**
     * One cuisine; the id attribute is required, so a cuisine without it makes parsing fail, and
     * an absent id never reaches the default 0.
     */
    @Root(name = "cuisine", strict = false)
    class CuisineResult : Serializable {
        @field:Attribute(name = "id") var id = 0
        @field:ElementList(name = "names", entry = "name", required = false) var names: MutableList<Name> = mutableListOf()
        /**
         * Null when absent, and passed on as such to Cuisine.
         */
        @field:Element(name = "imageurl", required = false) var imageUrl: String? = null
    }

    /**
     * One translated text; the lang attribute is required, while missing text leaves "".
     */
    @Root(name = "name", strict = false)
    class Name : Serializable {
        @field:Attribute(name = "lang") var language = ""
        @field:Text(required = false) var text = ""
    }
}
