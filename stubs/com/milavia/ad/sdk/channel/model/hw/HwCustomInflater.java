// Stand-in for the Huawei channel module of the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.channel.model.hw;

import com.huawei.hms.ads.nativead.NativeView;
import com.milavia.ad.sdk.CustomInflater;

/** The app's layout for a Huawei native ad: it must be a NativeView. */
public interface HwCustomInflater extends CustomInflater {
    @Override
    NativeView inflate();
}
