package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.xyz.dom.activity.DDCFlowStartActivity;
import com.xyz.dom.activity.DDCOrderLBFActivity;

public class DdcFlowTask extends BaseAdHandler {
    private boolean isBatteryLow(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(StringDecoder.decode(""));
        int batLevelPercentage = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        String adPage = PageKeys.checkPreloadAllowed(context);
        return batLevelPercentage <= 50 && StringDecoder.decode("").equals(adPage);
    }

    @Override
    public boolean shouldRun() {
        placement = StringDecoder.decode("");
        return isBatteryLow(context);
    }

    @NonNull
    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public void execute() {
        EventReporter.reportShowE(placement, false);
        AdManager adManager = AdManager.getInstance(context);
        boolean isAllowPrimary = AppSettings.getInstance()
            .getAdMode() == 1;
        AdRequestParams params = adManager.getParams();
        Pair<String, Integer> adSource = AppSettings.resolvePair(
            placement,
            adManager.getParams().defaultAccount,
            adManager.getParams().defaultOption);
        String accountId = adSource.first;
        boolean isCurAd = !TextUtils.equals(
            adSource.first,
            adManager.getParams().defaultAccount);
        boolean loadWaterFall = adSource.second == 2;
        String remoteConfig =
            adManager.isPrefetchReady() && !loadWaterFall ? "" : isAllowPrimary
                ? params.primaryAccount : params.fallbackAccount;
        Bundle bundle = new Bundle();
        bundle.putBoolean(
            StringDecoder.decode(""),
            isCurAd);
        bundle.putBoolean(
            StringDecoder.decode(""),
            loadWaterFall);
        AdRequest request = new AdRequest(
            context,
            accountId,
            placement,
            bundle,
            remoteConfig,
            isAllowPrimary);
        AdShowHandler handler = new AdShowHandler(request, successHandler, listener);
        // 加载广告
        handler.load(isCurAd);
    }

    @Override
    public void onResult(AdRequest request) {
        finish();
    }

    @Override
    public void launchActivity(AdRequest request) {
        AdManager manager = AdManager.getInstance(context);
        Bundle bundle = request.getBundle();
        Class<?> cls;
        boolean loadWaterFall = bundle.getBoolean(StringDecoder.decode(
            ""));
        if (loadWaterFall) {
            cls = DDCFlowStartActivity.class;
        } else {
            cls = DDCOrderLBFActivity.class;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtra(
            StringDecoder.decode(""),
            placement);
        intent.putExtras(bundle);
        manager.getLoader().launchActivity(context, cls, intent);
    }
}
