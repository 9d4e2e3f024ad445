package app.core;

import java.util.Locale;

public class ByteSizeFormatter {
    public static String numberFormat = StringDecoder.decode("");

    public static int parseFirstInt(String s, int defValue) {
        int start = 0;
        int end = s.length();
        while (start < end) {
            char c = s.charAt(start);
            if (c >= '0' && c <= '9') {
                int startInt = start;
                start++;
                while (start < end) {
                    c = s.charAt(start);
                    if (c < '0' || c > '9') break;
                    start++;
                }
                int endInt = start;
                String s2 = s.substring(startInt, endInt);
                try {
                    return Integer.parseInt(s2);
                } catch (NumberFormatException e) {
                    return defValue;
                }
            }
            start++;
        }
        return defValue;
    }

    public static String formatBytes(long k) {
        return formatBytesUnit(k, true);
    }

    public static String formatBytesUnit(long k, boolean showUnit) {
        StringBuilder buffer = new StringBuilder();
        if (k >= 1073741824) {
            buffer.append(String.format(Locale.ENGLISH, numberFormat, ((float) k) / 1.0737418E9f))
                    .append(StringDecoder.decode(""));
        } else if (k >= 1048576) {
            buffer.append(String.format(Locale.ENGLISH, numberFormat, ((float) k) / 1048576.0f))
                    .append(StringDecoder.decode(""));
        } else if (k < 1024) {
            buffer.append(k);
        } else {
            buffer.append(String.format(Locale.ENGLISH, numberFormat, ((float) k) / 1024))
                    .append(StringDecoder.decode(""));
        }

        buffer.append(showUnit ? StringDecoder.decode("") : "");
        return buffer.toString();
    }

    public static String formatKilobytesPlain(long k) {
        long bytes = k * 1024L;
        return formatBytesUnit(bytes, false);
    }

    public static String formatKilobytes(long k) {
        long bytes = k * 1024L;
        return formatBytesUnit(bytes, true);
    }

    public static String formatSizeShort(long size) {
        if (size >> 30 > 0) {
            double s = ((double) (size >> 20)) / 1024;
            return String.format(Locale.ENGLISH, StringDecoder.decode(""), s) + StringDecoder.decode("");
        } else if (size >> 20 > 0) {
            double s = ((double) (size >> 10)) / 1024;
            return String.format(Locale.ENGLISH, StringDecoder.decode(""), s) + StringDecoder.decode("");
        } else if (size >> 10 > 0) {
            double s = ((double) size) / 1024;
            return String.format(Locale.ENGLISH, StringDecoder.decode(""), s) + StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String formatSizeCompact(long bytes) {
        String[] parts = splitSize(bytes);
        try {
            return parts[0] + parts[1];
        } catch (Exception e) {
            return StringDecoder.decode("");
        }
    }

    public static String[] splitSize(long size) {
        float tempBytes = (float) size;
        String unit = StringDecoder.decode("");
        if (tempBytes > 900) {
            unit = StringDecoder.decode("");
            tempBytes = tempBytes / 1024;
        }

        if (tempBytes > 900) {
            unit = StringDecoder.decode("");
            tempBytes = tempBytes / 1024;
        }

        if (tempBytes > 900) {
            unit = StringDecoder.decode("");

            tempBytes = tempBytes / 1024;
        }
        if (tempBytes > 900) {
            unit = StringDecoder.decode("");

            tempBytes = tempBytes / 1024;
        }

        String result = "";
        if (tempBytes < 10) {
            if (Float.compare(tempBytes, 0) == 0) {
                result = "" + StringDecoder.decode("");
            } else {
                result = String.format(Locale.US, StringDecoder.decode(""), tempBytes);
            }
        } else if (tempBytes < 100) {
            result = String.format(Locale.US, StringDecoder.decode(""), tempBytes);
        } else {
            result = String.format(Locale.US, StringDecoder.decode(""), tempBytes);
        }

        return new String[]{result, unit};
    }

    public static int parseIntOrZero(String s) {
        return parseIntOrDefault(s, 0);
    }

    public static int parseIntOrDefault(String s, int defValue) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static long parseLongOrDefault(String s, long defValue) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return defValue;
        }
    }

    // Strips leading whitespace, including non-breaking spaces.
    public static String trimLeading(final String value) {
        int len = value.length();
        int st = 0;
        while (st < len && (value.charAt(st) <= ' ' || value.charAt(st) == '\u00A0')) {
            st++;
        }
        return st > 0 ? value.substring(st) : value;
    }
}
