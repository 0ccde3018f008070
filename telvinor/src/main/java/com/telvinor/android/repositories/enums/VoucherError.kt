package com.telvinor.android.repositories.enums

/**
 * Error codes are strings, not ints, running without gaps from "1301" to "1322". Match incoming
 * codes against type by string equality. There is no lookup helper here, so an unlisted code has
 * no constant.
 */
enum class VoucherError(val type: String) {

    VOUCHER_ERROR_CODE_INVALID("1301"), // Code is invalid.
    VOUCHER_ERROR_CODE_EXPIRED("1302"), // Code has expired.
    VOUCHER_ERROR_COUNT_ZERO("1303"), // Usage count exhausted.
    VOUCHER_CREDIT_ZERO("1304"), // Voucher credit exhausted.
    VOUCHER_ERROR_UNKOWN("1305"), // Some unknown error occurred.
    VOUCHER_ERROR_MINIMUM("1306"), // Minimum basket amount not reached.
    VOUCHER_ERROR_BASKET("1307"), // Voucher cannot be used for this basket.
    VOUCHER_ERROR_INCORRECT("1308"), // Code is incorrect.
    VOUCHER_ERROR_TOO_MANY_TRIES("1309"), // Too many attempts.
    VOUCHER_ERROR_PRODUCT("1310"), // Product(s) currently not available.
    VOUCHER_ERROR_WRONG_CHAIN("1311"), // Invalid chain for this voucher.
    VOUCHER_ERROR_WRONG_RESTAURANT("1312"), // Invalid restaurant for this voucher.
    VOUCHER_ERROR_IN_USED_BY_OTHER_CUSTOMER("1313"), // code already used by other customer
    VOUCHER_ERROR_FACEBOOK_CODE_ALREADY_USED_TODAY("1314"), // Facebook code already used today
    VOUCHER_ERROR_ALREADY_USED_IP("1315"), // already used from this IP address
    VOUCHER_ERROR_NEW_CUSTOMER("1316"), // only used for new customers and user not logged in
    VOUCHER_ERROR_NOT_STARTED("1317"),
    VOUCHER_ERROR_RESTAURANT_APELDOORN("1318"),
    VOUCHER_ERROR_USER_APELDOORN("1319"),
    VOUCHER_ERROR_CODE_USED("1320"),
    VOUCHER_ERROR_CODE_FREEZED("1321"),
    VOUCHER_ERROR_DEFAULT("1322")
}
