package app.core;

/**
 * The strings of the program pass through here. Nothing is decoded: each call returns its argument unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String a(String s) {
        return s;
    }
}
