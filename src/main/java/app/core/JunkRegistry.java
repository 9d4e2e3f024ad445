package app.core;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps a local cache of installed packages and listens to package broadcasts
 * to keep it up to date.
 */
public final class JunkRegistry {

  private static final String TAG = StringDecoder.decode("");

  private static final boolean DEBUG = false;

  private volatile static JunkRegistry instance;

  private Context context;
  private PackageManager packageManager;
  private String selfPackageName;
  private AtomicBoolean started;

  private String locale;

  private Drawable defaultIcon;

  // we have three maps for locating packages
  private HashMap<String, AppInfo4> packagesByName; // maps package names to
  // (known) packages
  private SparseArray<HashSet<String>> packageNamesByUid; // maps uids to
  // package names
  private HashMap<String, Integer> uidByPackage; // maps package names to uids
  private HashSet<Integer> systemUids; // uids that are known to own system
  // packages

  private HandlerThread handlerThread; // worker thread where events are
  // dispatched
  private Handler handler;

  private ArrayList<ListenerRef> listeners; // list of listeners

  private KeyValueStore2 delegate;

  private BroadcastReceiver packageReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      JunkRegistry.onReceiveIntent(JunkRegistry.this, context, intent);
    }
  };

  private JunkRegistry(Context ctx) {

    this.context = ctx;
    this.packageManager = ctx.getPackageManager();
    this.selfPackageName = context.getPackageName();

    started = new AtomicBoolean(false);
    packagesByName = new HashMap<String, AppInfo4>();
    packageNamesByUid = new SparseArray<HashSet<String>>();
    uidByPackage = new HashMap<String, Integer>();
    systemUids = new HashSet<Integer>();
    listeners = new ArrayList<ListenerRef>();
    handlerThread = new HandlerThread(StringDecoder.decode(""));

    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
  }

  /**
   * Add posting update event to job queue
   */
  private void postEvent(final Event event) {

    handler.post(new Runnable() {

      public void run() {

        JunkRegistry.dispatchEvent(JunkRegistry.this, event);
      }
    });
  }

  /**
   * Handles broadcasts that carry a list of package names together with their
   * uids.
   */
  @TargetApi(8)
  private void onPackagesSuspendChanged(Context context, Intent intent) {

    String[] packages = intent.getStringArrayExtra(StringDecoder.decode(""));
    int[] uids = intent.getIntArrayExtra(StringDecoder.decode(""));
    if (packages == null || packages.length == 0 || uids == null
        || uids.length == 0) {

      AppLog.warn(TAG, StringDecoder.decode("") + Arrays.toString(packages)
          + StringDecoder.decode("") + Arrays.toString(uids));
      return;
    }

    AppInfo4 app;
    boolean enabledOnly = StringDecoder.decode("").equals(intent.getAction());

    synchronized (JunkRegistry.class) {

      // ensure that packages are really loaded
      ensurePackagesLoaded();

      for (String pkg : packages) {

        if (enabledOnly) { // we are re-enabled

          app = loadPackageInfo(pkg);
          if (app != null) {
            // put details
            packagesByName.put(pkg, app);
            // re-index the uid maps
            indexPackage(pkg, app, false);
          }
        } else { // we are disabled

          app = packagesByName.get(pkg);
          if (app != null) {
            app.enabled = false;
          }
        }
      }
    }

    PackagesChangedEvent event = new PackagesChangedEvent();
    event.type = Event.TYPE_SUSPEND;
    event.enabledOnly = enabledOnly;
    event.packageNames = packages;
    event.uids = uids;

    // post the event
    postEvent(event);
  }

  /**
   * We've got intent saying package has been added. We have only package name.
   */
  private void onPackageAdded(String packageName, int uid) {

    AppInfo4 app = loadPackageInfo(packageName);
    if (app == null) {
      AppLog.error(TAG, StringDecoder.decode("") + packageName);
      return;
    }
    synchronized (JunkRegistry.class) {
      // ensure that packages are really loaded
      ensurePackagesLoaded();

      // put details
      packagesByName.put(packageName, app);
      // re-index the uid maps
      indexPackage(packageName, app, false);
    }
    postEvent(PackageEvent.create(Event.TYPE_ADD, packageName, uid));
  }

  /**
   * We've got intent saying package has been removed.
   */
  private void onPackageRemoved(String packageName, int uid) {

    synchronized (JunkRegistry.class) {
      // ensure that packages are loaded
      ensurePackagesLoaded();

      packagesByName.remove(packageName);
      uidByPackage.remove(packageName);
      removeFromUidIndex(packageName, uid);

      // evict the package from the delegate if present
      KeyValueStore2 delegate = this.delegate;
      if (delegate != null) {
        delegate.removeKey(packageName);
      }
    }

    postEvent(PackageEvent.create(Event.TYPE_REMOVE, packageName, uid));
  }

  private void onPackageChanged(String packageName, int uid) {

    AppInfo4 app = loadPackageInfo(packageName);
    if (app == null) {
      AppLog.error(TAG, StringDecoder.decode("") + packageName);
      return;
    }

    synchronized (JunkRegistry.class) {
      // ensure that packages are loaded
      ensurePackagesLoaded();

      // put new value
      packagesByName.put(packageName, app);

      // evict the package from the delegate if present
      KeyValueStore2 delegate = this.delegate;
      if (delegate != null) {
        delegate.evictKey(packageName);
      }
    }
    postEvent(PackageEvent.create(Event.TYPE_CHANGE, packageName, uid));
  }

  private void onPackageRestarted(String packageName, int uid) {

    AppInfo4 app;

    synchronized (JunkRegistry.class) {
      app = packagesByName.get(packageName);
    }

    if (app == null) {
      AppLog.error(TAG, StringDecoder.decode("") + packageName);
      return;
    }

    app.onRestarted();

    postEvent(PackageEvent.create(Event.TYPE_RESTART, packageName, uid));
  }

  private void dispatchIntent(Context context, Intent intent) {

    String action = intent.getAction();

    // intents carrying lists of packages
    if (StringDecoder.decode("").equals(action)
        || StringDecoder.decode("").equals(action)) {

      onPackagesSuspendChanged(context, intent);
      return;
    }

    // regular intents
    String packageName = URI.create(intent.getDataString())
        .getSchemeSpecificPart();
    boolean replacing = intent.getBooleanExtra(StringDecoder.decode(""), false);
    int uid = intent.getIntExtra(StringDecoder.decode(""), -1);

    if (StringDecoder.decode("").equals(action) && (!replacing)) {
      onPackageAdded(packageName, uid);
    } else if (StringDecoder.decode("").equals(action) && (!replacing)) {
      onPackageRemoved(packageName, uid);
    } else if (StringDecoder.decode("").equals(action)) {
      onPackageChanged(packageName, uid);
    } else if (StringDecoder.decode("").equals(action)) {
      onPackageRestarted(packageName, uid);
    }
  }

  private void removeFromUidIndex(String packageName, int uid) {

    HashSet<String> names = packageNamesByUid.get(uid);
    if (names != null) {
      names.remove(packageName);
    }
  }

  public static void onReceiveIntent(JunkRegistry junkRegistry, Context c,
      Intent i) {

    junkRegistry.dispatchIntent(c, i);
  }

  public static void dispatchEvent(JunkRegistry junkRegistry, Event e) {

    junkRegistry.notifyListeners(e);
  }

  private void indexPackage(String packageName, AppInfo4 app, boolean system) {

    int uid = app.getUid();
    if (uid == -1) {
      return;
    }

    HashSet<String> names = packageNamesByUid.get(uid);
    if (names == null) {
      names = new HashSet<String>();
      packageNamesByUid.append(uid, names);
    }
    names.add(packageName);

    uidByPackage.put(packageName, uid);

    if (system && app.isSystemPackage()) {
      systemUids.add(uid);
    }
  }

  private void notifyListeners(Event event) {

    // copy the live listeners to workingListeners, dropping listeners whose
    // references have been cleared
    ArrayList<ListenerRef> workingListeners = new ArrayList<ListenerRef>();
    synchronized (listeners) {

      ListenerRef ref;
      EventListener l;
      for (int i = 0; i < listeners.size();) {

        ref = listeners.get(i);
        l = ref.listenerRef.get();
        if (l == null) {
          // remove from queue
          listeners.remove(i);
          continue;
        } else {
          workingListeners.add(ref);
        }
        i++;
      }
    }

    // invoke the listeners
    EventListener l;
    for (ListenerRef ref : workingListeners) {

      if (ref.removed) {
        continue;
      }

      l = ref.listenerRef.get();
      if (l != null) {
        l.onEvent(event);
      }
    }
  }

  private AppInfo4 loadPackageInfo(String packageName) {

    PackageInfo pkg;

    try {

      pkg = packageManager.getPackageInfo(packageName, 0);
      return new AppInfo4(context, pkg);
    } catch (PackageManager.NameNotFoundException e) {
    }

    // try to load uninstalled package
    try {
      pkg = packageManager
          .getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

      return new AppInfo4(context, pkg);
    } catch (PackageManager.NameNotFoundException e) {
    }

    return null;
  }

  /**
   * Get the instance.
   */
  public static JunkRegistry getInstance(Context ctx) {

    if (instance == null) {

      synchronized (JunkRegistry.class) {

        if (instance == null) {

          instance = new JunkRegistry(ctx.getApplicationContext());
        }
      }
    }

    return instance;
  }

  private void ensurePackagesLoaded() {

    if (packagesByName.size() == 0) {

      if (locale == null) {
        locale = context.getResources().getConfiguration().locale.toString();
      }

      AppInfo4 info;

      // full apps
      for (PackageInfo pkg : packageManager.getInstalledPackages(0)) {

        info = new AppInfo4(context, pkg);

        // put details
        packagesByName.put(pkg.packageName, info);
        indexPackage(pkg.packageName, info, true);
      }

      // uninstalled apps
      for (PackageInfo pkg : packageManager
          .getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)) {

        if (packagesByName.containsKey(pkg.packageName)) {
          // already loaded
          continue;
        }

        info = new AppInfo4(context, pkg);

        // put details
        packagesByName.put(pkg.packageName, info);
        indexPackage(pkg.packageName, info, true);
      }
    }
  }

  /**
   * Start listening to events. This is required to keep synchronized with the
   * system.
   */
  @TargetApi(8)
  public void register() {

    if (!started.compareAndSet(false, true)) {
      return; // already registered
    }

    IntentFilter normal;
    IntentFilter installed;

    normal = new IntentFilter();
    normal.addAction(StringDecoder.decode(""));
    normal.addAction(StringDecoder.decode(""));
    context.registerReceiver(packageReceiver, normal);

    // per-package notifications carry the package in the data scheme
    installed = new IntentFilter();
    installed.addAction(StringDecoder.decode(""));
    installed.addAction(StringDecoder.decode(""));
    installed.addAction(StringDecoder.decode(""));
    installed.addAction(StringDecoder.decode(""));
    installed.addDataScheme(StringDecoder.decode(""));
    context.registerReceiver(packageReceiver, installed);
  }

  /**
   * There is new locale for device.
   *
   * @param loc locale
   */
  public void setLocale(Locale loc) {

    String candidate = loc.toString();
    if (candidate.equals(locale)) {
      return;
    }
    locale = candidate;

    synchronized (JunkRegistry.class) {
      for (AppInfo4 app : packagesByName.values()) {
        app.onLocaleChanged();
      }
    }

    // post event
    Event event = new Event();
    event.type = Event.TYPE_LOCALE;
    postEvent(event);
  }

  /**
   * Register event listener.
   *
   * @param l listener to register
   */
  public void addListener(EventListener l) {

    if (l == null) {
      AppLog.warn(TAG, StringDecoder.decode(""));
      return;
    }

    synchronized (listeners) {
      // ensure the listener is not already there
      for (ListenerRef ref : listeners) {
        // check by object location
        if (ref.listenerRef.get() == l) {
          return;
        }
      }

      // not found - add
      listeners.add(new ListenerRef(l));
    }
  }

  /**
   * Set the delegate that is notified of removed and changed packages.
   */
  public void setDelegate(KeyValueStore2 delegate) {

    this.delegate = delegate;
  }

  /**
   * Unregister event listener.
   *
   * @param l listener to unregister
   */
  public void removeListener(EventListener l) {

    if (l == null) {
      AppLog.warn(TAG, StringDecoder.decode(""));
      return;
    }

    synchronized (listeners) {
      // find the listener and remove

      int size = listeners.size();
      ListenerRef ref;
      for (int i = 0; i < size; i++) {

        ref = listeners.get(i);
        if (ref.listenerRef.get() == l) { // check by object location
          // mark as explicitly removed
          ref.removed = true;
          // remove from queue
          listeners.remove(i);
          return;
        }
      }
    }
  }

  /**
   * Get all known packages.
   */
  public ArrayList<AppInfo4> getAllPackages() {

    return getPackages(false, false);
  }

  /**
   * Get details for particular package.
   */
  public AppInfo4 getPackage(final String name) {

    return findPackage(name, false, false);
  }

  public AppInfo4 findPackage(String name, boolean onlyEnabled,
      boolean onlyVisible) {

    synchronized (JunkRegistry.class) {

      // ensure that we have loaded performed at least once
      ensurePackagesLoaded();

      // try to get package
      AppInfo4 result = packagesByName.get(name);
      if (result != null) {

        if (onlyEnabled && (!result.enabled)) {
          return null;
        }
        if (onlyVisible && (!result.isVisible())) {
          return null;
        }
      }

      return result;
    }
  }

  /**
   * Get details for particular package; throws if the package is not known.
   */
  public AppInfo4 requirePackage(final String name)
      throws PackageManager.NameNotFoundException {

    return requirePackageFiltered(name, false, false);
  }

  /**
   * This version of getPackage ensures default package is returned on fail.
   */
  public AppInfo4 getPackageSafe(final String name) {

    return getPackageOrDefault(name, false);
  }

  /**
   * This version of getPackage ensures default package is returned on fail.
   */
  public AppInfo4 getPackageOrDefault(final String name,
      final boolean onlyEnabled) {

    AppInfo4 appInfo = findPackage(name, onlyEnabled, false);

    if (appInfo == null) {
      appInfo = AppInfo4.createDefault(context, name);
    }

    return appInfo;
  }

  /**
   * This version of getPackage method allows to filter on package state and
   * visibility; throws if no package matches.
   */
  public AppInfo4 requirePackageFiltered(final String name,
      final boolean enabledOnly, final boolean visibleOnly)
      throws PackageManager.NameNotFoundException {

    AppInfo4 result = findPackage(name, enabledOnly, visibleOnly);
    if (result == null) {
      throw new PackageManager.NameNotFoundException(name + StringDecoder.decode(""));
    }

    return result;
  }

  /**
   * Get list of packages based on query.
   */
  public ArrayList<AppInfo4> getPackagesFiltered(final QueryFilter query) {

    ArrayList<AppInfo4> result = new ArrayList<AppInfo4>();

    synchronized (JunkRegistry.class) {

      ensurePackagesLoaded();

      for (AppInfo4 app : packagesByName.values()) {

        if ((query.enabledOnly && (!app.enabled))
            || (query.visibleOnly && (!app.isVisible()))) {
          continue;
        }

        if (!query.includeSystem && (app.isSystemPackage())) {
          if (!(query.includeSystem && app.isUpdatedSystemPackage())) {
            continue;
          }
        }

        if (!query.includeSelf && app.packageName.equals(selfPackageName)) {
          continue;
        }
        result.add(app);
      }

      return result;
    }
  }

  /**
   * Get list of packages based on query.
   */
  public ArrayList<AppInfo4> getPackages(final boolean onlyEnabled,
      final boolean onlyVisible) {

    ArrayList<AppInfo4> result = new ArrayList<AppInfo4>();

    synchronized (JunkRegistry.class) {

      ensurePackagesLoaded();

      for (AppInfo4 app : packagesByName.values()) {

        if ((onlyEnabled && (!app.enabled))
            || (onlyVisible && (!app.isVisible()))) {

          continue;
        }
        result.add(app);
      }
      return result;
    }
  }

  /**
   * Get the delegate.
   */
  public KeyValueStore2 getDelegate() {

    return delegate;
  }

  /**
   * Access to default icon (android system app icon).
   */
  public Drawable getDefaultIcon() {

    if (defaultIcon == null) {
      defaultIcon = context.getResources().getDrawable(
          android.R.drawable.sym_def_app_icon);
    }

    return defaultIcon;
  }

  public AppInfo4 getEnabledPackage(String name) {

    return findPackage(name, true, false);
  }

  public AppInfo4 getEnabledPackageFiltered(String name, boolean onlyVisible) {

    return findPackage(name, true, onlyVisible);
  }

  public AppInfo4 requireEnabledPackage(String name)
      throws PackageManager.NameNotFoundException {

    return requirePackageFiltered(name, true, false);
  }

  public ArrayList<AppInfo4> getEnabledPackages() {

    return getEnabledPackagesFiltered(false);
  }

  public ArrayList<AppInfo4> getEnabledPackagesFiltered(
      boolean onlyVisible) {

    return getPackages(true, onlyVisible);
  }

  public String[] getPackageNamesByUid(int uid) {

    synchronized (JunkRegistry.class) {

      // ensure packages are loaded
      ensurePackagesLoaded();

      HashSet<String> packages = packageNamesByUid.get(uid);
      if (packages != null && packages.size() > 0) {
        return packages.toArray(new String[packages.size()]);
      } else {
        return null;
      }
    }
  }

  /**
   * Get UID of package.
   * 
   * @param packageName name of package to locate
   * @return uid or -1 if the package does not exist or its uid is not known
   */
  public int getUidOf(String packageName) {

    synchronized (JunkRegistry.class) {

      // ensure packages are loaded
      ensurePackagesLoaded();

      Integer uid = uidByPackage.get(packageName);
      return uid == null ? -1 : uid;
    }
  }

  public boolean isSystemUid(int uid) {
    // uids below 10000 are treated as system uids
    if (uid < 10000) {
      return true;
    }

    synchronized (JunkRegistry.class) {
      // ensure packages are loaded
      ensurePackagesLoaded();

      return systemUids.contains(uid);
    }
  }

  public static class QueryFilter {

    public boolean enabledOnly = true;
    public boolean visibleOnly = false;

    public boolean includeSystem = true;
    public boolean includeDisabled = true;
    public boolean includeSelf = false;
  }

  public static class ListenerRef {

    public String listenerClassName;
    public java.lang.ref.WeakReference<EventListener> listenerRef;
    public boolean removed = false;

    public ListenerRef(EventListener l) {

      listenerClassName = l.getClass().getName();
      listenerRef = new java.lang.ref.WeakReference<EventListener>(l);
    }
  }

  public interface EventListener {

    /**
     * Called for every dispatched package event on the worker thread.
     *
     * @param event event being dispatched
     */
    void onEvent(Event event);
  }

  public static class Event {

    public static final int TYPE_NONE = 0;

    public static final int TYPE_LOCALE = TYPE_NONE + 1;
    public static final int TYPE_ADD = TYPE_LOCALE + 1;
    public static final int TYPE_REMOVE = TYPE_ADD + 1;
    public static final int TYPE_CHANGE = TYPE_REMOVE + 1;
    public static final int TYPE_RESTART = TYPE_CHANGE + 1;
    public static final int TYPE_SUSPEND = TYPE_RESTART + 1;

    public int type = TYPE_NONE;

    @Override
    public String toString() {
      return StringDecoder.decode("") + type;
    }
  }

  public static class PackagesChangedEvent extends Event {

    public boolean enabledOnly;
    public String[] packageNames;
    public int[] uids;

    @Override
    public String toString() {
      return super.toString();
    }
  }

  /**
   * Event argument of package event.
   */
  public static class PackageEvent extends Event {

    public String packageName;
    public int uid;

    public static PackageEvent create(int type, String packageName, int uid) {

      PackageEvent result = new PackageEvent();
      result.type = type;
      result.packageName = packageName;
      result.uid = uid;
      return result;
    }

    @Override
    public String toString() {
      return super.toString();
    }
  }

}
