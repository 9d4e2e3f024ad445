// Stand-in for the Baidu mobads SDK content feed (com.baidu.mobads.sdk.api; no registry serves it): called members only, no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** One item of the content feed (news, video or ad). */
public interface IBasicCPUData {
    boolean isNeedDownloadApp();
    boolean isTop();
    long getCtime();
    String getChannelId();
    String getChannelName();
    boolean isAutoplay();
    int getPlayCounts();
    int getDuration();
    String getDesc();
    String getIconUrl();
    String getUpdateTime();
    String getThumbUrl();
    int getThumbWidth();
    int getThumbHeight();
    List<String> getSmallImageUrls();
    List<String> getImageUrls();
    String getImage();
    String getTitle();
    String getLabel();
    double getScore();
    int getCommentCounts();
    int getActionType();
    int getAttribute();
    String getBrandName();
    JSONArray getDislikeReasons();
    int getStyleTypeCpu();
    int getPresentationType();
    String getVUrl();
    void markDislike(String[] strings);
    int getDownloadStatus();
    String getType();
    boolean isCanGoLp();
    void handleClick(View view, Object... object);
    void handleCreativeView(View view);
    void onImpression(View view);
    void setStatusListener(CpuNativeStatusCB cpuNativeStatusCB);
    void registerViewForInteraction(View view, List<View> list, List<View> list1, CpuNativeStatusCB cpuNativeStatusCB);
    int getAdWidth();
    int getAdHeight();
    long getHotId();
    String getHotWord();
    void handleDislikeClick(View view, int i);
    void clickHotItem(View view);
    String getContentClickUrl();
    JSONObject getExtra();
    String getAdLogoUrl();
    String getBaiduLogoUrl();
    String getAppPackageName();
    String getAppVersion();
    String getAppPrivacyUrl();
    String getAppPermissionUrl();
    String getAppPublisher();
    String getAuthor();
    void pauseAppDownload();

    /** Receives the item's status changes (download, landing page). */
    interface CpuNativeStatusCB {
    }
}
