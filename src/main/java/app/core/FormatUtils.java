package app.core;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatUtils {
    public static String formatRate(long j, long j2, String str) {
        long j3 = 0;
        if (j > 0 && j2 > 0 && !TextUtils.isEmpty(str)) {
            if (StringDecoder.decode("").equals(str)) {
                j3 = (j * 1024 * 1024 * 1024) / j2;
            } else if (StringDecoder.decode("").equals(str)) {
                j3 = (j * 1024 * 1024) / j2;
            }
            if (j3 == 0) {
                j3 = 1;
            }
            if (j3 > 3600) {
                return formatInt((int) ((j3 / 60) / 60)) + StringDecoder.decode("");
            } else if (j3 > 60) {
                return formatInt((int) (j3 / 60)) + StringDecoder.decode("");
            } else {
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
                decimalFormat.applyPattern(StringDecoder.decode(""));
                return decimalFormat.format(j3) + StringDecoder.decode("");
            }
        }
        return StringDecoder.decode("");
    }

    public static String formatMegabytes(long j) {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.getDefault());
        String suffix = StringDecoder.decode("");
        float j2 = j * 8;
        if (j2 < 1048576.0f) {
            decimalFormat.applyPattern(StringDecoder.decode(""));
            return decimalFormat.format(1L) + suffix;
        }
        decimalFormat.applyPattern(StringDecoder.decode(""));
        return decimalFormat.format((j2 / 1024.0f) / 1024.0f) + suffix;
    }

    public static String formatInt(int i) {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.getDefault());
        decimalFormat.applyPattern(StringDecoder.decode(""));
        return decimalFormat.format(i);
    }
}
