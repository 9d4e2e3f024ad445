package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

public final class DiskCache extends CacheBase {
  public static final int WAIT_MS = 1000;
  public static int flushCount = 0;
  public static final Stopwatch timer = new Stopwatch(1);

  public static byte[] keyBytesOf(DiskCache cache, String key) { return cache.toKeyBytes(key); }

  public DiskCache(CacheDatabaseHelper cdh, EncryptedDatabase edb, String namespace) {
    this.owner = edb;
    this.prefix = namespace;
    this.store = new BlobCache(cdh, edb.getName(), prefix);
  }

  public class Flusher implements Runnable {
    public volatile boolean running = false;
    private static final int MAX_BATCH = 200;
    public volatile CacheEntry[] batch = new CacheEntry[MAX_BATCH];

    //返回Flush到DB的缓存个数
    public <T> int flushBatch() {
      boolean hasPendingNext;
      CacheEntry injectedTask;
      int size;
      synchronized (lock) {
        if (pending.isEmpty()) {
          return 0;
        }
        for (int i = 0; i < batch.length; ++i) {
          batch[i] = null;  //把之前没用完的都清零
        }
        size = 0;
        injectedTask = null;
        for (CacheEntry entry : pending.values()) {
          if (entry.key == null && entry.codec == null && entry.value instanceof Runnable) {
            //这个条目记录了临时添加的同步刷新
            injectedTask = entry;
          } else if (size < MAX_BATCH) {
            batch[size++] = entry;
          } else {
            break;
          }
        }
        if (injectedTask != null) {
          pending.remove(null);
        }
        for (int i = 0; i < size; ++i) {
          CacheEntry entry = batch[i];
          if (entry != null) {
            pending.remove(entry.key);
          }
        }
        hasPendingNext = !pending.isEmpty();
      }
      for (int i = 0; i < size; ++i) {
        CacheEntry entry = batch[i];
        if (entry != null) {
          entry.storageKey = toStorageKey(entry.key);
          if (entry.value != ABSENT) {
            byte[] bytes = ((Serializer) entry.codec).serialize(entry.value);
            entry.bytes = cipher.encrypt(bytes, keyBytesOf(DiskCache.this, entry.storageKey));
          } else {
            entry.bytes = null;
          }
        }
      }
      flushCount += size;
      store.putEntries(batch, size);
      if (injectedTask != null) {
        try {
          Runnable task = (Runnable) injectedTask.value;
          task.run();
        } catch (Throwable t) {}
      }
      if (hasPendingNext) {
        flush(true);
      }
      return size;
    }

    public void run() {
      long ms;
      int entryCount = 0;
      try {
        timer.start(0);
        synchronized (flushLock) {
          running = true;
        }
        if (loaded && ready) {
          entryCount = flushBatch();
        }
      } catch (Throwable t) {
        t.printStackTrace();
      } finally {
        running = false;
        ms = timer.stop(0);
        if (CleanFlags.cancelled && flushCount > 0 && entryCount > 0) {
          Logger4.log(StringDecoder.decode("") + prefix + StringDecoder.decode("") + entryCount + StringDecoder.decode("") + ms + StringDecoder.decode("") + ms / entryCount + StringDecoder.decode("") + timer.lapTime(0) / flushCount + StringDecoder.decode("") + flushCount);
        }
      }
    }
  }

  public Flusher flushTask = new Flusher();
  public Object flushLock = new Object();  //这个锁只用于flushTask
  public EncryptedDatabase owner;
  public BlobCache store;
  public Cipher2 cipher;
  public Object lock = new Object();  //这个锁保护下面这些字段
  public boolean loaded = false;
  public boolean broken = false;
  public boolean ready = false;
  public HashMap<String, CacheEntry> memEntries = new LinkedHashMap<>();
  public HashMap<String, CacheEntry> pending = new LinkedHashMap<>();
  public StringCache2 memory = new StringCache2();
  public String prefix;

  private boolean checkRecord(String key, byte[] data) {
    byte[] bytes = cipher.decrypt(data, toKeyBytes(key));
    if (bytes == null) {
      return false;
    }
    int marker = ByteConverter.decodeInt(bytes);
    return marker == 1;
  }

  private byte[] toKeyBytes(String key) {
    byte[] bytes = CryptoUtils.encodeBytes(key, 16);
    return bytes;
  }

  private boolean verifyStore() {
    String key1 = toStorageKey(StringDecoder.decode(""));
    byte[] bytes1 = ByteConverter.encodeInt(1);
    byte[] data1 = cipher.encrypt(bytes1, toKeyBytes(key1));
    if (data1 == null) {
      return false;
    }
    if (store.putBlob(key1, data1) <= 0) {
      return false;
    }
    return true;
  }

