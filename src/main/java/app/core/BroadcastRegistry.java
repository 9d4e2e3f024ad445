package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class BroadcastRegistry {

    private static final boolean debug = false;
    public static WeakHashMap<Listener2, Registration> registrations = new WeakHashMap<>();
    private static Context appContext;
    private static final String[] systemActions = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    private static final String[] packageActions;
    private static final String[] schemeActions;
    private static final String[] directOnlyActions;
    private static ActionReceiver actionReceiver;
    private static ActionReceiver packageReceiver;
    private static ActionReceiver schemeReceiver;
    private static HashMap<String, ActionReceiver> dynamicReceivers;
    private static final HashMap<String, WeakHashMap<Listener2, Registration>> listenersByAction;
    private static final HashSet<String> directActions;

    public BroadcastRegistry() {
    }

    public static void unregisterAll() {
        appContext.unregisterReceiver(actionReceiver);
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(schemeReceiver);

        for(ActionReceiver dynReceiver : dynamicReceivers.values()) {
            if (dynReceiver != null) {
                appContext.unregisterReceiver(dynReceiver);
            }
        }

        dynamicReceivers.clear();
    }

    public static void register(Context ctx, String[] excludedActions) {
        appContext = ctx.getApplicationContext();

        for(String action : directOnlyActions) {
            directActions.add(action);
        }

        HashSet<String> excluded = new HashSet<>();
        if (excludedActions != null) {
            for(String s : excludedActions) {
                excluded.add(s);
            }
        }

        IntentFilter filter = new IntentFilter();

        for(String action : systemActions) {
            if (!excluded.contains(action)) {
                filter.addAction(action);
            }
        }

        appContext.registerReceiver(actionReceiver, filter);
        filter = new IntentFilter();

        for(String action : packageActions) {
            if (!excluded.contains(action)) {
                filter.addAction(action);
            }
        }

        filter.addDataScheme(StringDecoder.decode(""));
        appContext.registerReceiver(packageReceiver, filter);
        filter = new IntentFilter();

        for(String action : schemeActions) {
            if (!excluded.contains(action)) {
                filter.addAction(action);
            }
        }

        filter.addDataScheme(StringDecoder.decode(""));
        appContext.registerReceiver(schemeReceiver, filter);
        NetworkStateMonitor.registerReceiver(appContext);
    }

    public static void dispatch(Intent intent) {
        String action = intent.getAction();
        if (debug) {
            Logger3.log(StringDecoder.decode("") + action + StringDecoder.decode("") + intent);
        }

        // Actions in directActions are delivered on the calling thread, all others are posted.
        boolean direct = directActions.contains(action);
        synchronized(registrations) {
            WeakHashMap<Listener2, Registration> activeListeners = listenersByAction.get(action);
            if (activeListeners != null) {
                for(final Listener2 listener : new ArrayList<>(activeListeners.keySet())) {
                    if (debug) {
                        Logger3.log(StringDecoder.decode("") + action + StringDecoder.decode("") + listener);
                    }

                    if (direct) {
                        listener.onMessage(intent);
                    } else {
                        ThreadUtils.postToWorker(new Runnable() {
                            public void run() {
                                listener.onMessage(intent);
                            }
                        });
                    }
                }
            }

        }
    }

    public static void unregister(Listener2 listener) {
        Logger3.log(listener.toString());
        synchronized(registrations) {
            Registration reg = registrations.get(listener);
            if (reg != null) {
                registrations.remove(listener);

                if (debug) {
                    Logger3.log(StringDecoder.decode("") + listener + StringDecoder.decode("") + registrations);
                }

                for(String action : reg.actions) {
                    WeakHashMap<Listener2, Registration> listeners = listenersByAction.get(action);
                    if (listeners != null) {
                        listeners.remove(listener);
                        if (debug) {
                            Logger3.log(StringDecoder.decode("") + listener + StringDecoder.decode("") + listeners);
                        }
                    }
                }
            }

        }
    }

    public static boolean registerAction(Listener2 listener, String action) {
        return registerActionWithCategory(listener, action, null);
    }

    public static boolean registerActionWithCategory(Listener2 listener, String action, String category) {
        return registerActionWithPermission(listener, action, category, null);
    }

    public static boolean registerActionWithPermission(Listener2 listener, String action, String category, String permission) {
        if (listener != null && action != null && action.length() != 0) {
            boolean exists = false;
            if (category == null && permission == null) {
                exists = containsString(action, systemActions);
                if (!exists) {
                    exists = containsString(action, packageActions);
                }

                if (!exists) {
                    exists = containsString(action, schemeActions);
                }
            }

            // Actions not covered by the shared receivers get their own receiver, one per action/category/permission.
            if (!exists) {
                String key = StringDecoder.decode("") + action + StringDecoder.decode("") + category + StringDecoder.decode("") + permission + StringDecoder.decode("");
                if (!dynamicReceivers.containsKey(key)) {
                    ActionReceiver recv = new ActionReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(action);
                    if (category != null) {
                        filter.addCategory(category);
                    }

                    if (permission == null) {
                        appContext.registerReceiver(recv, filter);
                    } else {
                        appContext.registerReceiver(recv, filter, permission, null);
                    }

                    dynamicReceivers.put(key, recv);
                    Logger3.log(StringDecoder.decode("") + dynamicReceivers.size() + StringDecoder.decode("") + key);
                }

            }

            synchronized(registrations) {
                Registration reg = registrations.get(listener);
                if (reg == null) {
                    reg = new Registration();
                    registrations.put(listener, reg);
                }

                reg.listener = new WeakReference<>(listener);
                if (!reg.actions.contains(action)) {
                    reg.actions.add(action);
                }

                WeakHashMap<Listener2, Registration> listeners = listenersByAction.get(action);
                if (listeners == null) {
                    listeners = new WeakHashMap<>();
                    listenersByAction.put(action, listeners);
                    if (debug) {
                        Logger3.log(StringDecoder.decode("") + action + StringDecoder.decode("") + listeners);
                    }
                }

                if (!listeners.containsKey(listener)) {
                    listeners.put(listener, reg);
                }

                if (debug) {
                    Logger3.log(StringDecoder.decode("") + listener + StringDecoder.decode("") + reg);
                }

                return true;
            }
        } else {
            Logger3.logError(StringDecoder.decode(""));
            return false;
        }
    }

    private static boolean containsString(String str, String[] arr) {
        if (str != null) {
            if (arr == null) {
                return false;
            } else {
                int len = arr.length;
                for(int i = 0; i < len; ++i) {
                    if (str.equals(arr[i])) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean registerPackageActions(Listener2 listener) {
        for(String action : packageActions) {
            registerAction(listener, action);
        }

        return true;
    }

    public static void release(Listener2 listener) {
        unregister(listener);
    }

    static {
        packageActions = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        schemeActions = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        directOnlyActions = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        actionReceiver = new ActionReceiver();
        packageReceiver = new ActionReceiver();
        schemeReceiver = new ActionReceiver();
        dynamicReceivers = new HashMap<>();
        listenersByAction = new HashMap<>();
        directActions = new HashSet<>();
    }

    public static class ActionReceiver extends BroadcastReceiver {
        public void onReceive(Context ctx, Intent intent) {
            dispatch(intent);
        }
    }

    public interface Listener2 {
        void onMessage(Intent intent);
    }

    public static class Registration {
        public WeakReference<Listener2> listener;
        public HashSet<String> actions = new HashSet<>();

        public Registration() {
        }
    }
}
