package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An encrypted key-value database: one SQLite file with a DiskCache per store name, each value encrypted with a
 * key derived from the database's password and the database's own random salt.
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
        this.cipher = new PasswordCipher(password, saltOf(context, name));
        open();
    }

    /** The database's salt, kept in the app's preferences under its name; made at random on the first open. */
    private static byte[] saltOf(Context context, String name) {
        SharedPreferences salts = context.getSharedPreferences("encrypted_database_salts", Context.MODE_PRIVATE);
        String salt = salts.getString(name, null);
        if (salt == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            salt = Base64.encodeToString(bytes, Base64.NO_WRAP);
            salts.edit().putString(name, salt).commit();
        }
        return Base64.decode(salt, Base64.NO_WRAP);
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
     * AES with a key stretched from the password and salt (PBKDF2); each value's own 16-byte key is its IV.
     */
    private static final class PasswordCipher implements Cipher2 {

        private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
        private static final int ITERATIONS = 10000;

        private final SecretKeySpec key;

        PasswordCipher(char[] password, byte[] salt) {
            byte[] hash;
            try {
                hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                        .generateSecret(new PBEKeySpec(password, salt, ITERATIONS, 128)).getEncoded();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            this.key = new SecretKeySpec(hash, "AES");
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
