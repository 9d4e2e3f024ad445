package com.app.booster.app;

import android.content.Context;

import com.app.booster.db.AppDatabase;

import app.core.CacheEntity;
import app.core.CleanCategories;
import app.core.StartupTask;
import app.core.StringDecoder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads cached entries into the shared static list and assigns each one a category. The task
 * result is always null.
 */
public class QuickCleanDataStartup extends StartupTask<String> {
    /**
     * Copy-on-write so other threads can iterate while this task appends. Each loop works on a
     * snapshot.
     */
    public static final CopyOnWriteArrayList<CacheEntity> cacheList = new CopyOnWriteArrayList<>();

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public String create(@NotNull Context context) {
        final List<CacheEntity> list = AppDatabase.getInstance().getSecondDao().getAllCacheEntries();
        // Appends only. The list is never cleared here.
        cacheList.addAll(list);
        Map<String,String> map = CleanCategories.titleKeyMap();
        // Walks the whole shared list, so entries added by other code are also re-categorized.
        for (CacheEntity cacheEntity : cacheList) {
            // Default category for titles missing from the map.
            String category = StringDecoder.decode("");
            if (map.containsKey(cacheEntity.getTitle())) {
                category = map.get(cacheEntity.getTitle());
            }
            cacheEntity.setCategory(category);
        }
        return null;
    }
}
