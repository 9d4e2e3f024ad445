package app.core;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An encrypted key-value database: one SQLite file with a DiskCache per store name, each value encrypted with a
 * key derived from the database's password.
 */
public class EncryptedDatabase extends EncryptedDatabaseBase {

    private final String name;
    private final char[] password;
    private final CacheDatabaseHelper helper;
    private final Cipher2 cipher;
    private final Map<String, DiskCache> stores = new HashMap<>();
    private volatile boolean opened;
    private volatile boolean closed;

    public EncryptedDatabase(Context context, String name, char[] password, int mode) {
        this.name = name;
        this.password = password.clone();
        this.helper = new CacheDatabaseHelper(context, name);
        this.cipher = new PasswordCipher(password);
        open();
    }

    public String getName() {
        return name;
    }

    public boolean checkPassword(char[] password) {
        return Arrays.equals(this.password, password);
    }

    @Override
    public synchronized void open() {
        opened = true;
        closed = false;
        notifyAll();
    }

    public synchronized void awaitOpen() {
        while (!opened && !closed) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void flush() {
        synchronized (stores) {
            for (DiskCache store : stores.values()) {
                store.flush(true);
            }
        }
    }

    @Override
    public synchronized void close() {
        flush();
        closed = true;
        opened = false;
        helper.close();
        notifyAll();
    }

    @Override
    public CacheBase load(String aName) {
        synchronized (stores) {
            DiskCache store = stores.get(aName);
            if (store == null) {
                final DiskCache created = new DiskCache(helper, this, aName);
                ThreadUtils2.postToWorker(() -> created.initialize(cipher));
                stores.put(aName, created);
                store = created;
            }
            return store;
        }
    }

    /**
     * AES with a key hashed from the password; each value's own 16-byte key is its IV.
     */
    private static final class PasswordCipher implements Cipher2 {

        private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

        private final SecretKeySpec key;

        PasswordCipher(char[] password) {
            byte[] hash;
            try {
                hash = MessageDigest.getInstance("SHA-256").digest(new String(password).getBytes("UTF-8"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            this.key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        }

        @Override
        public byte[] encrypt(byte[] data, byte[] iv) {
            return run(Cipher.ENCRYPT_MODE, data, iv);
        }

        @Override
        public byte[] decrypt(byte[] data, byte[] iv) {
            return run(Cipher.DECRYPT_MODE, data, iv);
        }

        private byte[] run(int mode, byte[] data, byte[] iv) {
            if (data == null) {
                return null;
            }
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(mode, key, new IvParameterSpec(iv));
                return cipher.doFinal(data);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
