package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncManager {
    private static final Long RECHECK_DELAY = 10000L;
    private static final int RETRY_LIMIT = 3;
    private static final String TAG = StringDecoder.decode("");
    private static final String KEY_HASH = StringDecoder.decode("");
    private static final String KEY_COUNT = StringDecoder.decode("");
    private static final String PREFS_NAME = StringDecoder.decode("");
    private final SecurityReporter reporter;
    private final Counter counter;
    private final PrefsBucketStore storage;
    private final Context context;
    private Queue<ReportRequest> pendingTasks = new LinkedList();
    private Map<DelayedCheck, Boolean> scheduledChecks = new LinkedHashMap();

    private Runnable queueProcessor = new Runnable() {
        @Override
        public void run() {
            if (AppConfig.initialized) {
                Log.d(SyncManager.TAG, StringDecoder.decode(""));
            }
            Queue pendingTasks = SyncManager.getPendingTasks(SyncManager.this);
            SyncManager.setPendingTasks(SyncManager.this, new LinkedList());
            while (!pendingTasks.isEmpty()) {
                ReportRequest reportRequest = (ReportRequest) pendingTasks.poll();
                int attempts = reportRequest.getAttempts();
                if (!SyncManager.processTask(SyncManager.this, reportRequest) && attempts < 3) {
                    if (AppConfig.enabled) {
                        Log.i(SyncManager.TAG, StringDecoder.decode("") + reportRequest.toString() + StringDecoder.decode("") + attempts);
                    }
                    int i = attempts + 1;
                    reportRequest.setAttempts(i);
                    SyncManager.getPendingTasks(SyncManager.this).add(reportRequest);
                }
            }
        }
    };
    private NetworkMonitor sessionManager = null;

    /**
     * Re-posts itself once after a delay while the reporter has not yet reported.
     */
    public class DelayedCheck implements Runnable {
        private DelayedCheck() {
        }

        @Override
        public void run() {
            Boolean bool;
            if (SyncManager.getReporter(SyncManager.this).reportIfAllowed() || (bool = (Boolean) SyncManager.getScheduledChecks(SyncManager.this).get(this)) == null || !bool.booleanValue()) {
                SyncManager.getScheduledChecks(SyncManager.this).remove(this);
                return;
            }
            SyncManager.getScheduledChecks(SyncManager.this).put(this, false);
            BackgroundHandler.postDelayed(this, SyncManager.getRecheckDelay());
        }
    }

    private static SyncManager shared;

    /** The app's sync manager, which stores the reports that ServiceBridge hands it. */
    public static synchronized SyncManager getShared() {
        if (shared == null) {
            shared = new SyncManager(AppContextHolder.getContext());
        }
        return shared;
    }

    /** Runs the queued reports of the app's sync manager. */
    public static synchronized void sync() {
        getShared().scheduleRecheck();
    }

    public SyncManager(Context context) {
        this.context = context;
        this.storage = new PrefsBucketStore(context);
        this.reporter = new SecurityReporter(context);
        this.counter = new Counter(context, StringDecoder.decode(""));
    }

    private Number addValues(Number number, Number number2) {
        if (number2 == null) {
            return null;
        }
        if (number instanceof Byte) {
            return Byte.valueOf((byte) (number.byteValue() + number2.byteValue()));
        }
        if (number instanceof Short) {
            return Short.valueOf((short) (number.shortValue() + number2.shortValue()));
        }
        if (number instanceof Integer) {
            return Long.valueOf(number.longValue() + number2.longValue());
        }
        if (number instanceof Long) {
            return Long.valueOf(number.longValue() + number2.longValue());
        }
        if (number instanceof Float) {
            return Double.valueOf(number.doubleValue() + number2.doubleValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(number.doubleValue() + number2.doubleValue());
        }
        if (number instanceof BigInteger) {
            return ((BigInteger) number).add((BigInteger) number2);
        }
        if (number instanceof BigDecimal) {
            return ((BigDecimal) number).add((BigDecimal) number2);
        }
        return number;
    }

    private static Object parseValue(int i, String str) throws JSONException {
        if (10 == i) {
            return str.getBytes();
        }
        if (9 == i) {
            return new JSONObject(str);
        }
        if (i == 0) {
            return Byte.parseByte(str);
        }
        if (1 == i) {
            return Short.parseShort(str);
        }
        if (2 == i) {
            return Integer.parseInt(str);
        }
        if (3 == i) {
            return Long.parseLong(str);
        }
        if (4 == i) {
            return Float.parseFloat(str);
        }
        if (5 == i) {
            return Double.parseDouble(str);
        }
        if (6 == i) {
            return new BigInteger(str);
        }
        if (7 == i) {
            return new BigDecimal(str);
        }
        return str;
    }

    private static String valueToString(int i, Object obj) {
        if (10 == i) {
            return new String((byte[]) obj);
        }
        return obj.toString();
    }

    public static Queue getPendingTasks(SyncManager syncManager) {
        return syncManager.pendingTasks;
    }

    public static Queue setPendingTasks(SyncManager syncManager, Queue queue) {
        syncManager.pendingTasks = queue;
        return queue;
    }

    private boolean enqueue(ReportRequest reportRequest) {
        this.pendingTasks.offer(reportRequest);
        BackgroundHandler.removeCallback(this.queueProcessor);
        return BackgroundHandler.post(this.queueProcessor);
    }

    public static boolean processTask(SyncManager syncManager, ReportRequest reportRequest) {
        return syncManager.runTask(reportRequest);
    }

    public static SecurityReporter getReporter(SyncManager syncManager) {
        return syncManager.reporter;
    }

    public static Map getScheduledChecks(SyncManager syncManager) {
        return syncManager.scheduledChecks;
    }

    public static Long getRecheckDelay() {
        return RECHECK_DELAY;
    }

    public void logStatus() {
        if (AppConfig.initialized) {
            Log.d(TAG, StringDecoder.decode(""));
        }
    }

    public boolean submit(ReportRequest reportRequest, boolean z) {
        if (AppConfig.initialized) {
            Log.d(TAG, StringDecoder.decode("") + reportRequest);
        }
        if (this.sessionManager == null) {
            NetworkMonitor deviceInfoMonitor = new NetworkMonitor(this.context);
            this.sessionManager = deviceInfoMonitor;
            deviceInfoMonitor.register();
        }
        if (z) {
            return enqueue(reportRequest);
        }
        return runTask(reportRequest);
    }

    private boolean finishTask(ReportRequest reportRequest, String str) {
        boolean sendTask = sendTask(str, reportRequest);
        boolean z = AppConfig.enabled;
        if (sendTask) {
            if (z) {
                Log.i(TAG, StringDecoder.decode("") + str + StringDecoder.decode(""));
            }
            if (StringDecoder.decode("").equals(str)) {
                this.counter.record(reportRequest.getKey(), System.currentTimeMillis());
            }
            scheduleRecheck();
        } else if (z) {
            Log.i(TAG, StringDecoder.decode("") + reportRequest + StringDecoder.decode("") + str + StringDecoder.decode(""));
        }
        return sendTask;
    }

    public void release() {
        if (AppConfig.initialized) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        NetworkMonitor deviceInfoMonitor = this.sessionManager;
        if (deviceInfoMonitor != null) {
            deviceInfoMonitor.unregister();
        }
    }

    // Encodes the request and either merges it into the stored value or inserts a new entry.
    private boolean sendTask(String bucketName, ReportRequest reportRequest) {
        try {
            String deviceKey = KeyUtil.getDeviceKey(this.context);
            if (deviceKey == null) {
                return false;
            }
            String sessionKey = KeyUtil.newKey();
            String encodedKey = CryptoUtil.encode(reportRequest.getKey(), sessionKey);
            String wrappedKey = CryptoUtil.wrap(sessionKey, deviceKey);
            JSONObject encodedJson;
            String valueText;
            if (1 == reportRequest.getMode()) {
                if (9 == reportRequest.getValueType()) {
                    JSONObject source = (JSONObject) (reportRequest.getValue() != null ? reportRequest.getValue() : parseValue(reportRequest.getValueType(), reportRequest.getValueText()));
                    encodedJson = new JSONObject();
                    Iterator<String> keys = source.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        encodedJson.put(CryptoUtil.encode(name, sessionKey), source.get(name));
                    }
                    valueText = null;
                } else {
                    encodedJson = null;
                    valueText = null;
                }
            } else {
                valueText = 3 == reportRequest.getMode() ? reportRequest.getValue() != null ? valueToString(reportRequest.getValueType(), reportRequest.getValue()) : reportRequest.getValueText()
                        : CryptoUtil.encode(reportRequest.getValue() != null ? valueToString(reportRequest.getValueType(), reportRequest.getValue()) : reportRequest.getValueText(), sessionKey);
                encodedJson = null;
            }
            RecordDatabase session = this.storage.getDatabase(bucketName);
            SharedPreferences preferences = this.context.getSharedPreferences(bucketName, 0);
            String hashKey = KEY_HASH;
            String storedKey = preferences.getString(hashKey, null);
            String countKey = KEY_COUNT;
            int generation = preferences.getInt(countKey, 0);
            session.lock();
            try {
                if (storedKey != null && !storedKey.equals(deviceKey)) {
                    session.deleteById(generation);
                }
                if (storedKey == null || !storedKey.equals(deviceKey)) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(hashKey, deviceKey);
                    generation++;
                    editor.putInt(countKey, generation);
                    editor.commit();
                }
                if (1 == reportRequest.getMode()) {
                    String existing = session.queryStringValue(encodedKey, reportRequest.getTag(), wrappedKey);
                    if (existing != null) {
                        Object merged;
                        int mergedType;
                        if (9 == reportRequest.getValueType()) {
                            JSONObject existingJson = (JSONObject) parseValue(reportRequest.getValueType(), existing);
                            merged = existingJson;
                            Iterator<String> keys = encodedJson.keys();
                            while (keys.hasNext()) {
                                String name = keys.next();
                                Number number = (Number) encodedJson.get(name);
                                if (existingJson.has(name)) {
                                    number = addValues((Number) existingJson.get(name), number);
                                }
                                existingJson.put(name, number);
                            }
                            mergedType = reportRequest.getValueType();
                        } else {
                            merged = addValues((Number) parseValue(reportRequest.getValueType(), existing), (Number) (reportRequest.getValue() != null ? reportRequest.getValue() : parseValue(reportRequest.getValueType(), reportRequest.getValueText())));
                            mergedType = reportRequest.getValueType();
                        }
                        return session.updateRecord(encodedKey, valueToString(mergedType, merged), reportRequest.getTag(), wrappedKey);
                    }
                    String initial = 9 == reportRequest.getValueType() ? valueToString(reportRequest.getValueType(), encodedJson) : reportRequest.getValueText() != null ? reportRequest.getValueText() : valueToString(reportRequest.getValueType(), reportRequest.getValue());
                    return session.insertRecord(encodedKey, reportRequest.getValueType(), reportRequest.getMode(), initial, reportRequest.getTag(), wrappedKey, generation, reportRequest.getFlag());
                }
                return session.insertRecord(encodedKey, reportRequest.getValueType(), reportRequest.getMode(), valueText, reportRequest.getTag(), wrappedKey, generation, reportRequest.getFlag());
            } finally {
                session.unlock();
            }
        } catch (Exception e) {
            if (AppConfig.errorsEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            return false;
        }
    }

    public boolean scheduleRecheck() {
        Iterator<DelayedCheck> it = this.scheduledChecks.keySet().iterator();
        while (it.hasNext()) {
            BackgroundHandler.removeCallback(it.next());
        }
        this.scheduledChecks.clear();
        DelayedCheck delayedCheck = new DelayedCheck();
        this.scheduledChecks.put(delayedCheck, true);
        return BackgroundHandler.postDelayed(delayedCheck, 100L);
    }

    private boolean runTask(ReportRequest reportRequest) {
        if (AppConfig.initialized) {
            Log.d(TAG, StringDecoder.decode("") + reportRequest.toString());
        }
        int stage = reportRequest.getStage();
        String bucketName;
        if (stage == 0) {
            if (!this.counter.exceedsLimit(reportRequest.getKey())) {
                bucketName = StringDecoder.decode("");
            } else {
                reportRequest.setFlag(reportRequest.getFlag() + 3);
                bucketName = StringDecoder.decode("");
            }
        } else if (1 != reportRequest.getStage()) {
            return false;
        } else {
            bucketName = StringDecoder.decode("");
        }
        return finishTask(reportRequest, bucketName);
    }
}
