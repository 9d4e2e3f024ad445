package app.core;

/** The part of an ad's view that was clicked. */
public enum ViewType {
    TYPE_PICTURE,
    TYPE_ADMARK,
    TYPE_BUTTON,
    TYPE_SUMMARY,
    TYPE_FORWARD,
    TYPE_OTHER
}
