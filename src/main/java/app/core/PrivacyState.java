package app.core;

/** Whether the user's privacy choice keeps ads from being served: until consent is given, it does. */
public final class PrivacyState {
    private static final PrivacyState instance = new PrivacyState();

    private PrivacyState() {
    }

    public static PrivacyState getInstance() {
        return instance;
    }

    public boolean isRestricted() {
        return !AppPrefs2.isConsentGiven();
    }
}
