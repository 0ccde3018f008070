package com.telvinor.android.local;

public final class R {
    private R() {}
}
