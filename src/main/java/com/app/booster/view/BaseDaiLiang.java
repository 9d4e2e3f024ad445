package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AdConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.ApiClient;
import app.core.StringDecoder;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.core.Analytics2;
import app.core.AdPolicy;

public class BaseDaiLiang extends ConstraintLayout {
    private static final String TAG = BaseDaiLiang.class.getSimpleName();

    public BaseDaiLiang(@NonNull Context context) {
        super(context);
    }

    public BaseDaiLiang(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDaiLiang(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onItemLoaded(AdConfig.AdItem adItem) {
    }

    public void fetchAndShow() {

        ApiClient.getInstance().getApiService().getAdConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdConfig>() {
            @Override
            public void accept(AdConfig adConfig) throws Exception {
                Analytics2.logEvent(StringDecoder.decode(""), adConfig.getItems().get(0));
                Analytics2.logEvent(adConfig.getItems().get(0).getId() + StringDecoder.decode(""), adConfig.getItems().get(0));
                onItemLoaded(adConfig.getItems().get(0));
                AdPolicy.setCachedStatus(adConfig);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    public void showCachedOrFetch() {
        AdConfig cached = AdPolicy.getCachedStatus();
        if ((cached == null) || (cached.getItems().size() - 1 < cached.getIndex())) {
            fetchAndShow();
        } else {
            Analytics2.logEvent(StringDecoder.decode(""), cached.getItems().get(cached.getIndex()));
            Analytics2.logEvent(cached.getItems().get(cached.getIndex()).getId() + StringDecoder.decode(""), cached.getItems().get(cached.getIndex()));
            onItemLoaded(cached.getItems().get(cached.getIndex()));
            AdPolicy.setCachedStatus(cached);
        }
    }
}
