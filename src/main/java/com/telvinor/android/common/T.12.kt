package com.telvinor.android.common

// This file is an excerpt of the T object. It holds the payment translation keys
// under checkout.payment. The members below are declared in other parts of the object:
//   public val mobile_bancontact_message: Triple<String, String, String>
//   public val online_order_missing_error: Triple<String, String, String>
//   public val external_payment_message: Triple<String, String, String>
//   public val cancel_external_payment_warning: Triple<String, String, String>
//   public val ideal_free: Triple<String, String, String>
//   public val instore: Triple<String, String, String>
//   public val instore_message: Triple<String, String, String>
//   public val creditcard_remember_details: Triple<String, String, String>
//   public val creditcard_use_stored_details: Triple<String, String, String>
//   public val creditcard_delete_details: Triple<String, String, String>
//   public val paypal_remember_details: Triple<String, String, String>
//   public val paypal_use_stored_details: Triple<String, String, String>
//   public val paypal_delete_details: Triple<String, String, String>
//   public val voucher: Triple<String, String, String>
//   public val applepay: Triple<String, String, String>
//   public val applepay_callcenter_closed: Triple<String, String, String>
//   public val applepay_costs: Triple<String, String, String>
//   public val applepay_failed: Triple<String, String, String>
//   public val applepay_footer: Triple<String, String, String>
//   public val applepay_free: Triple<String, String, String>
//   public val applepay_total: Triple<String, String, String>
//   public val applepay_item: Triple<String, String, String>
//   public val sofort: Triple<String, String, String>
//   public val sofort_costs: Triple<String, String, String>
public object T {
    /**
     * Keys for the checkout.payment translations are nested in two objects. Callers reach a key as
     * T.checkout.payment.<name>, and the object path matches the first two parts of each Triple.
     */
    public object checkout {
        public object payment {
            /**
             * This is a private const, so it is inlined into every Triple below. Changing it moves
             * every key in this object to a new domain at once. The members declared in the other
             * parts of T do not see this value.
             */
            private const val domain: String = "checkout"

            /**
             * Like domain, this is shared by every key in the object. Every Triple here therefore
             * has "payment" as its second part.
             */
            private const val view: String = "payment"

            /**
             * Every key here is built the same way: Triple(domain, view, name), and the third part
             * is always the same as the property's own name. For example, header gives
             * ("checkout", "payment", "header"). Renaming a property in Kotlin does not change the
             * key it holds. Editing only the string breaks that match, and callers using the
             * property then get the new key.
             */
            public val header: Triple<String, String, String> = Triple(domain, view, "header")

            /**
             * These are vals and not consts because a Triple cannot be a compile-time constant.
             * Each one is created once, when the payment object is first loaded, and is then
             * reused on every access.
             */
            public val cash: Triple<String, String, String> = Triple(domain, view, "cash")

            public val exact_cash: Triple<String, String, String> = Triple(domain, view, "exact_cash")

            public val cash_amount: Triple<String, String, String> = Triple(domain, view, "cash_amount")

            public val ideal: Triple<String, String, String> = Triple(domain, view, "ideal")

            public val ideal_costs: Triple<String, String, String> = Triple(domain, view, "ideal_costs")

            public val ideal_banks: Triple<String, String, String> = Triple(domain, view, "ideal_banks")

            public val ideal_no_mobile_bank: Triple<String, String, String> = Triple(domain, view, "ideal_no_mobile_bank")

            public val ideal_footer: Triple<String, String, String> = Triple(domain, view, "ideal_footer")

            public val ideal_no_banks_error: Triple<String, String, String> = Triple(domain, view, "ideal_no_banks_error")

            /**
             * online_status and the numbered online_status_* entries are separate keys. The
             * numbers exist only in the strings, and no code here orders or groups them.
             */
            public val online_status_one: Triple<String, String, String> = Triple(domain, view, "online_status_one")

            public val online_status: Triple<String, String, String> = Triple(domain, view, "online_status")

            public val online_status_two: Triple<String, String, String> = Triple(domain, view, "online_status_two")

            public val online_status_three: Triple<String, String, String> = Triple(domain, view, "online_status_three")

            public val online_status_four: Triple<String, String, String> = Triple(domain, view, "online_status_four")

            public val creditcard: Triple<String, String, String> = Triple(domain, view, "creditcard")

            public val creditcard_costs: Triple<String, String, String> = Triple(domain, view, "creditcard_costs")

            public val creditcard_free: Triple<String, String, String> = Triple(domain, view, "creditcard_free")

