package com.app.booster;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Every test class, in one fixed order. The hidden strings make many stores share one preference slot and a few
 * singletons outlive a test, so the order matters; surefire runs this suite alone so that it is the same on every
 * machine (a file system's own order differs).
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
        app.core.AppManagerActivityTest.class,
        app.core.BoostSettingActivityTest.class,
        app.core.AdGatedFragmentTest.class,
        app.core.AntivirusTest.class,
        app.core.LowBatteryDialogTest.class,
        app.core.LockScreenTest.class,
        app.core.PackageStoreTest.class,
        app.core.NotificationBarBindingTest.class,
        app.core.StringCacheTest.class,
        app.core.AdManagerTest.class,
        app.core.NotificationWhiteListActivityTest.class,
        app.core.ReactiveChainTest.class,
        app.core.WxCleanEngineTest.class,
        app.core.NetworkResultDetailTest.class,
        app.core.AdSplashTest.class,
        app.core.SecurityScanTest.class,
        app.core.LaunchTest.class,
        app.core.LockFlowTest.class,
        app.core.BroadcastRegistryTest.class,
        app.core.FrequencyControllerTest.class,
        app.core.CleanActivityTest.class,
        app.core.ConfigSyncTest.class,
        app.core.MemBoostActivityTest.class,
        app.core.LockRecordManagerTest.class,
        app.core.AdConfigParserTest.class,
        app.core.StatsPipelineTest.class,
        app.core.BatterySaverActivityTest.class,
        app.core.ShellPagesTest.class,
        app.core.BaiduPidLoaderCreatorTest.class,
        app.core.PictureBackupTest.class,
        app.core.NetworkTipTest.class,
        app.core.SecurityReporterTest.class,
        app.core.AdFlowTest.class,
        app.core.VideoTabTest.class,
        app.core.HttpDownloadTaskTest.class,
        app.core.JunkRegistryTest.class,
        app.core.SimilarImageActivityTest.class,
        app.core.NotificationManagerActivityTest.class,
        app.core.AdStatusManagerTest.class,
        app.core.InterstitialAdDialogTest.class,
        app.core.StorageManager2Test.class,
        app.core.PermissionRepairTest.class,
        app.core.CpuCoolActivityTest.class,
        app.core.LongFlowCleanTest.class,
        app.core.WhiteListActivityTest.class,
        app.core.WeChatCleanTest.class,
        app.core.BatteryMonitorTest.class,
        app.core.LockSettingsTest.class,
        app.core.AdShowHandlerTest.class,
        app.core.PeriodicTaskTest.class,
        app.core.ResultPageTest.class,
        app.core.RiskPolicyTest.class,
        app.core.SplashAdControllerTest.class,
        app.core.JunkCleanTest.class,
        app.core.LockPadTest.class,
        app.core.ShortVideoCleanTest.class,
        com.galtedor.adsdk.GaltedorAdsTest.class,
        com.app.booster.ui.wifi.speedtest.SpeedTestServiceTest.class,
        com.app.booster.bean.ProcFileTest.class,
        com.app.booster.app.BoostApplicationTest.class,
        com.app.booster.service.PushMessageTest.class,
        com.app.booster.service.NotificationMonitorTest.class,
        com.orange.apple.DuCandyCooProviderTest.class,
        com.milavia.ad.sdk.channel.model.mm.MmNativeVideoLayoutTest.class,
        com.milavia.ad.sdk.channel.loader.hw.HwLoadersTest.class
})
public class AllTestsInOrder {
}
