package app.core;

import android.app.Application;

/**
 * app初始化任务
 */
public final class AppInitTask implements AppInitializer {

    @Override
    public void init(Application context) {
        AppSetup.setUp(context);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
