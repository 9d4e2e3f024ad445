package app.core;

import com.milavia.mango.video.sdk.VideoSdk;

import java.net.HttpURLConnection;
import java.net.URL;

/** Asks the video server for a video's play URL and hands it on on the main thread; nothing on failure. */
public class VideoUrlResolver {
    public interface Callback {
        void onResolved(String url);
    }

    public static void resolve(String videoId, Callback callback) {
        ThreadUtils.postToWorker(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(VideoSdk.feedUrl + "/" + videoId).openConnection();
                String url = IoUtils.readToString(connection.getInputStream()).trim();
                connection.disconnect();
                ThreadUtils.postToMain(() -> callback.onResolved(url));
            } catch (Exception e) {
                AdLogger2.d("play url of " + videoId + " not resolved: " + e);
            }
        });
    }
}
