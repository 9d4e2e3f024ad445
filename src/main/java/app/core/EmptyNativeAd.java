package app.core;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmptyNativeAd extends ViewAdData {
    public static final String TYPE = StringDecoder.decode("");

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getAdLogoUrl() {
        return null;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public List<String> getSmallImageUrls() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public int getThumbWidth() {
        return 0;
    }

    @Override
    public int getThumbHeight() {
        return 0;
    }

    @Override
    public int getActionType() {
        return 0;
    }

    @Override
    public int getPresentationType() {
        return 0;
    }

    @Override
    public String getVUrl() {
        return null;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public String getUpdateTime() {
        return null;
    }

    @Override
    public int getDownloadStatus() {
        return 0;
    }

    @Override
    public int getCommentCounts() {
        return 0;
    }

    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public String getAppPackageName() {
        return null;
    }

    @Override
    public int getAdHeight() {
        return 0;
    }

    @Override
    public int getAdWidth() {
        return 0;
    }

    @Override
    public JSONArray getDislikeReasons() {
        return null;
    }

    @Override
    public void markDislike(String[] reasons) {
    }

    @Override
    public boolean isTop() {
        return false;
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public String getChannelName() {
        return null;
    }

    @Override
    public JSONObject getExtra() {
        return null;
    }

    @Override
    public void onImpression(View view) {
    }

    @Override
    public long getCtime() {
        return 0;
    }

    @Override
    public boolean isAutoplay() {
        return false;
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public double getScore() {
        return 0;
    }

    @Override
    public int getAttribute() {
        return 0;
    }

    @Override
    public int getStyleTypeCpu() {
        return 0;
    }

    @Override
    public boolean isCanGoLp() {
        return false;
    }

    @Override
    public void handleClick(View view, Object... object) {
    }

    @Override
    public void handleCreativeView(View view) {
    }

    @Override
    public void setStatusListener(IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB) {
    }

    @Override
    public void registerViewForInteraction(View view, List<View> list, List<View> list1, IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB) {
    }

    @Override
    public long getHotId() {
        return 0;
    }

    @Override
    public String getHotWord() {
        return null;
    }

    @Override
    public void handleDislikeClick(View view, int i) {
    }

    @Override
    public void clickHotItem(View view) {
    }

    @Override
    public String getContentClickUrl() {
        return null;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getAppPrivacyUrl() {
        return null;
    }

    @Override
    public String getAppPermissionUrl() {
        return null;
    }

    @Override
    public String getAppPublisher() {
        return null;
    }

    @Override
    public void pauseAppDownload() {
    }
}
