package com.galtedor.adsdk.content;

import android.content.Context;

import app.core.ContentPage;
import app.core.ContentAdImpl;

public class ContentAd {
	public static final String TAG = "ContentAd";

	private ContentAdImpl contentAdImpl;

	public ContentAd(Context context, String appId, String slotId, ContentListener contentListener) {
		if (appId == null || appId.length() == 0 || slotId == null || slotId.length() == 0) {
			return;
		}
		this.contentAdImpl = new ContentAdImpl(context, appId, slotId, contentListener);
	}

	public void loadAd() {
		this.contentAdImpl.loadAd();
	}

	public interface ContentListener {
		void onPageLoaded(ContentPage contentPage);

		void onADError(int i);

		void onPageResume(String str, int i, int i2);

		void onPageEnter(String str, int i, int i2);

		void onPageLeave(String str, int i, int i2);

		void onPagePause(String str, int i, int i2);

		void onVideoPlayStart(String str, int i, int i2);

		void onVideoPlayCompleted(String str, int i, int i2);

		void onVideoPlayError(String str, int i, int i2);

		void onVideoPlayPaused(String str, int i, int i2);

		void onVideoPlayResume(String str, int i, int i2);
	}
}
