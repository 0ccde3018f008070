package com.telvinor.android.common

// One slice of the translation key table. Each key is a triple of section, group and key name.
// Further keys of menu.info (aa_additives_new_f, aa_alcohol, aa_caffeine, aa_deposit, aa_caffeine_basic,
// aa_additives_g_italics, aa_dialog_title, aa_price_per_litre, additives_and_allergens, ch_aa_body and others)
// are declared in the other slices.
object T {
	/**
	 * Kotlin initialises each nested object on first access. Reading any one key of a group builds
	 * all the Triples of that group at that moment.
	 */
	object menu {
		/**
		 * The nesting is only for code access. Each Triple holds its own section and group
		 * strings, so a key moved to another object must have its first two values edited to
		 * match.
		 */
		object info {
			/**
			 * A key with a second suffix, such as 1_1 or 2_1 to 2_3, is a separate string, not
			 * part of the key without that suffix.
			 */
			val aa_additives_new_1_1 = Triple("menu", "info",
					"aa_additives_new_1_1")
			val aa_additives_new_2 = Triple("menu", "info",
					"aa_additives_new_2")
			val aa_additives_new_2_1 = Triple("menu", "info",
					"aa_additives_new_2_1")
			val aa_additives_new_2_2 = Triple("menu", "info",
					"aa_additives_new_2_2")
			val aa_additives_new_2_3 = Triple("menu", "info",
					"aa_additives_new_2_3")
			val aa_additives_new_3 = Triple("menu", "info",
					"aa_additives_new_3")
			val aa_additives_new_4 = Triple("menu", "info",
					"aa_additives_new_4")
			val aa_additives_new_5 = Triple("menu", "info",
					"aa_additives_new_5")
			val aa_additives_new_6 = Triple("menu", "info",
					"aa_additives_new_6")
			val aa_additives_new_7 = Triple("menu", "info",
					"aa_additives_new_7")
			val aa_additives_new_8 = Triple("menu", "info",
					"aa_additives_new_8")
			val aa_additives_new_9 = Triple("menu", "info",
					"aa_additives_new_9")
			val aa_additives_new_9_1 = Triple("menu", "info",
					"aa_additives_new_9_1")
			val aa_additives_new_9_2 = Triple("menu", "info",
					"aa_additives_new_9_2")
			val aa_additives_new_10 = Triple("menu", "info",
					"aa_additives_new_10")
			val aa_additives_new_10_1 = Triple("menu", "info",
					"aa_additives_new_10_1")
			val aa_additives_new_10_2 = Triple("menu", "info",
					"aa_additives_new_10_2")
			val aa_additives_new_11 = Triple("menu", "info",
					"aa_additives_new_11")
			val aa_additives_new_12 = Triple("menu", "info",
					"aa_additives_new_12")
			val aa_additives_new_13 = Triple("menu", "info",
					"aa_additives_new_13")
			val aa_additives_new_14 = Triple("menu", "info",
					"aa_additives_new_14")
			val aa_additives_new_15 = Triple("menu", "info",
					"aa_additives_new_15")
			val aa_additives_new_15_1 = Triple("menu", "info",
					"aa_additives_new_15_1")
			val aa_additives_new_15_2 = Triple("menu", "info",
					"aa_additives_new_15_2")
			val aa_additives_new_15_3 = Triple("menu", "info",
					"aa_additives_new_15_3")
			/**
			 * Letter suffixes follow the numbered ones here. Each val is read by name, so the
			 * order of declaration carries no meaning.
			 */
			val aa_additives_new_a = Triple("menu", "info",
					"aa_additives_new_a")
			val aa_additives_new_wh = Triple("menu", "info",
					"aa_additives_new_wh")
			val aa_additives_new_ry = Triple("menu", "info",
					"aa_additives_new_ry")
			val aa_additives_new_ba = Triple("menu", "info",
					"aa_additives_new_ba")
			val aa_additives_new_oa = Triple("menu", "info",
					"aa_additives_new_oa")
			val aa_additives_new_sp = Triple("menu", "info",
					"aa_additives_new_sp")
			val aa_additives_new_ka = Triple("menu", "info",
					"aa_additives_new_ka")
			val aa_additives_new_b = Triple("menu", "info",
					"aa_additives_new_b")
			val aa_additives_new_c = Triple("menu", "info",
					"aa_additives_new_c")
			val aa_additives_new_d = Triple("menu", "info",
					"aa_additives_new_d")
			val aa_additives_new_e = Triple("menu", "info",
					"aa_additives_new_e")
			/**
			 * The third value always equals the property name with the same case. That is why this
			 * key keeps its upper-case letters inside the string.
			 */
			val no_AA = Triple("menu", "info", "no_AA")
		}

