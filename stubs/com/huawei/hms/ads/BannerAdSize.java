// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(360, 57);

    public final int widthDp;
    public final int heightDp;

    public BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
