package app.core;

import java.util.List;

/** Room DAO of the junk folder entries (CacheFileEntry: folder and shown name). */
public interface JunkDao {

    void insert(CacheFileEntry... records);

    List<CacheFileEntry> getAllJunk();
}
