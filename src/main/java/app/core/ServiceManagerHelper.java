package app.core;

import android.os.IBinder;

import java.lang.reflect.Method;

/** Looks a system service's binder up through the hidden android.os.ServiceManager; null when it can't. */
public class ServiceManagerHelper {
    public static IBinder getServiceBinder(String name) {
        try {
            Method getService = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
            return (IBinder) getService.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
