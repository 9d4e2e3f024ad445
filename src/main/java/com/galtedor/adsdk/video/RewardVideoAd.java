package com.galtedor.adsdk.video;

/**
 * galtedor 激励视频广告 (MhRewardAdRipper 读取其广告素材)
 */
public class RewardVideoAd {
}
