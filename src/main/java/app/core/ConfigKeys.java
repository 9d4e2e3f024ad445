package app.core;

public class ConfigKeys {
    public static final String KEY_A = StringDecoder.decode("");
    public static final String KEY_B = StringDecoder.decode("");
    public static final String KEY_C = StringDecoder.decode("");
    public static final String KEY_D = StringDecoder.decode("");
    public static final String KEY_E = StringDecoder.decode("");
    public static final String KEY_F = StringDecoder.decode("");
    public static final String KEY_G = StringDecoder.decode("");
    public static final String KEY_H = StringDecoder.decode("");
    public static final String KEY_I = StringDecoder.decode("");
    public static final String KEY_J = StringDecoder.decode("");
    public static final String KEY_K = StringDecoder.decode("");
    public static final String KEY_L = StringDecoder.decode("");
    public static final String KEY_M = StringDecoder.decode("");
    public static final String KEY_P = StringDecoder.decode("");
    public static final String KEY_Q = StringDecoder.decode("");
    public static final String KEY_R = StringDecoder.decode("");
    public static final String KEY_S = StringDecoder.decode("");
    public static final String KEY_T = StringDecoder.decode("");
    public static final String KEY_U = StringDecoder.decode("");
    public static final String KEY_V = StringDecoder.decode("");

    public static int CHECK_VALUE = 123199;
    public static final char CHAR_OFF = '0';
    public static final char CHAR_ON = '1';
}