  private boolean awaitReady() {
    synchronized (this) {
      while (!loaded) {
        try {
          if (CleanFlags.cancelled) {
            Logger4.log(StringDecoder.decode(""));
          }
          wait(WAIT_MS);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
    return ready;
  }

  private void checkUsable() {
    if (owner.isClosed()) {
      throw new RuntimeException(StringDecoder.decode("") + owner.getName() + StringDecoder.decode(""));
    }
    if (broken) {
      throw new RuntimeException(prefix + StringDecoder.decode(""));
    }
  }

  @Override
  public void waitForLoad() {
    CountDownLatch latch = new CountDownLatch(1);
    scheduleLatch(latch);
    try {
      latch.await();
    } catch (InterruptedException ignored) {
    }
  }

  @Override
  public boolean contains(String key) {
    if (!awaitReady()) {
      return false;
    }
    checkUsable();
    synchronized (lock) {
      Object ret = memory.get(key);
      if (ret == ABSENT) {
        return false;
      } else if (ret != null) {
        return true;
      }
      CacheEntry entry = pending.get(key);
      if (entry != null) {
        if (entry.value == ABSENT) {
          return false;
        } else if (entry.value != null) {
          return true;
        }
      }
    }
    String storageKey = toStorageKey(key);
    return store.containsKey(storageKey);
  }

  @Override
  public <T> T getOrLoad(String key, T fallback, Deserializer<?> d) {
    if (!awaitReady()) {
      return fallback;
    }
    checkUsable();
    synchronized (lock) {
      Object ret = memory.get(key);
      if (ret == ABSENT) {
        return fallback;
      } else if (ret != null) {
        return (T) ret;
      }
      CacheEntry entry = pending.get(key);
      if (entry != null) {
        if (entry.value == ABSENT) {
          return fallback;
        } else if (entry.value != null) {
          return (T) entry.value;
        }
      }
    }
    String storageKey = toStorageKey(key);
    byte[] bytes = cipher.decrypt(store.getBlob(storageKey), toKeyBytes(storageKey));
    T ret1 = null;
    if (bytes != null) {
      ret1 = (T) d.deserialize(bytes);
    }
    //减少锁持有时间，推迟反序列化
    synchronized (lock) {
      Object ret = memory.get(key);
      if (ret == ABSENT) {
        return fallback;
      } else if (ret != null) {
        return (T) ret;
      }
      CacheEntry entry = pending.get(key);
      if (entry != null) {
        if (entry.value == ABSENT) {
          return fallback;
        } else if (entry.value != null) {
          return (T) entry.value;
        }
      }
      if (ret1 != null) {
        memory.put(key, ret1);
        return ret1;
      } else {
        return fallback;
      }
    }
  }

  @Override
  public <T> boolean put(String key, T value, Serializer<?> s) {
    if (!awaitReady()) {
      return false;
    }
    checkUsable();
    synchronized (lock) {
      Object m = memory.get(key);
      if (m != null && m.equals(value)) {
        return true;
      }
      memory.put(key, value);
      CacheEntry entry = CacheEntry.obtain();
      entry.key = key;
      entry.value = value;
      entry.codec = s;
      pending.put(key, entry);
    }
    flush(false);
    return true;
  }

  public void initialize(Cipher2 cipher2) {
    synchronized (owner) {
      owner.awaitOpen();
    }
    synchronized (this) {
      ready = false;
      if (cipher2 == null) {
        loaded = true;
        this.notifyAll();
        return;
      }
      try {
        cipher = cipher2;
        if (!store.hasTable()) {
          if (!store.dropTable()) {
            return;
          }
          if (!verifyStore()) {
            return;
          }
          ready = true;
        } else {
          String stKey = toStorageKey(StringDecoder.decode(""));
          byte[] r = store.getBlob(stKey);
          if (r == null) {
            if (!verifyStore()) {
              return;
            }
          } else if (!checkRecord(stKey, r)) {
            return;
          }
          ready = true;
        }
        broken = false;
      } finally {
        loaded = true;
        this.notifyAll();
      }
    }
  }

  public void scheduleLatch(final CountDownLatch latch) {
    if (!loaded || !ready) {
      latch.countDown();
    } else {
      synchronized (lock) {
        Runnable chained = null;
        if (pending.containsKey(null)) {
          CacheEntry previous = pending.remove(null);
          chained = (Runnable) previous.value;
          previous.recycle();
        }
        final Runnable last = chained;
        Runnable task = new Runnable() {
          @Override
          public void run() {
            if (last != null) {
              last.run();
            }
            latch.countDown();
          }
        };
        CacheEntry entry = CacheEntry.obtain();
        entry.key = null;
        entry.value = task;
        entry.codec = null;  //固定null，用来区分
        pending.put(null, entry);
      }
      scheduleFlush(true, true);
    }
  }

  public boolean flush(boolean imd) {
    return scheduleFlush(imd, false);
  }

  public boolean scheduleFlush(boolean imd, boolean immFront) {
    synchronized (flushLock) {
      if (imd || !flushTask.running) {
        flushTask.running = true;
        if (immFront) {
          ThreadUtils2.postToWorkerFront(flushTask);
        } else {
          ThreadUtils2.postToWorkerDelayed(flushTask, imd ? 100 : 1000);
        }
      }
    }
    return true;
  }

  /**
   * 使当前对象无效，不再进行读写
   */
  public void invalidate() {
    broken = true;
    store.resetDatabase();
  }


  public String toStorageKey(String key) {
    String ret = CryptoUtils.hashString(prefix + key);
    return ret;
  }

  public boolean isBroken() {
    boolean b = loaded && !ready;
    return b || broken;
  }

  public void clearMemory() {
    synchronized (lock) {
      memory.evictAll();
    }
  }

}
