package app.core;

import androidx.annotation.NonNull;

public interface KeyValueStore {
  String getString(@NonNull String key);
  boolean putString(@NonNull String key, String value);

  boolean putInt(@NonNull String key, int value);
  int getInt(@NonNull String key, int defaultValue);

  boolean putLong(@NonNull String key, long value);
  long getLong(@NonNull String key, long defaultValue);

  void remove(@NonNull String key);
  void clear(@NonNull String key);
}
