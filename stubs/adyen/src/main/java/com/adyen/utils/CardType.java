package com.adyen.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for Adyen's com.adyen.utils.CardType: the card brands acid tells apart, found from the
 * number's leading digits (issuer ranges), with the number lengths each brand issues.
 */
public enum CardType {
    amex("3[47]", 15),
    bijcard("5100081", 16),
    maestrouk("6759|676770|676774", 12, 13, 14, 15, 16, 17, 18, 19),
    mc("5[1-5]|2[2-7]", 16),
    maestro("5[06-9]|6", 12, 13, 14, 15, 16, 17, 18, 19),
    visa("4", 13, 16, 19),
    cartebancaire("[456]", 16),
    UNKNOWN("", 12, 13, 14, 15, 16, 17, 18, 19);

    private final Pattern prefix;
    private final Integer[] numberOfDigits;

    CardType(String prefix, Integer... numberOfDigits) {
        this.prefix = Pattern.compile(prefix);
        this.numberOfDigits = numberOfDigits;
    }

    public Integer[] getNumberOfDigits() {
        return numberOfDigits;
    }

    /** The first of the supported brands (by name) whose range the number starts in, else UNKNOWN. */
    public static CardType detect(String number, List<String> supportedCardTypes) {
        for (CardType type : values()) {
            if (type != UNKNOWN && supportedCardTypes.contains(type.name())
                    && type.prefix.matcher(number).lookingAt()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
