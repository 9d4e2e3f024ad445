package com.app.booster.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.core.NotificationRecords;
import app.core.CrashReporter;
import app.core.LengthComparator;
import app.core.StringDecoder;
import app.core.AppPreferences;
import app.core.NotificationRepository;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class NotificationMonitor extends NotificationListenerService {

    public static final String ACTION_NOTIFICATION_POSTED = StringDecoder.decode("");
    private static final String TAG = NotificationMonitor.class.getSimpleName();

    // Collects char sequence values from the content view's parcelled actions
    // and returns the first long value formatted as a date.
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private static String extractText(Notification notification, List<String> collectText) {
        String timeString = null;
        RemoteViews views = notification.contentView;
        if(views == null || collectText == null) return timeString;
        try {
            Field field = views.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            SimpleDateFormat s = new SimpleDateFormat(StringDecoder.decode(""));
            ArrayList<Parcelable> actions = (ArrayList<Parcelable>) field.get(views);
            if (actions == null) return null;
            for (Parcelable p : actions) {
                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                parcel.readInt();
                String type = parcel.readString();
                int tag = parcel.readInt();

                if(StringDecoder.decode("").equals(type) && tag == 10) {
                    String str = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel).toString().trim();
                    collectText.add(str);
                } else if(StringDecoder.decode("").equals(type) && tag == 5 && TextUtils.isEmpty(timeString)) {
                    long currentTimeMillis = parcel.readLong();
                    timeString = s.format(new Date(currentTimeMillis));
                }
                parcel.recycle();
            }
            return timeString;
        } catch(RuntimeException re) {
            CrashReporter.getInstance().logException(re);
        } catch(Exception ex) {
            CrashReporter.getInstance().logException(ex);
        }
        return timeString;
    }

    public static int compareByLength(String first, String second){
        return Integer.compare(first.length(),second.length());
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn , RankingMap rankingMap){
        super.onNotificationPosted(sbn,rankingMap);
        try{
            Set<String> blackLists = AppPreferences.getInstance().getExcludedNotificationPackages();
            String packageName = sbn.getPackageName();
            if(!AppPreferences.getInstance().isNotificationCleanEnabled()){
                return;
            }
            if(blackLists.contains(packageName)){
                return;
            }
            if(packageName.equals(getPackageName()))return;
            if(StringDecoder.decode("").equalsIgnoreCase(sbn.getPackageName())) {
                return;
            }

            if (!sbn.isClearable()) {
                return;
            }

            Notification notification = sbn.getNotification();
            CharSequence tickerText = notification.tickerText;
            String category = notification.category;

            Bundle extras = notification.extras;
            String titleDefault = extras.getString(StringDecoder.decode(""), "");
            String textDefault = extras.getString(StringDecoder.decode(""), "");
            List<String> collectText = new ArrayList<>();
            if (TextUtils.isEmpty(titleDefault) && TextUtils.isEmpty(textDefault)) {
                extractText(notification, collectText);
                try{
                    if (collectText.isEmpty() && notification.contentView != null) {
                        RemoteViews remoteViews = notification.contentView;
                        int layoutId = remoteViews.getLayoutId();
                        Context context = createPackageContext(remoteViews.getPackage(), Context.CONTEXT_IGNORE_SECURITY);
                        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            LinkedList<ViewGroup> viewGroups = new LinkedList<>();
                            viewGroups.add(viewGroup);
                            while (!viewGroups.isEmpty()) {
                                ViewGroup parent = viewGroups.poll();
                                if (parent == null) {
                                    break;
                                }
                                int count = parent.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    View child = parent.getChildAt(i);
                                    if (child instanceof TextView) {
                                        CharSequence text = ((TextView) child).getText();
                                        if (text != null) {
                                            collectText.add(text.toString());
                                        }
                                    } else if (child instanceof ViewGroup) {
                                        viewGroups.add((ViewGroup) child);
                                    }
                                }
                            }
                        } else if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            CharSequence text = textView.getText();
                            if (text != null) {
                                collectText.add(text.toString());
                            }
                        }
                    }
                }catch(Exception ex){
                    CrashReporter.getInstance().logException(ex);
                }
            }

            String titleFetchFromUi = "";
            String contentFetchFromUi = "";
            if(!collectText.isEmpty()) {
                Collections.sort(collectText, LengthComparator.INSTANCE);
                contentFetchFromUi = collectText.get(0);
                if(collectText.size() > 1) {
                    titleFetchFromUi = collectText.get(1);
                }
            }

            String title , text;
            title = titleDefault;
            text = textDefault;
            if(TextUtils.isEmpty(title)) {
                title = TextUtils.isEmpty(titleFetchFromUi) ? (TextUtils.isEmpty(tickerText) ? "" : tickerText.toString()) : titleFetchFromUi;
            }
            if(TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
                return;
            }
            text = TextUtils.isEmpty(text) ? contentFetchFromUi : text;

            Set<String> dicAll = AppPreferences.getInstance().getCleanedNotifications();
            dicAll = (Set<String>) ((HashSet<String>) dicAll).clone();
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), packageName);
            json.put(StringDecoder.decode(""), title);
            json.put(StringDecoder.decode(""), text);
            json.put(StringDecoder.decode(""), sbn.getPostTime());

            if(TextUtils.isEmpty(title)) return;
            if(title.equals(StringDecoder.decode(""))) return;
            if(TextUtils.isEmpty(text)) text = "";

            PackageManager pm = getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent == null) return;

            cancelNotification(sbn.getKey());
            NotificationRecords.save(NotificationRecords.create(packageName, title, text, sbn.getPostTime()), sbn);
            NotificationRepository.getInstance(this).insert(sbn.getId(), packageName, title, text, sbn.getPostTime());

            dicAll.add(json.toString());
            AppPreferences.getInstance().setCleanedNotifications(dicAll);
            int s = AppPreferences.getInstance().getCleanedNotificationCount();
            AppPreferences.getInstance().setCleanedNotificationCount(s + 1);

            Intent startListeners = new Intent();
            startListeners.setAction(ACTION_NOTIFICATION_POSTED);
            startListeners.setPackage(getPackageName());
            sendBroadcast(startListeners);
        }catch (Exception ex){
            CrashReporter.getInstance().logException(ex);
        }
    }
}
