package app.core;

/** A key and its text. */
public class TextPair {
    public final String key;
    public final String text;

    public TextPair(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
