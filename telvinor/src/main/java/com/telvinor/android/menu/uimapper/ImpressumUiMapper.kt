/*
 * Builds the Impressum UI model from optional raw inputs. Bracketed colophon placeholders become
 * translated strings, the brand name fills the trader declaration, and the restaurant email
 * becomes a mailto Uri plus a failure dialog's title and message. Each null input leaves its own
 * fields null.
 */
package com.telvinor.android.menu.uimapper

import android.net.Uri
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.replace
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import javax.inject.Inject

/**
 * Class handles mapping Impressum
 * [mapToView] It creates an instance of [ImpressumUiModel]
 */
class ImpressumUiMapper @Inject constructor() {

    fun mapToView(
        colophon: String? = null,
        traderDeclaration: String? = null,
        brandName: String? = null,
        restaurantEmail: String? = null
    ): ImpressumUiModel {

        // Placeholders are replaced with the translated text of the given page, section and key
        val colophonLegal = colophon?.replace("[onBehalfOf]", "menu", "colophon", "legal_acting_on_behalf")
            ?.replace("[legalRepresentative]", "menu", "colophon", "legal_representative")
            ?.replace("[email]", "menu", "colophon", "email")
            ?.replace("[fax]", "menu", "colophon", "fax")
            ?.replace("[chamberofcommerce]", "menu", "colophon", "companyregister")
            ?.replace("[registrynumber]", "menu", "colophon", "companyregisternr")
            ?.replace("[vatnumber]", "menu", "colophon", "restaurant_vat")
            ?.replace("[linkodr]", "menu", "colophon", "dispute_resolution")
        // A literal $brand in the declaration becomes the brand name, or is removed when brandName
        // is null; "by $brand" with brand "Roma" gives "by Roma".
        val trader = traderDeclaration
            ?.replace("\$brand", brandName ?: "")

        // A blank email gets no Uri, so a bare "mailto:" is never built.
        val restaurantEmailUri = if (restaurantEmail.isNullOrBlank()) null else Uri.parse("mailto:$restaurantEmail")
        // Only null suppresses the dialog texts, so a blank email still gets them.
        val contactUs = restaurantEmail?.let { TextProviderImpl.get("foodtracker", "popup", "contact_us") }
        val mailFail = restaurantEmail?.let {
            // The $email token in the translated message is filled with the raw address.
            TextProviderImpl.get("foodtracker", "popup", "mail_fail")
                .replace("\$email", it)
        }
        return ImpressumUiModel(
            colophon = colophonLegal,
            traderDeclaration = trader,
            brandName = brandName,
            emailUri = restaurantEmailUri,
            emailFailureDialogTitle = contactUs,
            emailFailureDialogMessage = mailFail
        )
    }
}
