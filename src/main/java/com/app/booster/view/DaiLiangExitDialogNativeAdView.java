package com.app.booster.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.app.booster.R;

import app.core.AdConfig;
import app.core.ImageLoader;

/** The exit dialog's own promoted card, shown in the ad place once the exit ad is closed. */
public class DaiLiangExitDialogNativeAdView extends BaseDaiLiang {

    public DaiLiangExitDialogNativeAdView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.exit_dialog_promo_view, this, true);
        showCachedOrFetch();
    }

    @Override
    public void onItemLoaded(AdConfig.AdItem adItem) {
        ((android.widget.TextView) findViewById(R.id.promo_name)).setText(adItem.getName());
        ImageLoader.with(this).load(adItem.getImageUrl()).into((android.widget.ImageView) findViewById(R.id.promo_image));
    }
}
