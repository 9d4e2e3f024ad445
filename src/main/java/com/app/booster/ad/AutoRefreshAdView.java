package com.app.booster.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import app.core.AdManager3;

/**
 * The container of an ad shown through AdManager3: bound to a position and a scene, it holds the ad views and
 * counts the shows of its ad, which AdManager3 reports and refreshes within the view's bounds.
 */
public class AutoRefreshAdView extends FrameLayout {
    /** The shows counted in this view. */
    public int count;
    private int minCount = 1;
    private int maxCount = Integer.MAX_VALUE;
    private String positionId;
    private String scene;
    private String positionType;
    private IBasicCPUData cpuData;

    public AutoRefreshAdView(Context context) {
        super(context);
    }

    public AutoRefreshAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindPosition(String positionId, String scene) {
        this.positionId = positionId;
        this.scene = scene;
    }

    /** The group the ad SDK renders into. */
    public ViewGroup getAdGroup() {
        return this;
    }

    /** Lets go of what the shown ad handed the view (its content-feed data); the ad stays until the next one. */
    public void release() {
        cpuData = null;
    }

    public int getCount() {
        return count;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /** Requests the bound position's ad again. */
    public void refresh() {
        if (positionId != null) {
            AdManager3.getInstance().showAdSimple(getContext(), this, positionId, scene);
        }
    }

    /** The content-feed data of the ad shown. */
    public void setCpuData(IBasicCPUData cpuData) {
        this.cpuData = cpuData;
    }

    public void markShown() {
        count++;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getStatus() {
        return positionType;
    }
}
