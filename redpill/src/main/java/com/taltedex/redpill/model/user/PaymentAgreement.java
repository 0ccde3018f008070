package com.taltedex.redpill.model.user;

import java.util.HashMap;

/**
 * One of the user's payment agreements, kept as the backend sends it.
 */
public class PaymentAgreement extends HashMap<String, Object> {
}
