package com.app.booster.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;

import app.core.AdConfig;
import app.core.ImageLoader;

/** The result page's own promoted card, shown in the ad place when no ad could be loaded. */
public class DLHotNewsResultNativeAdView extends BaseDaiLiang {

    public DLHotNewsResultNativeAdView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.hot_news_promo_view, this, true);
        showCachedOrFetch();
    }

    @Override
    public void onItemLoaded(AdConfig.AdItem adItem) {
        ((TextView) findViewById(R.id.promo_name)).setText(adItem.getName());
        ImageLoader.with(this).load(adItem.getImageUrl()).into((ImageView) findViewById(R.id.promo_image));
    }
}
