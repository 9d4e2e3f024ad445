package app.core;

import java.util.List;

/** Room DAO of the quick-clean rules (CacheEntity: app package, folder, type). */
public interface CleanCacheDao {

    void insert(CacheEntity... infos);

    List<String> getDistinctPackageNames();

    List<CacheEntity> getAllCacheEntries();

    List<CacheEntity> findEntriesExcludingPaths(List<String> packages, List<String> excludePaths);

    List<CacheEntity> findEntriesExcludingPathsCopy(List<String> packages, List<String> excludePaths);
}
