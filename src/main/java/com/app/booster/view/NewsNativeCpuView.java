package com.app.booster.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.core.ImageQuery;
import app.core.StringDecoder;
import app.core.TimeUtils;

public class NewsNativeCpuView extends NativeCPUView {

    public final static String sourceTag = StringDecoder.decode("");

    public NewsNativeCpuView(Context context) {
        super(context);
    }

    public NewsNativeCpuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsNativeCpuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void refreshViews(ImageQuery imageQuery) {
        if (imageQuery != null) {
            final boolean contentBrand = StringDecoder.decode("").equalsIgnoreCase(contentType);
            final boolean contentVideo = StringDecoder.decode("").equalsIgnoreCase(contentType);
            bindImage(titleView, imageQuery, title, 1);
            videoPlayIcon.setVisibility(contentVideo ? VISIBLE : GONE);

            bindImage(bottomFirstView, imageQuery, sourceName, 1);
            bindImage(bottomSecondView, imageQuery, detailInfo, 1);
            if (!TextUtils.isEmpty(secondImageUrl) && !TextUtils.isEmpty(thirdImageUrl)) {
                bindImage(leftImage, imageQuery, firstImageUrl, 2);
                bindImage(midImage, imageQuery, secondImageUrl, 2);
                bindImage(rightImage, imageQuery, thirdImageUrl, 2);
                bigImage.setVisibility(GONE);
                newLayout.setVisibility(GONE);
            } else {
                oldVideoPlayIcon.setVisibility(GONE);
                bigImage.setVisibility(GONE);
                titleView.setVisibility(GONE);
                newLayout.setVisibility(VISIBLE);
                bindImage(titleNewView, imageQuery, title, 1);
                bindImage(bottomFirstNewView, imageQuery, sourceName, 1);
                bindImage(bottomSecondNewView, imageQuery, detailInfo, 1);
                bottomLayout.setVisibility(GONE);
                bottomFirstView.setVisibility(GONE);
                bottomSecondView.setVisibility(GONE);
                threeImageLayout.setVisibility(GONE);
                leftImage.setVisibility(View.GONE);
                midImage.setVisibility(View.GONE);
                rightImage.setVisibility(View.GONE);
                if (contentVideo) {
                    bindImage(bigPicImage, imageQuery, firstImageUrl, 2);
                    countCard.setVisibility(VISIBLE);
                    videoCountView.setText(TimeUtils.formatDuration(videoDuration));
                } else {
                    bindImage(bigPicImage, imageQuery, firstImageUrl, 2);
                }
            }
        }
    }
}
