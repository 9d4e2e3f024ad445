package com.galtedor.adsdk.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.BannerAdImpl;

public class BannerAdView extends FrameLayout {

	private BannerAdImpl bannerAdImpl;

	public BannerAdView(Context context, String appId, String slotId, int width, int height, BannerAdListener listener) {
		super(context);
		this.bannerAdImpl = new BannerAdImpl(this, context, appId, slotId, width, height, listener);
	}

	public void loadAd() {
		this.bannerAdImpl.loadAd();
	}

	public void destroy() {
		this.bannerAdImpl.destroy();
	}

	public void setBannerBackground(boolean transparent) {
		this.bannerAdImpl.setBackground(transparent);
	}

	public interface BannerAdListener {
		void onADReceive();

		void onADClicked();

		void onADError(int cause);
	}

	public static final int AUTO_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;

	public static final int FULL_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
}
