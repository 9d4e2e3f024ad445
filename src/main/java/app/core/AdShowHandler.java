package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class AdShowHandler extends Handler {
    private final AdRequest3 request;
    private final AdResultHandler successHandler;
    private final ResultListener listener;
    private static final int MSG_FAILED = 690;
    private static final int MSG_LOADED = 689;
    private static final AtomicBoolean enabled = new AtomicBoolean(true);
    private static final AtomicLong lastDisabledAt = new AtomicLong(0);

    public AdShowHandler(AdRequest3 request, AdResultHandler successHandler, ResultListener listener) {
        super(Looper.getMainLooper());
        this.request = request;
        this.successHandler = successHandler;
        this.listener = listener;
    }

    public static AdRequest3 getRequest(AdShowHandler handler) {
        return handler.request;
    }

    // A new request is blocked for one minute after the last one started, unless re-enabled earlier
    public static boolean isEnabled() {
        return System.currentTimeMillis() - lastDisabledAt.get() < 60 * 1000L ? enabled.get() : true;
    }

    private void showAd() {
        if (!TextUtils.isEmpty(this.request.backupPid)) {
            boolean inContainer = this.request.inContainer;
            AdManager manager = AdManager.getInstance(this.request.context);
            if (inContainer) {
                manager.getLoader().loadInContainer(this.request.context, new FrameLayout(this.request.context), this.request.scene + StringDecoder.decode(""), this.request.backupPid, new AdManager.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).getSceneName() + StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).backupPid + StringDecoder.decode(""));
                    }

                    @Override
                    public void onError(String message) {
                        AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).getSceneName() + StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).backupPid + StringDecoder.decode("") + message);
                        EventReporter2.reportParam(StringDecoder.decode(""), AdShowHandler.getRequest(AdShowHandler.this).scene);
                        EventReporter2.reportParamAlt(StringDecoder.decode(""), AdShowHandler.getRequest(AdShowHandler.this).scene);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.onAdClicked(this);
                    }

                    @Override
                    public void onAdClose() {
                        AdCallbackHelper.onAdClose(this);
                    }

                    @Override
                    public void onShow() {
                        AdCallbackHelper.onShow(this);
                    }
                });
            } else {
                manager.getLoader().loadAd(this.request.context, this.request.backupPid, new FrameLayout(this.request.context), true, new AdManager.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).getSceneName() + StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).backupPid + StringDecoder.decode(""));
                    }

                    @Override
                    public void onError(String message) {
                        AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).getSceneName() + StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).backupPid + StringDecoder.decode("") + message);
                        EventReporter2.reportParam(StringDecoder.decode(""), AdShowHandler.getRequest(AdShowHandler.this).scene);
                        EventReporter2.reportParamAlt(StringDecoder.decode(""), AdShowHandler.getRequest(AdShowHandler.this).scene);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.onAdClicked(this);
                    }

                    @Override
                    public void onAdClose() {
                        AdCallbackHelper.onAdClose(this);
                    }

                    @Override
                    public void onShow() {
                        AdCallbackHelper.onShow(this);
                    }
                }, null,request.scene);

            }
        } else {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + this.request.getSceneName() + StringDecoder.decode("") + this.request.backupPid + StringDecoder.decode(""));
        }
    }
    private void requestAd(boolean javapopup){
        if(!TextUtils.isEmpty(this.request.getPid())){
            AdManager manager = AdManager.getInstance(this.request.context);
            AdManager.AdLoader loader = manager.getLoader();
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + request.getSceneName() + StringDecoder.decode("") + request.pid + StringDecoder.decode(""));
            if(javapopup) {
                AppLog.log(OrderLauncher.TAG,StringDecoder.decode("")+ request.scene+StringDecoder.decode("") +request.pid+ StringDecoder.decode(""));
                AppLog.log(OrderLauncher.TAG,StringDecoder.decode("")+ request.getSceneName() + StringDecoder.decode("")+ request.pid +StringDecoder.decode("") );
                loader.loadAd(request.context,  request.pid, null, true, new FallbackCallback(),null,request.scene + StringDecoder.decode(""));
            }else{
                FrameLayout frameLayout = new FrameLayout(request.context);
                AppLog.log(OrderLauncher.TAG,StringDecoder.decode("")+ request.getSceneName() + StringDecoder.decode("")+ request.pid + StringDecoder.decode("") );
                loader.loadAd(request.context, request.pid, frameLayout, true, new SdkCallback(),null,request.scene+ StringDecoder.decode(""));
            }
        }else{
            if (!StringDecoder.decode("").equals(this.request.getSceneName()) && !StringDecoder.decode("").equals(this.request.getSceneName())) {
                EventReporter2.reportParam(StringDecoder.decode(""), this.request.scene);
                EventReporter2.reportParamAlt(StringDecoder.decode(""), this.request.scene);
            }

            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + this.request.getSceneName() + StringDecoder.decode("") + this.request.pid + StringDecoder.decode(""));
        }
    }

    public static void disable() {
        enabled.set(false);
        lastDisabledAt.set(System.currentTimeMillis());
    }

    public static void enable() {
        enabled.set(true);
    }

    public void load(boolean javapopup) {
        Bundle extras = this.request.getExtras();
        if (extras != null) {
            extras.putString(StringDecoder.decode(""), this.request.getPid());
        }

        if (!isEnabled()) {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + this.request.getSceneName() + StringDecoder.decode(""));
            EventReporter2.reportParam(StringDecoder.decode(""), this.request.getSceneName());
            EventReporter2.reportParamAlt(StringDecoder.decode(""), this.request.getSceneName());
        } else {
            disable();
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + this.request.getSceneName() + StringDecoder.decode("") + this.request.getPid() + StringDecoder.decode(""));
            EventReporter2.onAlineStart(this.request.getSceneName(), TextUtils.isEmpty(this.request.getPid()) ? this.request.backupPid : this.request.getPid());
            showAd();
            requestAd(javapopup);

        }
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case MSG_FAILED:
                if (!StringDecoder.decode("").equals(this.request.getSceneName()) && !OrderLauncher.isSpecialType(this.request.getSceneName())) {
                    AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + this.request.toString() + StringDecoder.decode(""));
                    enable();
                }

                if (this.listener != null) {
                    this.listener.onResult(this.request);
                } else {
                    AppLog.log(OrderLauncher.TAG, StringDecoder.decode(""));
                }
            default:
                break;
            case MSG_LOADED:
                if (this.successHandler != null) {
                    if (!StringDecoder.decode("").equals(this.request.scene) && !StringDecoder.decode("").equals(this.request.scene) && !StringDecoder.decode("").equals(this.request.scene) && !StringDecoder.decode("").equals(this.request.scene)) {
                        EventReporter2.reportPair(this.request.scene, this.request.pid);
                    }

                    AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + this.request.toString() + StringDecoder.decode(""));
                    this.successHandler.handle(this.request);
                }
        }

    }

    public interface ResultListener {
        void onResult( AdRequest3 request);
    }


    public class SdkCallback implements AdManager.AdListener {
        private SdkCallback() {
        }

        @Override
        public void onAdLoaded() {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).toString() + StringDecoder.decode(""));
            AdShowHandler.this.sendEmptyMessage(689);
        }

        @Override
        public void onError(String message) {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).toString() + StringDecoder.decode("") + message);
            AdShowHandler.this.sendEmptyMessage(690);
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.onAdClicked(this);
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onShow() {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).toString() + StringDecoder.decode(""));
        }
    }

    public class FallbackCallback implements AdManager.AdListener {
        private FallbackCallback() {
        }

        @Override
        public void onAdLoaded() {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).toString() + StringDecoder.decode(""));
            AdShowHandler.this.sendEmptyMessage(689);
        }

        @Override
        public void onError(String message) {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).toString() + StringDecoder.decode("") + message);
            AdShowHandler.this.sendEmptyMessage(690);
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.onAdClicked(this);
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onShow() {
            AppLog.log(OrderLauncher.TAG, StringDecoder.decode("") + AdShowHandler.getRequest(AdShowHandler.this).toString() + StringDecoder.decode(""));
        }
    }
}
