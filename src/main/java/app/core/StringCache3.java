package app.core;

public final class StringCache3 extends LruCache<String, String> {
  public StringCache3(int maxSize) {
    super(maxSize);
  }
}
