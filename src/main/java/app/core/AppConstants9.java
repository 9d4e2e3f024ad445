package app.core;

public class AppConstants9 {

    public static final String TEXT_1 = StringDecoder.decode("");

    public static final String TEXT_2 = StringDecoder.decode("");
    public static final String TEXT_3 = StringDecoder.decode("");
    public static final String TEXT_4 = StringDecoder.decode("");

    public static final String TEXT_5 = StringDecoder.decode("");
    public static final String TEXT_6 = StringDecoder.decode("");
    public static final String TEXT_7 = StringDecoder.decode("");

    public static final String TEXT_8 = StringDecoder.decode("");
    public static final String TEXT_9 = StringDecoder.decode("");
    public static final String TEXT_10 = StringDecoder.decode("");

    public static final String TEXT_11 = StringDecoder.decode("");
    public static final String TEXT_12 = StringDecoder.decode("");
    public static final String TEXT_13 = StringDecoder.decode("");

    public static final String TEXT_14 = StringDecoder.decode("");

    public static final String TEXT_15 = StringDecoder.decode("");
    public static final String TEXT_16 = StringDecoder.decode("");

    public static final String TEXT_17 = StringDecoder.decode("");
    public static final String TEXT_18 = StringDecoder.decode("");
    public static final String TEXT_19 = StringDecoder.decode("");

    public static final String TEXT_20 = StringDecoder.decode("");
    public static final String TEXT_21 = StringDecoder.decode("");
    public static final String TEXT_22 = StringDecoder.decode("");

    public static final String TEXT_23 = StringDecoder.decode("");

    public static final String TEXT_24 = StringDecoder.decode("");
    public static final String TEXT_25 = StringDecoder.decode("");
    public static final String TEXT_26 = StringDecoder.decode("");

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static boolean isEnabled = false;

}
