package app.core;

import java.text.DecimalFormat;
import java.util.Locale;

public class SizeFormatter {
    public static int parseFirstInt(String s, int defaultValue) {
        int length = s.length();
        int start = 0;

        while (start < length) {
            char c = s.charAt(start);
            if (c >= '0' && c <= '9') {
                int end = start + 1;

                // Scan for consecutive digits
                while (end < length) {
                    char nextC = s.charAt(end);
                    if (nextC < '0' || nextC > '9') {
                        break;
                    }
                    end++;
                }

                String numStr = s.substring(start, end);
                try {
                    return Integer.parseInt(numStr);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            start++;
        }

        return defaultValue;
    }

    public static String formatSize(long bytes) {
        return formatBytes(bytes, true);
    }

    public static String formatBytes(long bytes, boolean withUnit) {
        String decimalPlaces = "";
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        if (bytes >= 1024L * 1024 * 1024) {
            float gb = bytes / (1024f * 1024 * 1024);
            decimalPlaces = String.format(Locale.ENGLISH, StringDecoder.decode(""), gb);
            return decimalPlaces + StringDecoder.decode("") + (withUnit ? StringDecoder.decode("") : "");
        }
        if (bytes >= 1024L * 1024) {
            float mb = bytes / (1024f * 1024);
            decimalPlaces = String.format(Locale.ENGLISH, StringDecoder.decode(""), mb);
            return decimalPlaces + StringDecoder.decode("") + (withUnit ? StringDecoder.decode("") : "");
        }
        if (bytes >= 1024L) {
            float kb = bytes / 1024f;
            decimalPlaces = String.format(Locale.ENGLISH, StringDecoder.decode(""), kb);
            return decimalPlaces + StringDecoder.decode("") + (withUnit ? StringDecoder.decode("") : "");
        }
        return bytes + (withUnit ? StringDecoder.decode("") : "");
    }

    public static String formatKilobytes(long kb) {
        return formatBytes(1024 * kb, false);
    }

    public static String formatKilobytesWithUnit(long kb) {
        return formatBytes(1024 * kb, true);
    }

    public static String formatBinarySize(long bytes) {
        long bitShiftGB = bytes >> 30;
        if (bitShiftGB > 0) {
            String decimalFormat = String.format(
                    Locale.ENGLISH,
                    StringDecoder.decode(""),
                    (double) (bytes >> 20) / 1024
            );
            return decimalFormat + StringDecoder.decode("");
        }

        long bitShiftMB = bytes >> 20;
        if (bitShiftMB > 0) {
            String decimalFormat = String.format(
                    Locale.ENGLISH,
                    StringDecoder.decode(""),
                    (double) (bytes >> 10) / 1024
            );
            return decimalFormat + StringDecoder.decode("");
        }

        long bitShiftKB = bytes >> 10;
        if (bitShiftKB > 0) {
            String decimalFormat = String.format(
                    Locale.ENGLISH,
                    StringDecoder.decode(""),
                    (double) bytes / 1024
            );
            return decimalFormat + StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    public static String formatSizeShort(long size) {
        String[] sizeParts = splitSizeParts(size);
        try {
            return sizeParts[0] + sizeParts[1];
        } catch (Exception e) {
            return StringDecoder.decode("");
        }
    }

    public static String[] splitSizeParts(long size) {
        String unit = StringDecoder.decode("");
        float sizeFloat = (float) size;

        if (sizeFloat > 900.0f) {
            unit = StringDecoder.decode("");
            sizeFloat /= 1024.0f;
        }
        if (sizeFloat > 900.0f) {
            unit = StringDecoder.decode("");
            sizeFloat /= 1024.0f;
        }
        if (sizeFloat > 900.0f) {
            unit = StringDecoder.decode("");
            sizeFloat /= 1024.0f;
        }
        if (sizeFloat > 900.0f) {
            unit = StringDecoder.decode("");
            sizeFloat /= 1024.0f;
        }

        // Format based on size magnitude
        String formattedNumber;
        Locale locale = Locale.US;
        if (sizeFloat < 10.0f) {
            // An exact zero gets its own fixed text
            formattedNumber = Float.compare(sizeFloat, 0.0f) == 0
                    ? String.valueOf(StringDecoder.decode(""))
                    : String.format(locale, StringDecoder.decode(""), sizeFloat);
        } else if (sizeFloat < 100.0f) {
            formattedNumber = String.format(locale, StringDecoder.decode(""), sizeFloat);
        } else {
            formattedNumber = String.format(locale, StringDecoder.decode(""), sizeFloat);
        }

        return new String[]{formattedNumber, unit};
    }

    public static int parseIntOrZero(String str) {
        return parseIntOrDefault(str, 0);
    }

    public static int parseIntOrDefault(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long parseLongOrDefault(String str, long defaultValue) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String trimLeadingWhitespace(String s) {
        int length = s.length();
        int start;

        // Skip leading characters up to and including the space, and non-breaking spaces.
        for (start = 0; start < length; start++) {
            char c = s.charAt(start);
            if (c > '\u0020' && c != '\u00A0') {
                break;
            }
        }

        // If any leading characters were skipped, return the rest of the string.
        // Otherwise, return the original string.
        return (start > 0) ? s.substring(start) : s;
    }
}
