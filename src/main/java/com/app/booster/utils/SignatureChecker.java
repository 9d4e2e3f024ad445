package com.app.booster.utils;

import app.core.StringDecoder;

/** Holds the app ids that the outside SDKs are started with (the Baidu content feed's app id). */
public class SignatureChecker {
    private static final SignatureChecker INSTANCE = new SignatureChecker();

    public static SignatureChecker getInstance() {
        return INSTANCE;
    }

    public String getBaiduId() {
        return StringDecoder.decode("");
    }
}
