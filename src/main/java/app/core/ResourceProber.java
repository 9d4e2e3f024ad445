package app.core;

import android.content.Context;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class ResourceProber implements Runnable {
    private static final String TAG = ResourceProber.class.getSimpleName();

    private int startIndex;//开始检测的域名的下标
    private HttpURLConnection connection;
    private OnlyCancelChecker cancelChecker;
    private ProbeListener listener;
    private SpeedCallback callback;

    public ResourceProber(ProbeListener listener,
                          OnlyCancelChecker cancelChecker,
                          SpeedCallback callback, int startIndex) {
        this.cancelChecker = cancelChecker;
        this.listener = listener;
        this.startIndex = startIndex;
        this.callback = callback;
    }

    private boolean isCancelled() {
        return Thread.currentThread().isInterrupted() || cancelChecker.isCancelled();
    }

    private void readResponse() {
        if (listener != null) {
            listener.onStart();
        }

        try {
            BufferedInputStream bufIn = new BufferedInputStream(this.connection.getInputStream());
            try {
                byte[] buffer = new byte[1024];
                while (!cancelChecker.isCancelled()) {
                    //如果返回值是-1说明接到每个response包的末尾
                    if (bufIn.read(buffer, 0, buffer.length) == -1) {
                        break;
                    }
                }
                bufIn.close();
            } catch (Exception e) {

            } finally {
                try {
                    bufIn.close();
                } catch (Exception e1) {

                }
            }
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    private boolean tryUrl(String urlString) {
        try {
            URL instanceURL = new URL(urlString);
            connection = (HttpURLConnection) instanceURL.openConnection();
            connection.setUseCaches(false);
            //设置能输入:true表示可以从服务器获取数据
            connection.setDoInput(true);
            //设置不能写出:false表示不向服务器输出数据
            connection.setDoOutput(false);
            connection.setConnectTimeout(3000);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            readResponse();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void run() {
        Context ctx = BoostApplication.getInstance();
        List<String> urls = Arrays.asList(ctx.getResources().getStringArray(R.array.download_resource_cn_array));
        // Keep downloading from a URL while it succeeds; move to the next one when it fails
        for (int i = 0; i <= urls.size(); i++) {
            while (true) {
                if (!isCancelled()) {
                    if (!tryUrl(urls.get((startIndex + i) % urls.size()))) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (!cancelChecker.isCancelled() && callback != null) {
            callback.onError(null);
        }
    }
}
