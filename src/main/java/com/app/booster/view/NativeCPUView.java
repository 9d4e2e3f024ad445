package com.app.booster.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.app.booster.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.core.ImageQuery;
import app.core.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NativeCPUView extends RelativeLayout {

    private static final long SECONDS_PER_YEAR = 365 * 24 * 60 * 60;
    private static final long SECONDS_PER_MONTH = 30 * 24 * 60 * 60;
    private static final long SECONDS_PER_DAY = 24 * 60 * 60;
    private static final long SECONDS_PER_HOUR = 60 * 60;
    private static final long SECONDS_PER_MINUTE = 60;

    public Context context;
    public View rootView;
    public TextView titleView;
    public ImageView leftImage;
    public ImageView midImage;
    public ImageView rightImage;
    public TextView bottomFirstView;
    public TextView bottomSecondView;
    public ImageView extraImage;
    public LinearLayout threeImageLayout;
    public ImageView bigImage;
    public RelativeLayout bottomLayout;
    public RelativeLayout newLayout;
    public View dividerView;
    public ConstraintLayout bigImageLayout;
    public TextView bottomFirstNewView;
    public TextView bottomSecondNewView;
    public ImageView bigPicImage;
    public TextView titleNewView;
    public TextView videoCountView;
    public CardView countCard;
    public ImageView oldVideoPlayIcon;
    public ImageView videoPlayIcon;

    public IBasicCPUData cpuData;
    public String contentType;
    public String title;
    public String detailInfo;
    public String sourceName;
    public int videoDuration;
    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;


    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeCPUView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private String formatCount(int count) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        if (count < 0) {
            builder.append(0);
        } else if (count < 10000) {
            builder.append(count);
        } else {
            int wan = count / 10000;
            builder.append(wan);
            int left = count % 10000;
            if (left > 0) {
                builder.append(StringDecoder.decode(""));
                builder.append(left / 1000);
            }
            builder.append(StringDecoder.decode(""));
        }
        return builder.toString();
    }

    private String formatRelativeTime(String sourceTime) {
        String result = sourceTime;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
            Date curTime = sdf.parse(sourceTime);
            if (curTime != null) {
                long now = System.currentTimeMillis();
                if (now < curTime.getTime()) {
                    return result;
                }

                long sec = (now - curTime.getTime()) / 1000;

                if (sec < SECONDS_PER_MINUTE) {
                    return StringDecoder.decode("");
                } else if (sec < SECONDS_PER_HOUR) {
                    return ((int)(sec / SECONDS_PER_MINUTE)) + StringDecoder.decode("");
                } else if (sec < SECONDS_PER_DAY) {
                    return ((int)(sec / SECONDS_PER_HOUR)) + StringDecoder.decode("");
                } else if (sec < SECONDS_PER_MONTH) {
                    return ((int)(sec / SECONDS_PER_DAY)) + StringDecoder.decode("");
                } else if (sec < SECONDS_PER_YEAR) {
                    return ((int)(sec / SECONDS_PER_MONTH)) + StringDecoder.decode("");
                } else {
                    return ((int)(sec / SECONDS_PER_YEAR)) + StringDecoder.decode("");
                }
            }
        } catch (Throwable ex) {
            // do nothing!
        }

        return result;
    }

    private void initViews(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(StringDecoder.decode(""));
        rootView = inflater.inflate(R.layout.news_item_layout, this, true);
        titleView = (TextView)rootView.findViewById(R.id.top_text_view);
        leftImage = (ImageView)rootView.findViewById(R.id.image_left);
        midImage = (ImageView)rootView.findViewById(R.id.image_mid);
        rightImage = (ImageView)rootView.findViewById(R.id.image_right);
        videoPlayIcon = (ImageView)rootView.findViewById(R.id.video_play);
        bottomFirstView = (TextView)rootView.findViewById(R.id.bottom_first_text);
        bottomSecondView = (TextView)rootView.findViewById(R.id.bottom_second_text);
        threeImageLayout = (LinearLayout)rootView.findViewById(R.id.ll_three_image);
        bottomLayout = (RelativeLayout)rootView.findViewById(R.id.rl_bottom);
        bigImage = (ImageView)rootView.findViewById(R.id.image_big);
        oldVideoPlayIcon = (ImageView)rootView.findViewById(R.id.video_play_old);
        dividerView = rootView.findViewById(R.id.v_line);
        newLayout = (RelativeLayout)rootView.findViewById(R.id.rl_new);
        bigImageLayout = (ConstraintLayout)rootView.findViewById(R.id.rl_big_image);
        bottomFirstNewView = (TextView)rootView.findViewById(R.id.bottom_first_text_new);
        bottomSecondNewView = (TextView)rootView.findViewById(R.id.bottom_second_text_new);
        bigPicImage = (ImageView)rootView.findViewById(R.id.image_big_pic);
        titleNewView = (TextView)rootView.findViewById(R.id.top_text_view_new);
        videoCountView = (TextView)rootView.findViewById(R.id.tx_video_count);
        countCard = (CardView)rootView.findViewById(R.id.cv_count);
    }

    private void loadImageUrls(IBasicCPUData data) {
        List<String> datalist = data.getImageUrls();
        List<String> list = data.getSmallImageUrls();
        if (list != null && list.size() > 2) {
            firstImageUrl = list.get(0);
            secondImageUrl = list.get(1);
            thirdImageUrl = list.get(2);
        } else {
            if (datalist != null && datalist.size() > 0) {
                firstImageUrl = datalist.get(0);
            } else {
                firstImageUrl = data.getThumbUrl();
            }
            secondImageUrl = "";
            thirdImageUrl = "";
        }
    }

    public void bindImage(View image, ImageQuery imageQuery, String url, int imageType) {
        if (TextUtils.isEmpty(url)) {
            if (image instanceof ImageView) {
                ((ImageView) image).setImageResource(R.drawable.image_placeholder);
            } else {
                image.setVisibility(GONE);
            }
        } else {
            image.setVisibility(VISIBLE);
            if (imageType == 1) {
                imageQuery.id(image).text(url);
            } else if (imageType == 2){
                if (image instanceof ImageView) {
                    if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                        RequestOptions options = new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(12));
                        Glide.with(image)
                                .load(url)
                                .apply(options)
                                .into((ImageView) image);
                    }
                } else {
                    imageQuery.id(image).image(url, false, true, 0, 0, new BitmapAjaxCallback() {
                        @Override
                        public void callback(String arg0, ImageView iv, Bitmap bm, AjaxStatus status) {
                            if (iv.getVisibility() == VISIBLE) {
                                iv.setImageBitmap(bm);
                            }
                        }
                    });
                }
            }
        }
    }

    public void refreshViews(ImageQuery imageQuery) {
        if (imageQuery != null) {
            final boolean contentBrand = StringDecoder.decode("").equalsIgnoreCase(contentType);
            final boolean contentVideo = StringDecoder.decode("").equalsIgnoreCase(contentType);
            bindImage(titleView, imageQuery, title, 1);
            dividerView.setVisibility(GONE);
            if (!TextUtils.isEmpty(secondImageUrl) && !TextUtils.isEmpty(thirdImageUrl)) {
                bindImage(leftImage, imageQuery, firstImageUrl, 2);
                bindImage(midImage, imageQuery, secondImageUrl, 2);
                bindImage(rightImage, imageQuery, thirdImageUrl, 2);
                bigImage.setVisibility(GONE);
                newLayout.setVisibility(GONE);
            } else {
                bindImage(bigImage, imageQuery, firstImageUrl, 2);
                leftImage.setVisibility(View.GONE);
                midImage.setVisibility(View.GONE);
                rightImage.setVisibility(View.GONE);
            }
            oldVideoPlayIcon.setVisibility(contentVideo ? VISIBLE : GONE);
            bindImage(bottomFirstView, imageQuery, sourceName, 1);
            bindImage(bottomSecondView, imageQuery, detailInfo, 1);
        }
    }

    public void handleCpuClick() {
        if (cpuData != null) {
            cpuData.handleClick(this);
        }
    }

    public void bindData(IBasicCPUData data, ImageQuery imageQuery) {
        if (data != null) {
            this.cpuData = data;
            contentType = data.getType();
            title = data.getTitle();
            loadImageUrls(data);
            final boolean contentBrand = StringDecoder.decode("").equalsIgnoreCase(contentType);
            final boolean contentNews = StringDecoder.decode("").equalsIgnoreCase(contentType);
            final boolean contentJoke = StringDecoder.decode("").equalsIgnoreCase(contentType);
            final boolean contentVideo = StringDecoder.decode("").equalsIgnoreCase(contentType);
            if (contentBrand) {
                sourceName = data.getBrandName();
                if (TextUtils.isEmpty(sourceName)) {
                    sourceName = StringDecoder.decode("");
                }
                detailInfo = StringDecoder.decode("");
            } else if (contentNews || contentJoke) {
                sourceName = data.getAuthor();
                detailInfo = formatRelativeTime(data.getUpdateTime());
            } else if (contentVideo) {
                videoDuration = data.getDuration();
                sourceName = data.getAuthor();
                detailInfo = formatCount(data.getPlayCounts());
            }

            refreshViews(imageQuery);
        }
    }
}
