package app.core;

import java.util.Locale;
import java.util.Map;

/** A size formatter that gives its figures with one decimal. */
public abstract class SizeFormatterBase {
    public abstract Map<String, String> formatSizeMap(long byteSize);

    public String formatValue(double value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }
}
