package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class ScanResultActivity extends CleanConfirmActivity {
    private static final String TAG = ScanResultActivity.class.getSimpleName();
    private static final long MAX_SIZE = 500 * 1024L;    // 500KB
    private static final long MIN_SIZE = 10 * 1024L;    // 10KB
    private boolean reported = false;
    private String cachedSessionId;

    public static boolean isVisible = false;

    @Override
    public boolean isAdAllowed() {
        return true;
    }

    @Override
    public void showAd() {

    }

    @Override
    public String getPlacementKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public void finish() {
        super.finish();
        OrderStatusReceiver.lastCheckTime = System.currentTimeMillis();
    }

    @Override
    public Fragment createFragment() {
        return UnlockFragment.newInstance(getSubtitle(), showAdFirst);
    }

    @Override
    public String getFallbackPlacement() {
        return AdManager.getInstance(getApplication()).getConfig().placementId;
    }

    @Override
    public String getSubtitle() {
        if (cachedSessionId == null) {
            cachedSessionId = MemoryUtils.randomSizeText(MAX_SIZE, MIN_SIZE);
        }
        return cachedSessionId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isVisible = true;
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityReflectUtil.applyTransitionCompat(this);
        }
        EventReporter2.reportSingleValue(StringDecoder.decode(""));
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ScanResultActivity.this.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                if (showAdFirst) {
                    requestShowAdDelayed(closeDelay);
                } else {
                    requestShowFragmentDelayed(closeDelay);
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        isVisible = false;
        EventReporter2.reportStatus(StringDecoder.decode(""));
        showAd();
        AdManager.getInstance(this).getCache().remove(AdManager.getInstance(this).getConfig().placementId);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!reported) {
            EventReporter2.reportEventFlag(StringDecoder.decode(""), entryFlag);
            reported = true;
        }
    }
}
