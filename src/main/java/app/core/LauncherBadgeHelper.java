package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class LauncherBadgeHelper {
    private static String getLauncherClassName(Context context) {
        ComponentName launchComponent = getLaunchComponent(context);
        if (launchComponent == null) {
            return "";
        }
        return launchComponent.getClassName();
    }

    private static ComponentName getLaunchComponent(Context context) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            return launchIntentForPackage.getComponent();
        }
        return null;
    }

    private static boolean sendBadgeViaProvider(int i, Context context) {
        try {
            String launcherClassName = getLauncherClassName(context);
            if (TextUtils.isEmpty(launcherClassName)) {
                return false;
            }
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), context.getPackageName());
            bundle.putString(StringDecoder.decode(""), launcherClassName);
            bundle.putInt(StringDecoder.decode(""), i);
            context.getContentResolver().call(Uri.parse(StringDecoder.decode("")), StringDecoder.decode(""), null, bundle);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    private static boolean sendBadgeViaBroadcast(int i, Context context) {
        try {
            String launcherClassName = getLauncherClassName(context);
            if (TextUtils.isEmpty(launcherClassName)) {
                return false;
            }
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.putExtra(StringDecoder.decode(""), launcherClassName);
            intent.putExtra(StringDecoder.decode(""), i);
            context.sendBroadcast(intent);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static void updateBadge(Context context, int i) {
        if (RomUtils.usesProviderBadge()) {
            sendBadgeViaProvider(i, context);
        } else if (RomUtils.usesBroadcastBadge()) {
            sendBadgeViaBroadcast(i, context);
        }
    }
}