            public val creditcard_footer: Triple<String, String, String> = Triple(domain, view, "creditcard_footer")

            public val creditcard_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "creditcard_callcenter_closed")

            public val ideal_failed: Triple<String, String, String> = Triple(domain, view, "ideal_failed")

            public val creditcard_failed: Triple<String, String, String> = Triple(domain, view, "creditcard_failed")

            public val mobile_creditcard: Triple<String, String, String> = Triple(domain, view, "mobile_creditcard")

            public val mobile_creditcard_message: Triple<String, String, String> = Triple(domain, view, "mobile_creditcard_message")

            public val mobile_pin: Triple<String, String, String> = Triple(domain, view, "mobile_pin")

            public val mobile_pin_message: Triple<String, String, String> = Triple(domain, view, "mobile_pin_message")

            public val mobile_bancontact: Triple<String, String, String> = Triple(domain, view, "mobile_bancontact")

            public val paypal: Triple<String, String, String> = Triple(domain, view, "paypal")

            public val paypal_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "paypal_callcenter_closed")

            public val paypal_costs: Triple<String, String, String> = Triple(domain, view, "paypal_costs")

            public val paypal_failed: Triple<String, String, String> = Triple(domain, view, "paypal_failed")

            public val paypal_footer: Triple<String, String, String> = Triple(domain, view, "paypal_footer")

            public val paypal_free: Triple<String, String, String> = Triple(domain, view, "paypal_free")

            public val mrcash: Triple<String, String, String> = Triple(domain, view, "mrcash")

            public val mrcash_costs: Triple<String, String, String> = Triple(domain, view, "mrcash_costs")

            public val mrcash_failed: Triple<String, String, String> = Triple(domain, view, "mrcash_failed")

            public val mrcash_footer: Triple<String, String, String> = Triple(domain, view, "mrcash_footer")

            public val mrcash_free: Triple<String, String, String> = Triple(domain, view, "mrcash_free")

            /**
             * This key has the same online_status prefix as the numbered entries above, but it is
             * not next to them. Where a key sits in this object has no effect on its value.
             */
            public val online_status_success: Triple<String, String, String> = Triple(domain, view, "online_status_success")

            public val selected_method: Triple<String, String, String> = Triple(domain, view, "selected_method")

            public val your_bank: Triple<String, String, String> = Triple(domain, view, "your_bank")

            public val sofort_failed: Triple<String, String, String> = Triple(domain, view, "sofort_failed")

            public val sofort_footer: Triple<String, String, String> = Triple(domain, view, "sofort_footer")

            public val sofort_free: Triple<String, String, String> = Triple(domain, view, "sofort_free")

            public val recurring_payment_password: Triple<String, String, String> = Triple(domain, view, "recurring_payment_password")

            /**
             * The android_pay entries are all separate keys. Nothing here requires a payment
             * method to have all of the _costs, _free, _failed, _footer and _callcenter_closed
             * variants. Here android_pay has all five, while cheque and mealvoucher have none of
             * them.
             */
            public val android_pay: Triple<String, String, String> = Triple(domain, view, "android_pay")

            public val android_pay_costs: Triple<String, String, String> = Triple(domain, view, "android_pay_costs")

            public val android_pay_free: Triple<String, String, String> = Triple(domain, view, "android_pay_free")

            public val android_pay_failed: Triple<String, String, String> = Triple(domain, view, "android_pay_failed")

            public val android_pay_footer: Triple<String, String, String> = Triple(domain, view, "android_pay_footer")

            public val android_pay_continue_button: Triple<String, String, String> = Triple(domain, view, "android_pay_continue_button")

            /**
             * The call is wrapped, but the third string must still match the property name
             * exactly. Any extra space or changed letter makes it a different key.
             */
            public val android_pay_connection_error_message: Triple<String, String, String> = Triple(domain, view,
                "android_pay_connection_error_message")

            /**
             * The repeated "android_pay" inside the name is part of the key itself. Shortening the
             * property name would not shorten the string.
             */
            public val android_pay_set_up_android_pay: Triple<String, String, String> = Triple(domain, view, "android_pay_set_up_android_pay")

