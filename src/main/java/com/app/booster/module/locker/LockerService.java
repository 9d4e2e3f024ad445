package com.app.booster.module.locker;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.app.booster.ui.activity.DDCAppLockPasswordActivity;

import app.core.LockScreenActivity;
import app.core.UsageMonitor;

/**
 * The app-lock service that {@link app.core.ServiceScheduler} binds while apps are locked: it puts the password
 * page over a locked app that comes to the front, and takes it away again.
 */
public class LockerService extends Service {
    private final IBinder binder = new LocalBinder();

    public static LockerService fromBinder(IBinder binder) {
        return ((LocalBinder) binder).getService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Drops the service when no app is locked any more. */
    public void refresh() {
        UsageMonitor.refresh();
    }

    public void notifyForeground(String packageName) {
        if (LockScreenActivity.isShowing(packageName)) {
            return;
        }
        Intent intent = new Intent(this, DDCAppLockPasswordActivity.class);
        intent.putExtra("package_name", packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void hideLock() {
        LockScreenActivity.hide();
    }

    public class LocalBinder extends Binder {
        LockerService getService() {
            return LockerService.this;
        }
    }
}
