package app.core;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * One download: its url, where the bytes go (a file, or memory when {@code targetFile} is null), its expected size,
 * the response headers to keep, and its state ({@code status}: 200 when done, else an error code; {@code type} 2
 * once it is stopped).
 */
public class DownloadTask {
    public String url;
    /** The url to fetch instead of {@link #url}, set when the server redirects. */
    public String packageName;
    public File targetFile;
    public long totalSize;
    /** The names of the response headers to copy into {@link #headers}. */
    public List<String> backupUrls;
    public HashMap<String, String> headers;
    public int status;
    public int type;

    public DownloadTask(String url, File targetFile, long totalSize) {
        this.url = url;
        this.targetFile = targetFile;
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return "DownloadTask{" + url + " -> " + targetFile + ", " + totalSize + " bytes, status " + status + "}";
    }
}
