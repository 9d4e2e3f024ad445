package app.core;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlotCache<T extends SlotCache.SlotItem> {
    private final SlotCache.SlotFactory<T> factory;
    public volatile T primary;
    public final SparseArray<T> secondary = new SparseArray<>();
    private Boolean enabled;

    public SlotCache(SlotCache.SlotFactory<T> factory) {
        this.factory = factory;
    }

    @NonNull
    public T obtain(@NonNull RequestKey key, @Nullable RequestOptions options) {
        T obj = this.factory.create(key.getId());
        synchronized(this) {
            if (this.primary == null) {
                this.primary = obj;
            } else {
                this.secondary.put(key.getId(), obj);
            }

            if (options != null) {
                obj.attach(options);
            }

            return obj;
        }
    }

    public boolean isEnabled() {
        return this.enabled != null && this.enabled;
    }

    @Nullable
    public T get(@NonNull RequestKey key, @Nullable RequestOptions options) {
        int keyId = key.getId();
        T obj;
        synchronized(this) {
            obj = this.primary != null && this.primary.getId() == keyId ? this.primary : null;
        }

        if (obj == null) {
            obj = this.secondary.get(keyId);
        }

        if (obj == null && this.isEnabled()) {
            obj = this.obtain(key, options);
        }

        return obj;
    }

    @NonNull
    public T acquire(@NonNull RequestKey key, @Nullable RequestOptions options) {
        int keyId = key.getId();
        T obj;
        synchronized(this) {
            if (this.primary != null && this.primary.getId() == keyId) {
                obj = this.primary;
                this.primary = null;
            } else {
                obj = this.secondary.get(keyId);
                this.secondary.remove(keyId);
            }
        }

        if (obj == null) {
            obj = this.factory.create(keyId);
            if (options != null) {
                obj.attach(options);
            }
        }

        return obj;
    }

    public interface SlotFactory<T extends SlotCache.SlotItem> {
        T create(int id);
    }

    public interface SlotItem {
        int getId();

        void attach(@NonNull RequestOptions options);
    }
}
