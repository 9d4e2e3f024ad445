package com.galtedor.adsdk.video;

import android.content.Context;

import app.core.FullVideoAdImpl;

public class FullVideoAd {
	public static final String TAG = "FullVideoAd";

	private FullVideoAdImpl fullVideoAdImpl;

	public void setMute(boolean isMute) {
		if (this.fullVideoAdImpl != null) {
			this.fullVideoAdImpl.setMute(isMute);
		}
	}

	public FullVideoAd(Context context, String appId, String slotId, int orientation, FullVideoListener fullVideoListener) {
		if (appId == null || appId.length() == 0 || slotId == null || slotId.length() == 0) {
			return;
		}
		this.fullVideoAdImpl = new FullVideoAdImpl(context, appId, slotId, orientation, fullVideoListener);
	}

	public void loadAd() {
		this.fullVideoAdImpl.loadAd();
	}

	public void showAd(Context context) {
		this.fullVideoAdImpl.show(context);
	}

	public interface FullVideoListener {
		void onADCached();

		void onADShow();

		void onADClose();

		void onADClick();

		void onADError(int i);

		void onVideoComplete();

		void onSkipped();
	}

	public static final int VERTICAL = 1;
	public static final int HORIZONTAL = 2;
}
