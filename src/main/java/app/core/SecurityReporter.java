package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityReporter {

    private static final String LOG_TAG = StringDecoder.decode("");
    private static final String STORE_KEY = StringDecoder.decode("");

    private static final int MAX_ITEMS = 1000;

    private final Context context;
    private final PrefsBucketStore prefsStore;
    private final PayloadSender sender;

    public SecurityReporter(Context context) {
        this.context = context;
        this.prefsStore = new PrefsBucketStore(context);
        this.sender = new PayloadSender(context);
    }

    private void appendAll(JSONArray target, JSONArray source) throws JSONException {
        for (int i = 0; i < source.length(); i++) {
            target.put(source.get(i));
        }
    }

    private boolean uploadPending() {
        if (!NetUtils.isNetworkAvailable(context)) {
            if (AppConfig.enabled) {
                Log.i(LOG_TAG, StringDecoder.decode(""));
            }
            return false;
        }

        String[] buckets = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        int remaining = MAX_ITEMS;

        Map<String, RecordDatabase.RecordBatch> batchMap = new HashMap<>();
        String storedUrl = null;

        // Collect up to MAX_ITEMS records from buckets sharing the first bucket's target
        for (String bucket : buckets) {
            if (remaining <= 0) break;

            String bucketUrl = context.getSharedPreferences(bucket, Context.MODE_PRIVATE)
                    .getString(STORE_KEY, null);

            if (bucketUrl != null) {
                if (storedUrl == null) storedUrl = bucketUrl;

                RecordDatabase db = prefsStore.getDatabase(bucket);
                if (!db.isEmpty()) {
                    db.lock();
                    try {
                        RecordDatabase.RecordBatch batch = db.queryRecords(remaining);
                        if (batch != null && batch.getRecords().length() > 0 && storedUrl.equals(bucketUrl)) {
                            remaining -= batch.getRecords().length();
                            batchMap.put(bucket, batch);
                        }
                    } finally {
                        db.unlock();
                    }
                }
            }
        }

        if (batchMap.size() == 0) {
            if (AppConfig.initialized) {
                Log.d(LOG_TAG, StringDecoder.decode(""));
            }
            return true;
        }

        JSONArray allRecords = new JSONArray();
        for (String bucket : batchMap.keySet()) {
            RecordDatabase.RecordBatch batch = batchMap.get(bucket);
            try {
                appendAll(allRecords, batch.getRecords());
            } catch (JSONException e) {
                if (AppConfig.DEBUG) {
                    Log.e(LOG_TAG, StringDecoder.decode(""), e);
                }
            }
        }

        int responseCode = sender.send(storedUrl, allRecords.toString());
        boolean success = ResponseCodes.isSuccess(responseCode);

        if (success) {
            for (String bucket : batchMap.keySet()) {
                RecordDatabase db = prefsStore.getDatabase(bucket);
                db.lock();
                try {
                    db.deleteOlderThan(batchMap.get(bucket).getMaxId());
                } finally {
                    db.unlock();
                }
            }
            AppUtils.refreshTimestamp(context);
        } else if (ResponseCodes.isError(responseCode)) {
            AppUtils.resetState(context);
        }

        return success;
    }

    public boolean reportIfAllowed() {
        if (AppUtils.isExpired(context) && !AppUtils.isRecentlyChecked(context)) {
            return uploadPending();
        }
        return false;
    }

    public class PayloadSender {

        private static final String LOG_TAG_2 = StringDecoder.decode("");

        private static final String FIELD_ID = StringDecoder.decode("");
        private static final String FIELD_TOKEN = StringDecoder.decode("");
        private static final String FIELD_TZ = StringDecoder.decode("");
        private static final String FIELD_TZ_ALT = StringDecoder.decode("");
        private static final String FIELD_TIME = StringDecoder.decode("");
        private static final String FIELD_DEVICE = StringDecoder.decode("");
        private static final String FIELD_APP = StringDecoder.decode("");
        private static final String FIELD_LOCALE = StringDecoder.decode("");

        private final Context context;
        private final AdStatusManager identityProvider;

        public PayloadSender(Context context) {
            this.identityProvider = AdStatusManager.getInstance(context);
            this.context = context;
        }

        private void fillPayload(JSONObject jsonObject, String channel) throws JSONException {
            String token = CryptoUtil.digest(DeviceInfo2.getSignKey(), channel);
            if (AppConfig.initialized) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + channel);
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + token);
            }

            jsonObject.put(FIELD_ID, channel);
            jsonObject.put(FIELD_TOKEN, token);

            JSONObject metaJson = new JSONObject();
            Calendar calendar = Calendar.getInstance();

            if (calendar.getTimeZone().getRawOffset() != AppUtils.TIME_ZONE.getRawOffset()) {
                metaJson.put(FIELD_TZ, calendar.getTimeZone().getID());
            }

            metaJson.put(FIELD_TIME, AppUtils.toSeconds(calendar.getTimeInMillis()));
            metaJson.put(FIELD_DEVICE, AppUtils.emptyString());
            metaJson.put(FIELD_APP, DeviceInfo.getVersionName(context));
            metaJson.put(FIELD_LOCALE, ChannelHelper.getChannel(context));

            String encodedTz = CryptoUtil.encrypt(metaJson.toString(), DeviceInfo2.getEncryptKey());
            jsonObject.put(FIELD_TZ, encodedTz);
        }

        // Big-endian encoding of an int
        private byte[] intToBytes(int value) {
            return new byte[]{
                    (byte) (value >> 24),
                    (byte) (value >> 16),
                    (byte) (value >> 8),
                    (byte) (value & 0xFF)
            };
        }

        public int send(String channel, String payload) {
            if (TextUtils.isEmpty(ChannelHelper.getChannel(context))) {
                if (AppConfig.enabled) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                return -1;
            }

            String token = identityProvider.getChannelOrRefresh();
            ServiceBridge.getInstance(context).requestSync();

            if (AppConfig.enabled) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + token);
            }

            if (token == null || token.trim().length() == 0) return -1;
            if (channel == null || channel.trim().length() == 0) return -1;

            String url = AppConfig.buildQuery(StringDecoder.decode(""), context);

            if (url == null || url.trim().length() == 0) return -1;
            new ArrayList<>();

            JSONObject jsonObject = new JSONObject();
            try {
                fillPayload(jsonObject, channel);
            } catch (JSONException e) {
                if (AppConfig.DEBUG) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                }
                return -1;
            }

            // Body layout: 4-byte meta length, meta bytes, payload bytes
            byte[] body;
            try {
                byte[] meta = AppUtils.gzipToBytes(jsonObject.toString());
                byte[] data = AppUtils.gzipToBytes(payload);

                body = new byte[meta.length + data.length + 4];
                byte[] lengthBytes = intToBytes(meta.length);

                System.arraycopy(lengthBytes, 0, body, 0, 4);
                System.arraycopy(meta, 0, body, 4, meta.length);
                System.arraycopy(data, 0, body, meta.length + 4, data.length);

            } catch (Exception e) {
                if (AppConfig.DEBUG) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                }
                return -1;
            }

            Map<String, String> headers = new HashMap<>();
            String encryptedToken = CryptoUtil.encrypt(token, DeviceInfo2.getEncryptKey());
            headers.put(StringDecoder.decode(""), encryptedToken);

            boolean success = HttpClient2.post(context, url, body, headers, LOG_TAG_2, 69634);
            if (AppConfig.initialized) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + success);
            }

            return success ? 0 : -5;
        }
    }
}
