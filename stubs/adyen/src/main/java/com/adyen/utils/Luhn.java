package com.adyen.utils;

/**
 * Stand-in for Adyen's com.adyen.utils.Luhn: the Luhn (mod 10) check of a card number.
 */
public final class Luhn {
    private Luhn() {
    }

    /** True when the number is digits only and its Luhn sum is a multiple of 10. */
    public static boolean check(String number) {
        if (number == null || number.isEmpty()) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(number.length() - 1 - i);
            if (c < '0' || c > '9') return false;
            int digit = c - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