		object addition {
			val addition_max = Triple("menu", "addition",
					"addition_max")
			val addition_min = Triple("menu", "addition",
					"addition_min")
			val addition_min_max = Triple("menu", "addition",
					"addition_min_max")
		}

		object colophon {
			val owner = Triple("menu", "colophon", "owner")
			val restaurant_vat = Triple("menu", "colophon",
					"restaurant_vat")
			val commercial_register = Triple("menu", "colophon",
					"commercial_register")
			val registration_number = Triple("menu", "colophon",
					"registration_number")
			val email = Triple("menu", "colophon", "email")
			val colophon = Triple("menu", "colophon", "colophon")
			val dispute_resolution = Triple("menu", "colophon",
					"dispute_resolution")
			/**
			 * This key and commercial_register in the same group are distinct strings, as are
			 * companyregisternr and registration_number.
			 */
			val companyregisternr = Triple("menu", "colophon",
					"companyregisternr")
			val companyregister = Triple("menu", "colophon",
					"companyregister")
			val legal_representative = Triple("menu", "colophon",
					"legal_representative")
			val fax = Triple("menu", "colophon", "fax")
			val legal_acting_on_behalf = Triple("menu",
					"colophon", "legal_acting_on_behalf")
			val send_us_an_email = Triple("menu", "colophon",
					"send_us_an_email")
		}

		object location {
			val enter_location = Triple("menu", "location",
					"enter_location")
			val cannot_deliver = Triple("menu", "location",
					"cannot_deliver")
		}

		object age_verification {
			val consent_header = Triple("menu",
					"age_verification", "consent_header")
			val consent_body = Triple("menu", "age_verification",
					"consent_body")
			val consent_body_guidance = Triple("menu",
					"age_verification", "consent_body_guidance")
			val consent_yes_cta = Triple("menu",
					"age_verification", "consent_yes_cta")
			val consent_no_cta = Triple("menu",
					"age_verification", "consent_no_cta")
			/**
			 * The number in each of these names is part of the key string and is not read as a
			 * value. Another suffix needs its own key.
			 */
			val age_restricted_16 = Triple("menu",
					"age_verification", "age_restricted_16")
			val age_restricted_18 = Triple("menu",
					"age_verification", "age_restricted_18")
			val age_restricted_21 = Triple("menu",
					"age_verification", "age_restricted_21")
			val age_restricted_25 = Triple("menu",
					"age_verification", "age_restricted_25")
			val consent_header_reorder = Triple("menu",
					"age_verification", "consent_header_reorder")
			val consent_body_reorder = Triple("menu",
					"age_verification", "consent_body_reorder")
		}

		/**
		 * The group string repeats the object name, and each key name repeats that prefix.
		 * Renaming the object in code leaves the strings unchanged.
		 */
		object deeplink_viapush_switchcountrieserror {
			val deeplink_viapush_switchcountriesheader = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesheader")
			val deeplink_viapush_switchcountriesbody = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesbody")
			val deeplink_viapush_switchcountriesyes = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesyes")
			val deeplink_viapush_switchcountriesno = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesno")
		}

		object deeplink_viapusherror {
			val deeplink_viapusherrorheader = Triple("menu",
					"deeplink_viapusherror", "deeplink_viapusherrorheader")
			val deeplink_viapusherrorbody = Triple("menu",
					"deeplink_viapusherror", "deeplink_viapusherrorbody")
			val deeplink_viapusherrorcta = Triple("menu",
					"deeplink_viapusherror", "deeplink_viapusherrorcta")
		}
	}
}
