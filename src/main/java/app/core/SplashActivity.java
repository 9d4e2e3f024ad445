package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {
    public static final String LOG_TAG = StringDecoder.decode("");

    private static long lastCreateTime;

    private String timeoutTag = StringDecoder.decode("");

    private String placementId;
    private static String sourceTag;
    private boolean autoShow;
    private static boolean quickRestart;

    private String extraId;
    public BroadcastReceiver screenReceiver;

    public static String getExtraId(SplashActivity activity) {
        return activity.extraId;
    }

    public static boolean isAutoShow(SplashActivity activity) {
        return activity.autoShow;
    }

    public static String getSourceTag() {
        return sourceTag;
    }

    public static String getPlacementId(SplashActivity activity) {
        return activity.placementId;
    }

    public static String getTimeoutTag(SplashActivity activity) {
        return activity.timeoutTag;
    }

    private void recordCreate(long createTime) {
        quickRestart = false;
        if (createTime - lastCreateTime < 1000L) {
            quickRestart = true;
        }
        lastCreateTime = createTime;
    }

    private void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
            ScreenStateReceiver receiver = new ScreenStateReceiver(this);
            screenReceiver = receiver;
            registerReceiver(screenReceiver, filter);
        }
    }

    @Override
    public void finish() {
        super.finish();
        AppLog.info(LOG_TAG, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        long createTime = System.currentTimeMillis();
        recordCreate(createTime);

        sourceTag = getIntent().getStringExtra(StringDecoder.decode(""));
        placementId = getIntent().getStringExtra(StringDecoder.decode(""));
        autoShow = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        extraId = getIntent().getStringExtra(StringDecoder.decode(""));
        registerScreenReceiver();

        AdManager adManager = AdManager.getInstance(this);
        AdManager.AdLoader loader = adManager.getLoader();


        if (loader != null) {
            SplashAdListener listener = new SplashAdListener(this);
            String invokeScene = sourceTag;
            FrameLayout container = null;
            if (autoShow) {
                if (loader.isAdReady(placementId)) {
                    container = new FrameLayout(this);
                    addContentView(container, new FrameLayout.LayoutParams(-1, -1));
                    loader.requestAd(this, placementId, container, false, invokeScene + StringDecoder.decode(""), listener, sourceTag);
                }
            } else {
                if (loader.isAdReady(placementId)) {
                    loader.requestAd(this, placementId, container, false, invokeScene + StringDecoder.decode(""), listener, sourceTag);
                }
            }

            loader.prepare();
        }
    }

    @Override
    public void onDestroy() {
        if (!quickRestart) {
            AdManager adManager = AdManager.getInstance(this);
            AdManager.AdLoader loader = adManager.getLoader();
            if (loader != null) {
                loader.release(placementId);
            }
        }

        DelayedTask.cancel(timeoutTag);

        quickRestart = false;
        AppLog.info(LOG_TAG, StringDecoder.decode("") + quickRestart);

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DelayedTask.schedule(this::finish, timeoutTag, 2000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        finish();
    }

    public static class SplashAdListener implements AdManager.AdListener {
        private WeakReference<SplashActivity> activityRef;

        public SplashAdListener(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.notifyClicked(this);
        }

        @Override
        public void onAdClose() {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.notifyLoaded(this);
        }

        @Override
        public void onError(String msg) {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                if (StringDecoder.decode("").equals(SplashActivity.getSourceTag())) {
                    EventReporter2.reportNamed(StringDecoder.decode(""), SplashActivity.getPlacementId(activity), StringDecoder.decode(""), 1);
                }
                activity.finish();
            }
        }

        @Override
        public void onShow() {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                if (StringDecoder.decode("").equals(SplashActivity.getExtraId(activity))) {
                    AppSettings.getInstance().recordDelay();
                }

                if (!SplashActivity.isAutoShow(activity)) {
                    String sourceTag = SplashActivity.getSourceTag();
                    int sceneIndex = -1;
                    switch (sourceTag.hashCode()) {
                        case -1543197397:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 0;
                            break;
                        case -1414900152:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 8;
                            break;
                        case -1232899056:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 3;
                            break;
                        case -781942378:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 2;
                            break;
                        case -439292040:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 4;
                            break;
                        case 2064:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 6;
                            break;
                        case 2095:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 7;
                            break;
                        case 26280945:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 5;
                            break;
                        case 909268114:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 1;
                            break;
                        case 999912025:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 10;
                            break;
                        case 1167402108:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 9;
                            break;
                        case 1693990529:
                            if (sourceTag.equals(StringDecoder.decode("")))
                                sceneIndex = 11;
                    }

                    switch (sceneIndex) {
                        case 0:
                            AppSettings.getInstance().recordNext();
                            break;
                        case 1:
                            AppSettings.getInstance().recordJump();
                            break;
                        case 2:
                            AppSettings.getInstance().recordHalt();
                            break;
                        case 3:
                            AppSettings.getInstance().recordKey();
                            break;
                        case 4:
                        case 5:
                            AppSettings.getInstance().recordView();
                            break;
                        case 6:
                        case 7:
                            AppSettings.getInstance().recordInit();
                            break;
                        case 8:
                            AppSettings.getInstance().recordPause();
                            break;
                        case 9:
                            AppSettings.getInstance().recordYield();
                            break;
                        case 10:
                            AppSettings.getInstance().recordLoad();
                            break;
                        case 11:
                            AppSettings.getInstance().recordCancel();
                            break;
                    }
                }

                String sourceTag = SplashActivity.getSourceTag();
                int sceneIndex = -1;
                switch (sourceTag.hashCode()) {
                    case -1232899056:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 4;
                        break;
                    case -439292040:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 2;
                        break;
                    case 2064:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 0;
                        break;
                    case 2095:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 1;
                        break;
                    case 26280945:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 3;
                        break;
                    case 999912025:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 5;
                        break;
                    case 1167402108:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 6;
                        break;
                    case 1693990529:
                        if (sourceTag.equals(StringDecoder.decode("")))
                            sceneIndex = 7;
                }

                switch (sceneIndex) {
                    case 0:
                    case 1:
                        AppSettings.getInstance().recordWait();
                        break;
                    case 2:
                    case 3:
                        AppSettings.getInstance().recordEnd();
                        break;
                    case 4:
                        AppSettings.getInstance().recordFinish();
                        break;
                    case 5:
                        AppSettings.getInstance().recordFinal();
                        break;
                    case 6:
                        AppSettings.getInstance().recordExit();
                        break;
                    case 7:
                        AppSettings.getInstance().recordResult();
                        EventReporter2.reportNamed(StringDecoder.decode(""), SplashActivity.getPlacementId(activity), StringDecoder.decode(""));
                }

                if (StringDecoder.decode("").equals(SplashActivity.getSourceTag())) {
                    AppSettings.getInstance().recordTime(System.currentTimeMillis());
                }
                DelayedTask.cancel(SplashActivity.getTimeoutTag(activity));
            }

        }
    }

    public static class ScreenStateReceiver extends BroadcastReceiver {
        public WeakReference<SplashActivity> activityRef;

        public ScreenStateReceiver(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                if (IntentChecker.matchesIntentExtended(intent) && StringDecoder.decode("").equals(SplashActivity.getSourceTag())) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        AppLog.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    AdManager.getInstance(context).getEventListener().sendObject(StringDecoder.decode(""), json);
                }
            }

        }
    }

}
