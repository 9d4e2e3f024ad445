package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

/** What a download task works with: its request, a store of its state kept per url, and the connection. */
public abstract class BaseNetworkTask implements Callback {

    private static final String STATE_TABLE = "download_state";
    private static final int TIMEOUT_MILLIS = 20000;

    protected final Context context;
    protected final DownloadTask request;
    protected final KeyValueStore cache;
    /** Bytes already in the target file: the offset the next request starts from. */
    protected long rangeStart;

    protected BaseNetworkTask(Context context, DownloadTask request) {
        this.context = context;
        this.request = request;
        this.cache = new SqlKeyValueStore(context, STATE_TABLE, DigestUtils.getStringDigest(request.url));
    }

    /** Opens the request's url (the redirect target once there is one), resuming from {@link #rangeStart}. */
    protected HttpURLConnection connect(Context context, DownloadTask task, boolean followRedirects) throws IOException {
        String url = task.packageName != null ? task.packageName : task.url;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        if (rangeStart > 0) {
            connection.setRequestProperty("Range", "bytes=" + rangeStart + "-");
        }
        return connection;
    }

    /** Copies the named response headers into {@code into}. */
    protected void copyResponseHeaders(HttpURLConnection connection, List<String> names, HashMap<String, String> into) {
        for (String name : names) {
            String value = connection.getHeaderField(name);
            if (value != null) {
                into.put(name, value);
            }
        }
    }

    /** True for a path in the download cache or on external storage (the roots whose free space is checked). */
    protected boolean isLocalPath(String path) {
        return path.startsWith(Environment.getDownloadCacheDirectory().getPath())
                || path.startsWith(Environment.getExternalStorageDirectory().getPath());
    }
}