            public val android_pay_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "android_pay_callcenter_closed")

            public val payu: Triple<String, String, String> = Triple(domain, view, "payu")

            public val payu_costs: Triple<String, String, String> = Triple(domain, view, "payu_costs")

            public val payu_free: Triple<String, String, String> = Triple(domain, view, "payu_free")

            public val payu_failed: Triple<String, String, String> = Triple(domain, view, "payu_failed")

            public val payu_footer: Triple<String, String, String> = Triple(domain, view, "payu_footer")

            public val payu_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "payu_callcenter_closed")

            public val payu_not_available: Triple<String, String, String> = Triple(domain, view, "payu_not_available")

            public val payu_network_error: Triple<String, String, String> = Triple(domain, view, "payu_network_error")

            public val payu_unavailable_error: Triple<String, String, String> = Triple(domain, view, "payu_unavailable_error")

            public val feedback: Triple<String, String, String> = Triple(domain, view, "feedback")

            public val please_wait: Triple<String, String, String> = Triple(domain, view, "please_wait")

            public val momo: Triple<String, String, String> = Triple(domain, view, "momo")

            public val momo_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "momo_callcenter_closed")

            public val momo_costs: Triple<String, String, String> = Triple(domain, view, "momo_costs")

            public val momo_failed: Triple<String, String, String> = Triple(domain, view, "momo_failed")

            public val momo_footer: Triple<String, String, String> = Triple(domain, view, "momo_footer")

            public val momo_free: Triple<String, String, String> = Triple(domain, view, "momo_free")

            public val momo_network_error: Triple<String, String, String> = Triple(domain, view, "momo_network_error")

            public val momo_unavailable_error: Triple<String, String, String> = Triple(domain, view, "momo_unavailable_error")

            public val momo_not_available: Triple<String, String, String> = Triple(domain, view, "momo_not_available")

            public val apple_pay_checkout: Triple<String, String, String> = Triple(domain, view, "apple_pay_checkout")

            public val apple_pay_buy: Triple<String, String, String> = Triple(domain, view, "apple_pay_buy")

            public val takeaway_pay: Triple<String, String, String> = Triple(domain, view, "takeaway_pay")

            public val choose_payment: Triple<String, String, String> = Triple(domain, view, "choose_payment")

            public val takeaway_pay_allowance: Triple<String, String, String> = Triple(domain, view, "takeaway_pay_allowance")

            public val takeaway_pay_covers_all: Triple<String, String, String> = Triple(domain, view, "takeaway_pay_covers_all")

            public val post_finance: Triple<String, String, String> = Triple(domain, view, "post_finance")

            public val post_finance_free: Triple<String, String, String> = Triple(domain, view, "post_finance_free")

            /**
             * The string is wrapped onto a second line but is still the full property name. The
             * same rule applies to the other wrapped keys.
             */
            public val takeaway_pay_purchase_number_label: Triple<String, String, String> = Triple(domain, view,
                "takeaway_pay_purchase_number_label")

            public val takeaway_pay_purchase_number_placeholder: Triple<String, String, String> = Triple(domain, view,
                "takeaway_pay_purchase_number_placeholder")

            public val post_finance_costs: Triple<String, String, String> = Triple(domain, view, "post_finance_costs")

            public val post_finance_failed: Triple<String, String, String> = Triple(domain, view, "post_finance_failed")

            public val post_finance_footer: Triple<String, String, String> = Triple(domain, view, "post_finance_footer")

            public val cheque: Triple<String, String, String> = Triple(domain, view, "cheque")

            public val cheque_message: Triple<String, String, String> = Triple(domain, view, "cheque_message")

            public val mealvoucher: Triple<String, String, String> = Triple(domain, view, "mealvoucher")

            public val mealvoucher_message: Triple<String, String, String> = Triple(domain, view, "mealvoucher_message")

            public val card: Triple<String, String, String> = Triple(domain, view, "card")

            public val applepay_via: Triple<String, String, String> = Triple(domain, view, "applepay_via")

            public val sodexo: Triple<String, String, String> = Triple(domain, view, "sodexo")

            public val android_pay_not_secure: Triple<String, String, String> = Triple(domain, view, "android_pay_not_secure")

            public val sodexo_remember_details: Triple<String, String, String> = Triple(domain, view, "sodexo_remember_details")

            public val sodexo_use_stored_details: Triple<String, String, String> = Triple(domain, view, "sodexo_use_stored_details")

            public val sodexo_delete_details: Triple<String, String, String> = Triple(domain, view, "sodexo_delete_details")

            public val sodexo_chained_usage_notice: Triple<String, String, String> = Triple(domain, view, "sodexo_chained_usage_notice")

            public val sodexo_error_insufficient_balance: Triple<String, String, String> = Triple(domain, view,
                "sodexo_error_insufficient_balance")

            /**
             * This is the last key in this part of the object. New keys added here get the same
             * domain and view, and they should keep the name-equals-string pattern.
             */
            public val dotpay: Triple<String, String, String> = Triple(domain, view, "dotpay")
        }
    }

}
