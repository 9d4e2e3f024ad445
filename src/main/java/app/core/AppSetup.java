package app.core;

import android.content.Context;

import com.app.booster.app.DataPipeStartup;
import com.app.booster.app.OtherLibStartup;
import com.app.booster.app.QuickCleanDataStartup;
import com.app.booster.app.WebViewInitStartup;

/**
 * The app's start-up work: the shared broadcast receivers, the cache folders (moving a legacy file in), then the
 * WebView set-up, remote config, cached clean data and the SDKs.
 */
public class AppSetup {

    public static void setUp(Context context) {
        BroadcastRegistry.register(context, null);
        FileUtils3.init(context);
        StorageManager2.initStorage();
        StartupTask.start(context,
                new WebViewInitStartup(),
                new DataPipeStartup(),
                new QuickCleanDataStartup(),
                new OtherLibStartup());
    }
}
