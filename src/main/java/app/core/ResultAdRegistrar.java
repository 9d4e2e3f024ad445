package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ResultAdRegistrar {
    private static final String TAG = StringDecoder.decode("");

    public static void registerCallback(Context ctx) {
        AdManager2.getInstance().setCallback(ctx, new AdManager2.AdCallback() {
            private AutoRefreshAdView adView;

            @Override
            public Fragment createResultFragment(boolean withDevice, String title, String subTitle, String id, int type) {
                return ResultFragment.newInstance(false, false, true, true, title, subTitle, ctx.getResources().getString(R.string.clean_reesult_tip), StringDecoder.decode(withDevice ? "" : ""), withDevice ? R.drawable.ic_wx_clean_result : R.drawable.ic_short_video_clean_result, id, type);
            }

            @Override
            public Fragment createCompletelyFragment(boolean withDevice, String id, int type) {
                return ResultFragment.newInstance(false, false, true, true, ctx.getResources().getString(R.string.clean_result_text_phone_completely), null, ctx.getResources().getString(R.string.try_other_special_function), StringDecoder.decode(withDevice ? "" : ""), withDevice ? R.drawable.ic_wx_clean_result : R.drawable.ic_short_video_clean_result, id, type);
            }

            @Override
            public boolean shouldShowRating() {
                return AppPrefs2.getInstance().isRatingDone();
            }

            @Override
            public void setRatingDone(boolean done) {
                AppPrefs2.getInstance().setRatingDone(done);
            }

            @Override
            public void showInlineAd(@NonNull Activity ctx, String slotId, boolean isWx, ViewGroup container, @Nullable View.OnClickListener refreshListener) {
                if (BoostApplication.isAdRestricted()) {
                    AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + slotId);
                    if (container == null) {
                        if (!AdConfig2.getCurrent().getPosition().equals(slotId)) {
                            return;
                        }
                        String slot = BoostApplication.isAdRestricted() ? slotId : "";
                        AdManager3.getInstance().preloadAd(ctx, slot, null, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), false);
                        return;
                    }
                    if (adView != null) {
                        ViewGroup parent = (ViewGroup) adView.getParent();
                        if (parent != null) {
                            parent.removeView(adView);
                        }
                        if (container.getChildCount() > 0)
                            container.removeAllViews();
                        container.addView(adView);
                        if (StringDecoder.decode("").equals(slotId)) {
                            AdManager3.getInstance().showAdSimple(ctx, adView, slotId, isWx ? StringDecoder.decode("") : StringDecoder.decode(""));
                        } else if (StringDecoder.decode("").equals(slotId)) {
                            AdManager3.getInstance().showAdSimple(ctx, adView, slotId, isWx ? StringDecoder.decode("") : StringDecoder.decode(""));
                        }
                    } else {
                        adView = new AutoRefreshAdView(ctx);
                        if (container.getChildCount() > 0)
                            container.removeAllViews();
                        container.addView(adView);
                        if (StringDecoder.decode("").equals(slotId)) {
                            AdManager3.getInstance().preloadAd(ctx, slotId, adView, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), false);
                        } else if (StringDecoder.decode("").equals(slotId)) {
                            AdManager3.getInstance().preloadAd(ctx, slotId, adView, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), false);
                        }
                    }
                }
            }

            @Override
            public void showNativeAd(@NonNull Activity ctx, ViewGroup container, String slotId, String type) {
                if (BoostApplication.isAdRestricted()) {
                    if (ctx != null && !ctx.isFinishing() && !ctx.isDestroyed()) {
                        if (container == null) return;

                        int viewWidth = StringDecoder.decode("").equals(type)
                                ? ScreenUtils2.getScreenWidth()
                                : (StringDecoder.decode("").equals(type)
                                ? (int) (ScreenUtils2.getScreenWidth() * 0.85)
                                : container.getWidth());
                        FLAdLoader loader = new FLAdLoader.Builder(ctx).setExpressHeight(viewWidth).setSlotId(slotId).setPlacement(type).setSource((String) container.getTag()).build();
                        loader.setCallback(new AdEventAdapter() {
                            private final AtomicBoolean isLoaded = new AtomicBoolean(false);

                            @Override
                            public void onLoadError(AdError error) {
                                super.onLoadError(error);
                                if (!isLoaded.get()) {
                                    isLoaded.set(true);
                                }
                            }
                        });
                        loader.showRefreshingAd(ctx, container, () -> {
                            return new AdViewWrapper(new ResultNativeAdView(ctx));
                        }, RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK));
                    }
                }
            }

            @Override
            public int getPolicyLevel(String pos) {
                if (AdConfig2.AdPlacementMap.containsKey(pos)) {
                    return RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK).priorityValue;
                }
                return 1;
            }

            @Override
            public void preloadAd(@NonNull Activity ctx, String pos, boolean isWx) {
                if (BoostApplication.isAdRestricted()) {
                    AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + pos);
                    if (StringDecoder.decode("").equals(pos)) {
                        adView = new AutoRefreshAdView(ctx);
                        AdManager3.getInstance().preloadAd(ctx, pos, adView, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), true);
                    } else if (StringDecoder.decode("").equals(pos)) {
                        adView = new AutoRefreshAdView(ctx);
                        AdManager3.getInstance().preloadAd(ctx, pos, adView, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), true);
                    } else if (AdConfig2.getCurrent().getPosition().equals(pos)) {
                        String slot = BoostApplication.isAdRestricted() ? pos : "";
                        AdManager3.getInstance().preloadAd(ctx, slot, null, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), true);
                    } else {
                        AdManager3.getInstance().preloadAd(ctx, pos, null, StringDecoder.decode(""), true);
                    }
                }
            }

            @Override
            public boolean isResultVisible(Fragment fragment) {
                if (fragment != null && fragment instanceof ResultFragment) {
                    return ((ResultFragment) fragment).handleBackPressed();
                }
                return false;
            }

            @Override
            public void showFullAd(@NonNull Activity ctx, String slotId, boolean isWx) {
                if (BoostApplication.isAdRestricted()) {
                    AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + slotId);
                    AdManager3.getInstance().showAdWithCallback(ctx, null, slotId, isWx ? StringDecoder.decode("") : StringDecoder.decode(""), null);
                } else if (AdConfig2.getCurrent().getPosition().equals(slotId)) {
                    AdManager3.getInstance().showAdWithCallback(ctx, null, "", isWx ? StringDecoder.decode("") : StringDecoder.decode(""), null);
                }
            }

            @Override
            public void releaseAll() {
                AdManager3.getInstance().destroyAd2(StringDecoder.decode(""));
                AdManager3.getInstance().destroyAd2(AdConfig2.getCurrent().getPosition());
                adView = null;
            }

            @Override
            public AdConfig getAdConfig() {
                AdConfig config = new AdConfig();
                config.key = StringDecoder.decode("");
                config.type = StringDecoder.decode("");
                config.position = AdConfig2.getCurrent().getPosition();
                config.tag = StringDecoder.decode("");
                return config;
            }

            @Override
            public void onEvent(String event, JSONObject params) {
                Analytics2.getInstance(ctx).sendJsonEvent(event, params);
                if (StringDecoder.decode("").equals(event)) {
                    String firstValue = params.optString(StringDecoder.decode(""));
                    String secondValue = params.optString(StringDecoder.decode(""));
                    if (StringDecoder.decode("").equals(firstValue)) {
                        if (StringDecoder.decode("").equals(secondValue)) {
                            Analytics.getInstance().logEvent(StringDecoder.decode(""));
                        } else if (StringDecoder.decode("").equals(secondValue)) {
                            Analytics.getInstance().logEvent(StringDecoder.decode(""));
                        }
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }
}
