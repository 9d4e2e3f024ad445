/*
 * Builds cache directory paths under one of two base directories, and bundles helpers that close
 * resources without throwing, read a stream fully and measure free space. init must run first,
 * because it stores both base directories in static fields that every path method reads. A path
 * method joins a base, a fixed name, CACHE_SUBDIR and an optional trimmed subdirectory, then
 * creates the directory if needed.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class FileUtils3 {
    private static final String CACHE_SUBDIR = StringDecoder.decode("SgdMAAQABQhECAFC");

    /**
     * Both base directories stay null until init runs. java.io.File treats a null parent as
     * absent, so earlier paths come out relative.
     */
    private static File externalCacheDir;
    private static File internalCacheDir;
    private static boolean initialized = false;


    public static File getCacheDir(String subDir) {
        return getFileDir(false, subDir);
    }

    public static File getCacheFile(String name, String subDir, boolean requireExternal) {
        return resolveCacheFile(name, subDir, requireExternal, true);
    }

    /**
     * requireExternal true selects the base from getCacheDir and false selects the one from
     * getExternalCacheDir. The subDir value is trimmed: for example " thumbs " adds a "thumbs"
     * level, while null or blank text adds no level.
     */
    public static File resolveCacheFile(String name, String subDir, boolean requireExternal, boolean createIfNeeded) {
        File phoneDir = new File(requireExternal ? internalCacheDir : externalCacheDir, name);
        File cacheDir = new File(phoneDir, CACHE_SUBDIR);
        if (subDir != null) {
            subDir = subDir.trim();
            if (subDir.length() > 0) {
                cacheDir = new File(cacheDir, subDir);
            }
        }
        if (createIfNeeded) {
            // Directory creation goes through ensureDirectory, and its boolean result is ignored,
            // so the returned File may not exist.
            createDirectory(cacheDir.getPath());
        }
        return cacheDir;
    }

    public static File getTempFile(boolean requireExternal, String name) {
        return getCacheFile(StringDecoder.decode("AAtaDQAKAAo="), name, requireExternal);
    }

    /**
     * Only the first call stores directories; later calls, even with another context, change
     * nothing.
     */
    public static void init(Context context) {
        if (initialized) {
            return;
        }
        externalCacheDir = context.getExternalCacheDir();
        internalCacheDir = context.getCacheDir();
        initialized = true;
    }

    /**
     * Cursor also implements Closeable, but a Cursor argument resolves to this more specific
     * overload, so it catches every Throwable and prints it only when BuildConfig.brandMatches is
     * set.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
                if (BuildConfig.brandMatches) {
                    th.printStackTrace();
                }
            }
        }
    }

    public static void closeQuietly(SQLiteClosable sQLiteClosable) {
        if (sQLiteClosable != null) {
            try {
                sQLiteClosable.close();
            } catch (Throwable th) {
                if (BuildConfig.brandMatches) {
                    th.printStackTrace();
                }
            }
        }
    }

    public static void closeQuietly(ParcelFileDescriptor parcelFileDescriptor) {
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (Throwable th) {
                if (BuildConfig.brandMatches) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the other overloads, this one swallows only IOException silently; runtime exceptions
     * from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException iOException) {
            }
        }
    }

    public static void closeQuietly(ServerSocket serverSocket) {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (Throwable th) {
                if (BuildConfig.brandMatches) {
                    th.printStackTrace();
                }
            }
        }
    }

    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable th) {
                if (BuildConfig.brandMatches) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * A plain file that occupies the path is deleted first so that mkdirs can create a directory
     * there. The method returns true when the path already exists, and otherwise returns the
     * result of mkdirs.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1; a 2500-byte stream might arrive as 1024,
     * 1024 and 452 bytes. The stream is not closed here, so the caller keeps ownership of it.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        byte[] bArr = new byte[1024];
        while (true) {
            int read = inputStream.read(bArr, 0, 1024);
            if (read == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    public static long getAvailableBytes(File dir) {
        StatFs statFs = new StatFs(dir.getPath());
        // Both factors are widened to long before multiplying: 3,000,000 blocks of 4096 bytes is
        // 12,288,000,000, which would overflow an int.
        return ((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize());
    }

    public static File getImageFile(String subDir) {
        return getCacheFile(StringDecoder.decode("BwVOCwk="), subDir, true);
    }

    /**
     * getCacheDir calls this with false, so it resolves under the base from getExternalCacheDir.
     */
    public static File getFileDir(boolean requireExternal, String subDir) {
        return getCacheFile(StringDecoder.decode("SgdMAAQA"), subDir, requireExternal);
    }

    public static boolean createDirectory(String path) {
        return ensureDirectory(new File(path));
    }

}
