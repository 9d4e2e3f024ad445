package app.core;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/** The data of a native ad shown in an AutoRefreshAdView, with its position and show count. */
public abstract class ViewAdData implements IBasicCPUData {
    public String position;
    public int shownCount;
    public boolean reported;
}
