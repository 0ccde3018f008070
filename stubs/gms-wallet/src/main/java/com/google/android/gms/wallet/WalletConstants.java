/*
 * Defines only ENVIRONMENT_PRODUCTION, with the library's value of 1.
 */
package com.google.android.gms.wallet;

/**
 * Stand-in for play-services-wallet's WalletConstants.
 */
public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
