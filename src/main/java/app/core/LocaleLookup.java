package app.core;

import androidx.core.os.ConfigurationCompat;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleLookup {

    private static final int DEFAULT_LANGUAGE_ID = 1;

    private static final List<String> SUPPORTED_LANGUAGES = new ArrayList<>();
    private static final Map<String, Integer> LANGUAGE_CODES = new HashMap<>();
    private static final String LOCALE_PREF_KEY = StringDecoder.decode("");

    static {
        SUPPORTED_LANGUAGES.add(StringDecoder.decode(""));
        SUPPORTED_LANGUAGES.add(StringDecoder.decode(""));
        SUPPORTED_LANGUAGES.add(StringDecoder.decode(""));

        LANGUAGE_CODES.put(StringDecoder.decode(""), 1);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 2);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 3);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 4);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 5);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 6);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 7);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 8);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 9);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 10);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 11);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 12);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 13);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 14);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 15);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 16);
        LANGUAGE_CODES.put(StringDecoder.decode(""), 17);
    }

    public static int getLanguageId(Context context) {
        String code = getLanguageCode(context);
        Integer id = LANGUAGE_CODES.get(code);
        if (id == null) {
            return DEFAULT_LANGUAGE_ID;
        }
        return id;
    }

    public static int getIdForCode(String code) {
        Integer id = LANGUAGE_CODES.get(code);
        if (id == null) {
            return DEFAULT_LANGUAGE_ID;
        }
        return id;
    }

    public static String getLanguageCode(Context context) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        if (SUPPORTED_LANGUAGES.contains(locale.toString())) {
            return locale.toString();
        } else {
            return locale.getLanguage();
        }
    }
}
