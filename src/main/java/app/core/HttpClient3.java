package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class HttpClient3 {
    private static final String USER_AGENT = StringDecoder.decode("");
    private static final boolean DEBUG = false;
    public static final int BUFFER_SIZE = 32 * 1024;


    private boolean cancelled = false;
    private int connectTimeout;
    private int readTimeout;
    private int responseCode;

    private HttpClient3(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    private void addHeaders(HttpURLConnection conn, HashMap<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            conn.addRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public static HttpClient3 create() {
        return new HttpClient3(20 * 1000, 20 * 1000);
    }

    private HttpURLConnection openConnection(Context ctx, String path, boolean post, String encoding, HashMap<String, String> headers) throws IOException {
        HttpURLConnection conn = NetUtils.openConnectionWithProxy(ctx, path);
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setDoInput(true);
        conn.setUseCaches(false);

        conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        conn.setRequestProperty(StringDecoder.decode(""), encoding);

        if (headers != null) {
            addHeaders(conn, headers);
        }

        if (post) {
            conn.setDoOutput(true);
            conn.setRequestMethod(StringDecoder.decode(""));
        } else {
            conn.setRequestMethod(StringDecoder.decode(""));
        }
        return conn;
    }

    private String readString(HttpURLConnection conn) throws IOException {
        InputStream is = null;
        String contentEncoding = conn.getContentEncoding();
        responseCode = conn.getResponseCode();

        try {
            is = conn.getInputStream();
        } catch (IllegalStateException ignore) {
        }

        if (is != null) {
            if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                is = new GZIPInputStream(is);
            } else if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                is = new InflaterInputStream(is);
            }
            try {
                byte[] data = readAll(is);
                return new String(data);
            } finally {
                IoUtils.closeQuietly(is);
            }
        }

        throw new IOException(StringDecoder.decode(""));
    }

    private byte[] readBytes(HttpURLConnection conn) throws IOException {
        InputStream is = null;
        String contentEncoding = conn.getContentEncoding();

        try {
            is = conn.getInputStream();
        } catch (IllegalStateException ignore) {
        }

        if (is != null) {
            if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                is = new GZIPInputStream(is);
            } else if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                is = new InflaterInputStream(is);
            }
            try {
                return readAll(is);
            } finally {
                IoUtils.closeQuietly(is);
            }
        }

        throw new IOException(StringDecoder.decode(""));
    }

    private void copyHeaders(HttpURLConnection conn, List<String> headerKeys, HashMap<String, String> headers) {
        headers.clear();
        for (String key : headerKeys) {
            String value = conn.getHeaderField(key);
            if (value != null) {
                headers.put(key, value);
            }
        }
    }

    public static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
        byte[] buff = new byte[1024];
        int len;

        while (true) {
            len = is.read(buff, 0, buff.length);
            if (len == -1) break;
            bos.write(buff, 0, len);
        }

        return bos.toByteArray();
    }

    private void downloadToFile(HttpURLConnection conn, File targetFile, ProgressListener progressListener) throws IOException {
        InputStream is = null;

        if (progressListener != null) {
            progressListener.onProgressUpdate(0);
        }

        String contentEncoding = conn.getContentEncoding();

        try {
            is = conn.getInputStream();
        } catch (IllegalStateException ignore) {
        }

        if (is != null) {
            if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                is = new GZIPInputStream(is);
            } else if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                is = new InflaterInputStream(is);
            }

            try {
                long fileSize = conn.getContentLength();
                File dataPath = targetFile.getParentFile();
                if (!dataPath.exists()) {
                    dataPath.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    byte[] buff = new byte[BUFFER_SIZE];
                    long totalread = 0;
                    int thisread;
                    int lastProgress = 0;

                    while (true) {
                        thisread = is.read(buff);

                        if (thisread == -1) {
                            break;
                        } else if (cancelled) {
                            if (progressListener != null) {
                                progressListener.onCanceled();
                            }
                            cancelled = false;
                            break;
                        }

                        fos.write(buff, 0, thisread);

                        if (progressListener != null && fileSize > 0) {
                            totalread += thisread;
                            int percent = (int) (100 * totalread / fileSize);
                            if (percent > lastProgress) {
                                progressListener.onProgressUpdate(percent);
                                lastProgress = percent;
                            }
                        }
                    }

                    fos.flush();

                    if (progressListener != null && fileSize <= 0) {
                        progressListener.onProgressUpdate(100);
                    }
                } finally {
                    IoUtils.closeQuietly(fos);
                }
            } finally {
                IoUtils.closeQuietly(is);
            }
        } else {
            throw new IOException(StringDecoder.decode(""));
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public void download(Context ctx, String url, File targetFile, String encoding, HashMap<String, String> requestHeaders, List<String> headerKeys,
                         HashMap<String, String> headers) throws IOException, HttpStatusException {
        download(ctx, url, targetFile, encoding, requestHeaders, headerKeys, headers, null);
    }

    public void download(Context ctx, String url, File targetFile, String encoding, HashMap<String, String> requestHeaders, List<String> headerKeys,
                         HashMap<String, String> headers, ProgressListener progressListener) throws IOException, HttpStatusException {
        HttpURLConnection conn = openConnection(ctx, url, false, encoding, requestHeaders);

        try {
            conn.connect();
        } catch (Exception e) {
            throw new IOException(e.toString());
        }

        try {
            if (cancelled) {
                if (progressListener != null) {
                    progressListener.onCanceled();
                }
                cancelled = false;
                return;
            } else if (progressListener != null) {
                progressListener.onConnected();
            }

            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                if (headerKeys != null && headers != null) {
                    copyHeaders(conn, headerKeys, headers);
                }

                downloadToFile(conn, targetFile, progressListener);
            } else {
                throw new HttpStatusException(code);
            }
        } finally {
            conn.disconnect();
        }
    }

    public String requestString(Context ctx, String url, String encoding, HashMap<String, String> requestHeaders, List<String> headerKeys, HashMap<String, String> headers)
            throws IOException, HttpStatusException {
        final HttpURLConnection conn = openConnection(ctx, url, false, encoding, requestHeaders);

        try {
            conn.connect();
        } catch (Exception e) {
            throw new IOException(e.toString());
        }

        try {
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                if (headerKeys != null && headers != null) {
                    copyHeaders(conn, headerKeys, headers);
                }
                return readString(conn);
            } else {
                throw new HttpStatusException(code);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public byte[] requestBytes(Context ctx, String url, String encoding, HashMap<String, String> requestHeaders, List<String> headerKeys, HashMap<String, String> headers)
            throws IOException, HttpStatusException {
        final HttpURLConnection conn = openConnection(ctx, url, false, encoding, requestHeaders);

        try {
            conn.connect();
        } catch (Exception e) {
            throw new IOException(e.toString());
        }

        try {
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                if (headerKeys != null && headers != null) {
                    copyHeaders(conn, headerKeys, headers);
                }
                return readBytes(conn);
            } else {
                throw new HttpStatusException(code);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public String postString(Context ctx, String url, String data, String encoding) throws IOException {
        final HttpURLConnection conn = openConnection(ctx, url, true, encoding, null);
        DataOutputStream dos = null;

        try {
            dos = new DataOutputStream(conn.getOutputStream());
            dos.write(data.getBytes(encoding));
            dos.flush();

            return readString(conn);
        } catch (Exception e) {
            throw new IOException(e.toString());
        } finally {
            IoUtils.closeQuietly(dos);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static class HttpStatusException extends IOException {
        private static final long serialVersionUID = 1L;
        private int statusCode;

        public HttpStatusException(int statusCode) {
            super(StringDecoder.decode("") + statusCode);
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    public interface ProgressListener {
        void onConnected();

        void onProgressUpdate(int percent);

        void onCanceled();
    }

    public abstract static class ProgressListenerAdapter implements ProgressListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onCanceled() {
        }
    }
}
