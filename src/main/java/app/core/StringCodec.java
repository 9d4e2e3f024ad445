package app.core;

import java.io.UnsupportedEncodingException;

public class StringCodec {

  private static IllegalStateException wrapEncodingError(String encoding, UnsupportedEncodingException e) {
    return new IllegalStateException(encoding + StringDecoder.decode("") + e);
  }

  public static String decode(String s) {
    return StringDecoder.decode(s);
  }

  public static String decodeDefault(byte[] bytes) {
    return decode(bytes, StringDecoder.decode(""));
  }

  public static String decode(byte[] bytes, String encoding) {
    if (bytes == null) return null;
    try {
      return new String(bytes, encoding);
    } catch (UnsupportedEncodingException e) {
      throw wrapEncodingError(encoding, e);
    }
  }

  public static byte[] encodeDefault(String str) {
    return encode(str, StringDecoder.decode(""));
  }

  public static byte[] encode(String str, String encoding) {
    if (str == null) return null;
    try {
      return str.getBytes(encoding);
    } catch (UnsupportedEncodingException e) {
      throw wrapEncodingError(encoding, e);
    }
  }

  public static String decodeSecondary(byte[] bytes) {
    return decode(bytes, StringDecoder.decode(""));
  }

  public static byte[] encodeSecondary(String str) {
    return encode(str, StringDecoder.decode(""));
  }

  public static String decodeTertiary(byte[] bytes) {
    return decode(bytes, StringDecoder.decode(""));
  }

  public static byte[] encodeTertiary(String str) {
    return encode(str, StringDecoder.decode(""));
  }

  public static String decodeQuaternary(byte[] bytes) {
    return decode(bytes, StringDecoder.decode(""));
  }

  public static byte[] encodeQuaternary(String str) {
    return encode(str, StringDecoder.decode(""));
  }

  public static String decodeQuinary(byte[] bytes) {
    return decode(bytes, StringDecoder.decode(""));
  }

  public static byte[] encodeQuinary(String str) {
    return encode(str, StringDecoder.decode(""));
  }

  public static String decodeSenary(byte[] bytes) {
    return decode(bytes, StringDecoder.decode(""));
  }

  public static byte[] encodeSenary(String str) {
    return encode(str, StringDecoder.decode(""));
  }
}
