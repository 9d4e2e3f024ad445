package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.milavia.ad.sdk.FunNativeAd2;

/**
 * 自渲染原生广告的视图: 加载器把它交给广告SDK, 由渲染器放进广告容器
 */
public class AdViewWrapper {
    public final View view;

    public AdViewWrapper(View view) {
        this.view = view;
    }

    private static void place(ViewGroup container, View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * 自渲染: 把应用的广告视图放进容器, SDK 再把广告绑定到它上面
     */
    public static class NativeRenderer implements com.milavia.ad.sdk.CustomInflater {
        public final FunNativeAd2 nativeAd;
        public final Activity activity;
        public final ViewGroup container;
        public final AdViewWrapper adView;

        public NativeRenderer(FunNativeAd2 nativeAd, Activity activity, ViewGroup container, AdViewWrapper adView) {
            this.nativeAd = nativeAd;
            this.activity = activity;
            this.container = container;
            this.adView = adView;
        }

        @Override
        public ViewGroup inflate() {
            place(container, adView.view);
            return adView.view instanceof ViewGroup ? (ViewGroup) adView.view : container;
        }
    }

    /**
     * 模板渲染: 把SDK渲染好的广告视图放进容器
     */
    public static class ExpressRenderer implements com.milavia.ad.sdk.ExpressInflater {
        public final FunNativeAd2 nativeAd;
        public final ViewGroup container;

        public ExpressRenderer(FunNativeAd2 nativeAd, ViewGroup container) {
            this.nativeAd = nativeAd;
            this.container = container;
        }

        @Override
        public void inflate() {
            View view = nativeAd.getExpressView();
            if (view != null) {
                place(container, view);
            }
        }
    }
}
