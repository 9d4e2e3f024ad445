package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of screens that may give their layout through a hook: when {@link #getLayoutId()} (or
 * {@link #getLayoutResId()}) names one, onCreate sets it and runs the init hooks; screens that set their own
 * content override none of them.
 */
public class BaseActivity2 extends AppCompatActivity {

    public long resultTime;
    public long resultShownTime;
    private android.widget.FrameLayout listAdHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutId() != 0 ? getLayoutId() : getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
            initView();
            initViews();
            initData();
            requestPermissionsDelayed();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void markScanFinished() {
    }

    public void requestPermissionsDelayed() {
    }

    // ad helpers of the WeChat and short-video clean screens, through the app's AdManager2.AdCallback

    public void loadAdSlot(String adId, boolean isWx) {
        AdManager2.getInstance().getAdCallback().preloadAd(this, adId, isWx);
    }

    public void loadBannerAd(String adId, boolean isWx) {
        AdManager2.getInstance().getAdCallback().preloadAd(this, adId, isWx);
    }

    public void loadNativeAd(android.view.ViewGroup container, String adId, boolean isWx) {
        AdManager2.getInstance().getAdCallback().showInlineAd(this, adId, isWx, adContainerOf(container), null);
    }

    public void loadNativeAdWithTag(android.view.ViewGroup container, String adId, String tag) {
        AdManager2.getInstance().getAdCallback().showNativeAd(this, adContainerOf(container), adId, tag);
    }

    /** A list holds no views of its own: its ad goes in a header of the list, which carries the list's tag. */
    private android.view.ViewGroup adContainerOf(android.view.ViewGroup container) {
        if (!(container instanceof android.widget.ListView)) {
            return container;
        }
        if (listAdHeader == null) {
            listAdHeader = new android.widget.FrameLayout(this);
            ((android.widget.ListView) container).addHeaderView(listAdHeader, null, false);
        }
        listAdHeader.setTag(container.getTag());
        return listAdHeader;
    }
}
