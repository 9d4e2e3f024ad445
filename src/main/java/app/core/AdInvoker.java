package app.core;

import android.content.Context;

public class AdInvoker implements AdInvokerApi {
    private static final String TAG = "MimoAdInvoker";
    private static AdInvoker instance;
    
    private AdRequester requester;
    
    private AdInvoker() {
        this.requester = new AdRequester();
    }
    
    public static AdInvokerApi getInstance() {
        if (instance == null) {
            synchronized (AdInvoker.class) {
                if (instance == null) {
                    instance = new AdInvoker();
                }
            }
        }
        return instance;
    }
    
    @Override
    public void requestAd(AdRequest2 request) {
        AppLog.info(TAG, "startRequest");
        try {
            Context context = AppContext.getContext();
            if (!NetUtils.isNetworkAvailable(context)) {
                AppLog.warn(TAG, "network is not accessible");
                AdErrorResult error = new AdErrorResult();
                error.setMessage("no network");
                request.callback.onResult(error);
                return;
            }
            
            boolean isSpeedUp = NetUtils.isNetworkType(context, NetworkType.NETWORK_WIFI.getValue()) || NetUtils.isNetworkType(context, NetworkType.NETWORK_4G.getValue());
            if (!isSpeedUp) {
                AppLog.verbose(TAG, "slow network");
            }
            
            AppLog.info(TAG, "start real time request");
            requester.execute(request);
        }
        catch (Exception e) {
            AppLog.error(TAG, "getAdResponse exception:", e);
        }
    }
}
