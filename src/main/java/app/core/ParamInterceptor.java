package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.app.booster.app.BoostApplication;
import com.umeng.commonsdk.statistics.common.HelperUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamInterceptor implements Interceptor {

    private final String signSalt = StringDecoder.decode("");
    private int screenWidth = ScreenUtils2.getScreenWidth();
    private int screenHeight = ScreenUtils2.getScreenHeight();
    private String channel = DeviceInfo.getNetworkOperator2(BoostApplication.getInstance());

    private String getLanguage2() {
        String language = Locale.getDefault().getLanguage();
        return TextUtils.isEmpty(language) ? StringDecoder.decode("") : language;
    }

    private String getCountry2() {
        String country = Locale.getDefault().getCountry();
        return TextUtils.isEmpty(country) ? StringDecoder.decode("") : country;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        if (TextUtils.isEmpty(originalRequest.header(StringDecoder.decode("")))) {
            return chain.proceed(originalRequest.newBuilder().build());
        }

        Context context = BoostApplication.getInstance().getApplicationContext();
        String time = System.currentTimeMillis() + "";
        HttpUrl.Builder builder = originalRequest.url().newBuilder();

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        String deviceId = AppActions.getDeviceId(context);
        String versionName = StringDecoder.decode("");
        String channelId = StringDecoder.decode("");
        String language = getLanguage2();

        builder.addQueryParameter(StringDecoder.decode(""), String.valueOf(screenWidth));
        builder.addQueryParameter(StringDecoder.decode(""), String.valueOf(screenHeight));
        builder.addQueryParameter(StringDecoder.decode(""), Build.MODEL);
        builder.addQueryParameter(StringDecoder.decode(""), Build.MANUFACTURER);
        builder.addQueryParameter(StringDecoder.decode(""), String.valueOf(dm.densityDpi));
        builder.addQueryParameter(StringDecoder.decode(""), versionName);
        builder.addQueryParameter(StringDecoder.decode(""), String.valueOf(100140));
        builder.addQueryParameter(StringDecoder.decode(""), channelId);
        builder.addQueryParameter(StringDecoder.decode(""), "");
        builder.addQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.addQueryParameter(StringDecoder.decode(""), language);
        builder.addQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.addQueryParameter(StringDecoder.decode(""),
                TextUtils.isEmpty(channel) ? StringDecoder.decode("") : channel);
        builder.addQueryParameter(StringDecoder.decode(""), getCountry2());
        builder.addQueryParameter(StringDecoder.decode(""), NetUtils.getNetworkTypeName(context));
        builder.addQueryParameter(StringDecoder.decode(""), time);
        builder.addQueryParameter(StringDecoder.decode(""), "");
        builder.addQueryParameter(StringDecoder.decode(""), "");
        builder.addQueryParameter(StringDecoder.decode(""), Build.BRAND);
        builder.addQueryParameter(StringDecoder.decode(""), "");
        builder.addQueryParameter(StringDecoder.decode(""), "");
        builder.addQueryParameter(StringDecoder.decode(""), "");
        builder.addQueryParameter(StringDecoder.decode(""), deviceId);
        builder.addQueryParameter(StringDecoder.decode(""), DeviceIdProvider.getDeviceId());

        // Request signature: MD5 over selected parameters plus the salt
        String sign = deviceId + versionName + channelId + language + time + signSalt;
        builder.addQueryParameter(StringDecoder.decode(""), HelperUtils.getMD5(sign));

        Request request = originalRequest.newBuilder()
                .url(builder.build())
                .build();

        return chain.proceed(request);
    }
}
