package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The string cache as CryptoUtils.hashString uses it: a hit answers without hashing, clearCache empties it, and at
 * its capacity the least recently used entry goes.
 */
public class StringCacheTest {

    @Test
    public void hashStringAnswersFromTheCacheUntilClearedAndTheOldestEntryGoesFirst() {
        CryptoUtils.stringCache.put("key", "a01");
        assertEquals("a01", CryptoUtils.hashString("key"));
        CryptoUtils.clearCache();
        assertNull(CryptoUtils.stringCache.get("key"));

        StringCache cache = new StringCache(2);
        cache.put("first", "a1");
        cache.put("second", "a2");
        cache.get("first");
        cache.put("third", "a3");
        assertNull(cache.get("second"));
        assertEquals("a1", cache.get("first"));
        assertEquals("a3", cache.get("third"));
    }
}
