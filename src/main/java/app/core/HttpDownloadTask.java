package app.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

// Handles an HTTP file download operation with support for resumable transfers
public class HttpDownloadTask extends BaseNetworkTask implements app.core.Callback  {

    private final TaskCallback callback;

    public HttpDownloadTask(@NonNull Context context, @NonNull DownloadTask downloadRequest, @NonNull TaskCallback callback) {
        super(context, downloadRequest);
        this.callback = callback;
    }

    private void executeRequest(@NonNull final DownloadTask downloadRequest, @NonNull final TaskCallback callback) throws HttpStatusException, RetryAfterException {
        if (isPaused()) {
            request.status = 600;
            throw new HttpStatusException(request.status, StringDecoder.decode(""));
        }

        if (BuildConfig.brandMatchFlag) {
            AppLog.print(StringDecoder.decode("") + downloadRequest.toString());
        }

        if (!NetworkStateMonitor.isNetworkConnected()) {
            throw new HttpStatusException(195, StringDecoder.decode(""));
        }

        // Prepare output file
        int prepareStatus = prepareOutputFile(downloadRequest);
        if (prepareStatus == 10) {
            throw new HttpStatusException(200, StringDecoder.decode(""));
        }

        if (prepareStatus == 1) {
            HttpURLConnection connection = null;
            try {
                connection = connect(context, downloadRequest, false);
                connection.connect();
                prepareStatus = handleResponse(connection, downloadRequest, callback);
            } catch (IOException e) {
                if (BuildConfig.brandMatchFlag) {
                    AppLog.error(StringDecoder.decode(""), e);
                }
                throw new RetryAfterException();
            } catch (Throwable throwable) {
                if (BuildConfig.brandMatchFlag) {
                    AppLog.error(StringDecoder.decode(""), throwable);
                }
                prepareStatus = 491;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // Process download result
        if (prepareStatus != 1) {
            if (prepareStatus == 7) {
                throw new RetryAfterException();
            }
            throw new HttpStatusException(prepareStatus, StringDecoder.decode(""));
        }
    }

    /**
     * Determines if the download operation has completed by verifying content size
     */
    private boolean isDownloadComplete(@NonNull DownloadTask downloadRequest, long contentLength) {
        String storedLength = cache.getString(StringDecoder.decode(""));
        boolean isIncomplete;
        if (TextUtils.isEmpty(storedLength) || contentLength == Long.parseLong(storedLength)) {
            isIncomplete = downloadRequest.totalSize > 0 && downloadRequest.totalSize != this.rangeStart;
        } else {
            isIncomplete = true;
        }

        if (BuildConfig.brandMatches) {
            AppLog.print(StringDecoder.decode("")
                    + storedLength + StringDecoder.decode("")
                    + contentLength + StringDecoder.decode("")
                    + downloadRequest.totalSize + StringDecoder.decode("")
                    + this.rangeStart + StringDecoder.decode("") + !isIncomplete);
        }

        return (isIncomplete && (downloadRequest.targetFile != null)) ? false : true;
    }

    // Handles response processing with file writing and progress callbacks
    private int readResponseBody(@NonNull HttpURLConnection connection, @NonNull DownloadTask downloadRequest, @NonNull TaskCallback callback) {
        int httpStatus = checkResponseHeaders(connection, downloadRequest);
        if (httpStatus != 1) {
            return httpStatus;
        }

        List<String> backupUrls = downloadRequest.backupUrls;
        if (backupUrls != null && downloadRequest.headers != null) {
            copyResponseHeaders(connection, backupUrls, downloadRequest.headers);
        }

        if (isPaused()) {
            return 600;
        }

        callback.onScheduled(context, downloadRequest, rangeStart);

        OutputStream outputStream;
        if (downloadRequest.targetFile != null) {
            try {
                outputStream = new FileOutputStream(downloadRequest.targetFile, true);
            } catch (FileNotFoundException e) {
                if (BuildConfig.brandMatches) {
                    e.printStackTrace();
                }
                return 492;
            }
        } else {
            outputStream = new ByteArrayOutputStream();
        }

        final String encoding = connection.getContentEncoding();
        InputStream input = null;
        try {
            input = connection.getInputStream();
        } catch (IOException e) {
            FileUtils3.closeQuietly(outputStream);
            FileUtils3.closeQuietly(input);
            return 7;
        } catch (Throwable e) {
            FileUtils3.closeQuietly(outputStream);
            FileUtils3.closeQuietly(input);
            throw e;
        }
        if (input == null) {
            FileUtils3.closeQuietly(outputStream);
            FileUtils3.closeQuietly(input);
            return 7;
        }

        try {
            if ((encoding != null) && encoding.contains(StringDecoder.decode(""))) {
                input = new GZIPInputStream(input);
            } else if ((encoding != null) && encoding.contains(StringDecoder.decode(""))) {
                input = new InflaterInputStream(input);
            }

            httpStatus = transferData(downloadRequest, callback, input, outputStream);
        } catch (IOException e) {
            FileUtils3.closeQuietly(outputStream);
            FileUtils3.closeQuietly(input);
            return 7;
        } catch (Throwable e) {
            FileUtils3.closeQuietly(outputStream);
            FileUtils3.closeQuietly(input);
            throw e;
        }
        FileUtils3.closeQuietly(outputStream);
        FileUtils3.closeQuietly(input);

        if (httpStatus == 1) {
            downloadRequest.status = 200;
            onComplete();

            if (downloadRequest.targetFile != null) {
                callback.onPayload(context, downloadRequest, null);
            } else {
                callback.onPayload(context, downloadRequest, ((ByteArrayOutputStream) outputStream).toByteArray());
            }
            cache.clear(DigestUtils.getStringDigest(downloadRequest.url));
        }

        return httpStatus;
    }

    /**
     * Handles redirect responses by extracting and storing the redirect location
     */
    private int handleRedirect(@NonNull HttpURLConnection connection, @NonNull DownloadTask downloadRequest) {
        int redirectCount = this.cache.getInt(StringDecoder.decode(""), 5);
        if (redirectCount >= 5) {
            return 8;
        }

        String location = connection.getHeaderField(StringDecoder.decode(""));
        if (location == null) {
            return 7;
        }

        if (BuildConfig.brandMatches) {
            AppLog.print(StringDecoder.decode("") + location);
        }

        try {
            downloadRequest.packageName = new URI(request.url).resolve(new URI(location)).toString();
        } catch (URISyntaxException e) {
            if (BuildConfig.brandMatches) {
                AppLog.print(StringDecoder.decode("")
                        + location + StringDecoder.decode("") + request.url);
            }
            downloadRequest.packageName = null;
            return 9;
        }

        this.cache.putInt(StringDecoder.decode(""), redirectCount + 1);
        return 7;
    }

    /**
     * Validates response headers and stores the values needed for resuming
     */
    private int checkResponseHeaders(@NonNull HttpURLConnection connection, @NonNull DownloadTask downloadRequest) {
        if (BuildConfig.brandMatchFlag) {
            AppLog.print(StringDecoder.decode(""));
        }

        String infoHeader = connection.getHeaderField(StringDecoder.decode("")) == null ? "" :
                connection.getHeaderField(StringDecoder.decode(""));

        String detailHeader = connection.getHeaderField(StringDecoder.decode("")) == null ? "" :
                connection.getHeaderField(StringDecoder.decode(""));

        String tagHeader = connection.getHeaderField(StringDecoder.decode("")) == null ? "" :
                connection.getHeaderField(StringDecoder.decode(""));

        int tagStatus = validateTag(downloadRequest, tagHeader);
        if (tagStatus != 1) {
            return tagStatus;
        }

        String modeHeader = connection.getHeaderField(StringDecoder.decode(""));
        if (modeHeader == null) {
            this.cache.putString(StringDecoder.decode(""), connection.getHeaderField(StringDecoder.decode("")) != null ?
                    connection.getHeaderField(StringDecoder.decode("")) : "");
        } else if (BuildConfig.brandMatches) {
            AppLog.print(StringDecoder.decode(""));
        }

        if (BuildConfig.brandMatches) {
            AppLog.print(StringDecoder.decode("") + infoHeader);
            AppLog.print(StringDecoder.decode("") + cache.getString(StringDecoder.decode("")));
            AppLog.print(StringDecoder.decode("") + detailHeader);
            AppLog.print(StringDecoder.decode("") + downloadRequest.targetFile);
            AppLog.print(StringDecoder.decode("") + cache.getString(StringDecoder.decode("")));
            AppLog.print(StringDecoder.decode("") + modeHeader);
        }

        boolean isInvalidContent = false;
        if (TextUtils.isEmpty(cache.getString(StringDecoder.decode("")))) {
            if (modeHeader == null || !modeHeader.equalsIgnoreCase(StringDecoder.decode(""))) {
                isInvalidContent = true;
            }
        }

        if (isInvalidContent) {
            return 492;
        }

        return 1;
    }

    @Override
    public void execute() {
        this.cache.putInt(StringDecoder.decode(""), 0);
        while (true) {
                try {
                    executeRequest(request, callback);
                    return;
                } catch (RetryAfterException e) {
                    int retryCount = this.cache.getInt(StringDecoder.decode(""), 3);
                    if (retryCount < 3) {
                        int retryDelay = e.getRetryDelayMillis();
                        this.cache.putInt(StringDecoder.decode(""), retryCount + 1);
                        if (BuildConfig.brandMatchFlag) {
                            AppLog.error(StringDecoder.decode("") + retryCount + StringDecoder.decode(""), e);
                        }

                        try {
                            Thread.sleep(retryDelay);
                        } catch (InterruptedException ignored) {
                            // retry right away
                        }
                    } else {
                        request.status = 497;
                        break;
                    }
                } catch (HttpStatusException e) {
                    if (BuildConfig.brandMatchFlag) {
                        AppLog.error(StringDecoder.decode("") + e.getDetail(), e);
                    }

                    request.status = e.getStatusCode();
                    if (e.getStatusCode() == 492 && request.targetFile != null) {
                        request.targetFile.delete();
                    }
                    break;
                }
        }

        onComplete();

        callback.onPayload(context, request, null);
    }

    private boolean isPaused() {
        synchronized (request) {
            return request.type == 2;
        }
    }

    private boolean hasExpectedStorageState() {
        String state = Environment.getExternalStorageState();
        boolean fg = state.equals(StringDecoder.decode(""));
        if (!fg) {
            if (BuildConfig.brandMatches) {
                AppLog.print(StringDecoder.decode(""));
            }
        }
        return fg;
    }

    private File getStorageRoot(@NonNull String path) {
        final File downloadCacheStorage = Environment.getDownloadCacheDirectory();
        if (path.startsWith(downloadCacheStorage.getPath())) {
            return downloadCacheStorage;
        }

        final File externalStorage = Environment.getExternalStorageDirectory();
        if (path.startsWith(externalStorage.getPath())) {
            return externalStorage;
        }

        // Otherwise problem with handling path
        throw new IllegalArgumentException(StringDecoder.decode("") + path);
    }

    private int prepareOutputFile(@NonNull DownloadTask downloadRequest) {
        if (null == downloadRequest.targetFile) {
            return 1;
        }

        // Enforce the presence of the content's total size
        if (downloadRequest.totalSize <= 0) {
            return 492;
        }

        // Check for valid location on device
        final String path = downloadRequest.targetFile.getAbsolutePath();
        if (!isLocalPath(path)) {
            return 492;
        }

        // Update target file's position pointer if there is such a file already
        if (downloadRequest.targetFile.exists()) {
            final long length = downloadRequest.targetFile.length();

            if (0 == length) {
                if (BuildConfig.brandMatches) {
                    AppLog.print(StringDecoder.decode(""));
                }
                downloadRequest.targetFile.delete();
            } else {
                if (BuildConfig.brandMatches) {
                    AppLog.print(StringDecoder.decode("") + length);
                }
                if (length == request.totalSize) {
                    return 10;
                } else {
                    this.rangeStart = length;
                }
            }
        } else {
            final File parent = downloadRequest.targetFile.getParentFile();
            if (parent != null) {
                if (!FileUtils3.ensureDirectory(parent)) {
                    return 492;
                }
            }
        }

        return 1;
    }

    @Override
    public void onComplete() {
        synchronized (request) {
            request.type = 2;
        }

    }

    private int handleResponse(@NonNull HttpURLConnection connection, @NonNull DownloadTask downloadTask, @NonNull TaskCallback callback) throws IOException {
        final int status = connection.getResponseCode();

        if (BuildConfig.brandMatchFlag) {
            int retries = cache.getInt(StringDecoder.decode(""), 3);
            AppLog.print(StringDecoder.decode("") + connection.getURL() + StringDecoder.decode("") + status + StringDecoder.decode("") + retries);
        }
        cache.putLong(StringDecoder.decode(""), connection.getLastModified());

        switch (status) {
            case 200:
            case 206:
                return readResponseBody(connection, downloadTask, callback);

            case 503:
                return handleServiceUnavailable(connection);

            case 301:
            case 302:
            case 303:
            case 307:
                return handleRedirect(connection, downloadTask);

            case 412:
                if (!TextUtils.isEmpty(cache.getString(StringDecoder.decode("")))) {
                    return discardPartialFile(downloadTask);
                }
                return handleUnexpectedCode(status);

            case 416:
                return discardPartialFile(downloadTask);

            default:
                return handleUnexpectedCode(status);
        }
    }

    // Removes the partial download file and clears the stored tag
    private int discardPartialFile(@NonNull DownloadTask downloadRequest) {
        if (downloadRequest.targetFile != null) {
            final boolean result = downloadRequest.targetFile.delete();
            if (BuildConfig.brandMatches) {
                AppLog.print(StringDecoder.decode("") + result);
            }
        }
        this.rangeStart = 0;
        cache.putString(StringDecoder.decode(""), "");

        return 7;
    }

    private int handleServiceUnavailable(@NonNull HttpURLConnection connection) {
        if (BuildConfig.brandMatchFlag) {
            AppLog.print(StringDecoder.decode(""));
        }
        return 7;
    }

    // Compares the received tag with the stored one and drops the partial file on a mismatch
    private int validateTag(@NonNull DownloadTask downloadRequest, @Nullable String tag) {
        final String storedTag = cache.getString(StringDecoder.decode(""));

        // Store the new tag value
        cache.putString(StringDecoder.decode(""), tag);

        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(storedTag) && !storedTag.equals(tag)) {
            if (BuildConfig.brandMatchFlag) {
                AppLog.print(StringDecoder.decode("") + tag);
            }
            if (BuildConfig.brandMatches) {
                AppLog.print(StringDecoder.decode(""));
            }
            if (downloadRequest.targetFile != null) {
                downloadRequest.targetFile.delete();
            }
            this.rangeStart = 0;
            return 7;
        }

        return 1;
    }

    private int handleUnexpectedCode(int code) {
        if (BuildConfig.brandMatchFlag) {
            AppLog.print(StringDecoder.decode("") + code);
        }
        return 9;
    }

    private int transferData(@NonNull final DownloadTask request, @NonNull final TaskCallback callback, @NonNull final InputStream in, @NonNull final OutputStream out) {
        final byte[] buffer = new byte[1024 * 4];
        long byteCount = 0;

        while (true) {
            if (request.totalSize > 0 && this.rangeStart > request.totalSize && request.targetFile != null) {
                if (BuildConfig.brandMatches) {
                    AppLog.print(StringDecoder.decode(""));
                }
                return 492;
            }
            final int bytes;
            try {
                bytes = in.read(buffer);
            } catch (IOException e) {
                return 7;
            }

            if (bytes == -1) {
                break;
            } else {
                this.rangeStart += bytes;
                byteCount += bytes;
            }

            try {
                out.write(buffer, 0, bytes);
                out.flush();
            } catch (IOException e) {
                // Check if failure is due to insufficient space on device
                final File target = this.request.targetFile;
                if (target != null && FileUtils3.getAvailableBytes(getStorageRoot(target.getAbsolutePath())) < bytes) {
                    return 492;
                } else {
                    return 7;
                }
            }

            callback.onCancelled(context, request, this.rangeStart);

            if (isPaused()) {
                return 600;
            }

        }

        if (!isDownloadComplete(request, byteCount)) {
            return 492;
        } else {
            callback.onCancelled(context, request, this.request.totalSize);
            return 1;
        }
    }
}
