package app.core;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.app.booster.utils.AppTaskUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemInfo2 implements Identifiable, Serializable, StateHolder {
    private static final long serialVersionUID = 7812261183770300071L;
    public ArrayList<Integer> pids = new ArrayList<>();
    public String packageName;
    public String tag = StringDecoder.decode("");
    public String appName;
    public Drawable icon;
    public int level;
    public boolean selected = false;
    public boolean foreground;
    public boolean whitelisted;
    public boolean ignored = false;
    public TypeRecord source;
    public int priority = 0;
    public int uid;
    public boolean killable;
    public boolean protectedApp = false;
    public boolean systemProtected = false;
    public int state = 0;
    public transient Intent launchIntent;
    public boolean ownApp;
    public boolean locked;

    @Override
    public String toString() {
        // Only whether an icon is set is printed
        return packageName
                + StringDecoder.decode("")
                + appName
                + StringDecoder.decode("")
                + state
                + StringDecoder.decode("")
                + tag
                + StringDecoder.decode("")
                + level
                + StringDecoder.decode("")
                + systemProtected
                + StringDecoder.decode("")
                + ignored
                + StringDecoder.decode("")
                + whitelisted
                + StringDecoder.decode("")
                + killable
                + StringDecoder.decode("")
                + pids
                + StringDecoder.decode("")
                + (icon != null)
                + StringDecoder.decode("")
                + uid;
    }

    public void addPid(int pid) {
        if (!pids.contains(pid)) {
            pids.add(pid);
        }
    }

    @Override
    public long getId() {
        return pids.size() > 0 ? pids.get(0) : -1;
    }

    @Override
    public boolean isInProgress() {
        return !this.protectedApp;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    public int[] getPidArray() {
        final int numPids = pids.size();
        final int[] pidArray = new int[numPids];
        int i = numPids;
        for (int pid : pids) {
            pidArray[--i] = pid;
        }
        return pidArray;
    }

    public void bindFromInfo(TypeRecord info) {
        this.packageName = info.packageName;
        this.appName = info.getAppName();
        this.icon = info.getIcon();
        this.whitelisted = info.isWhitelisted();
    }

    // The icon is not loaded here
    public void updateFromProcess(TypeRecord info, ActivityManager.RunningAppProcessInfo proInfo) {
        setProcessInfo(info.packageName, proInfo);
        this.appName = info.getAppName();
        this.whitelisted = info.isWhitelisted();
        this.source = info;
    }

    // The icon is not loaded here
    public void updateFromService(TypeRecord info, ActivityManager.RunningServiceInfo servInfo) {
        setServiceInfo(info.packageName, servInfo);
        this.appName = info.getAppName();
        this.whitelisted = info.isWhitelisted();
        this.source = info;
    }

    public void bindFromProcess(TypeRecord info, ActivityManager.RunningAppProcessInfo proInfo) {
        setProcessInfo(info.packageName, proInfo);
        this.appName = info.getAppName();
        this.icon = info.getIcon();
        this.whitelisted = info.isWhitelisted();
        this.uid = proInfo.uid;
    }

    public void bindFromService(TypeRecord info, ActivityManager.RunningServiceInfo servInfo) {
        setServiceInfo(info.packageName, servInfo);
        this.appName = info.getAppName();
        this.icon = info.getIcon();
        this.whitelisted = info.isWhitelisted();
        this.uid = servInfo.uid;
    }

    public void setProcessInfo(String pkg, ActivityManager.RunningAppProcessInfo proInfo) {
        this.packageName = pkg;
        final int imp = proInfo.importance;
        this.foreground = imp >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && imp <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    public void setServiceInfo(String pkg, ActivityManager.RunningServiceInfo servInfo) {
        this.packageName = pkg;
        this.foreground = servInfo.foreground;
    }

    public boolean isValid() {
        return packageName != null && appName != null && icon != null;
    }

    public void updateKillable(AppTaskUtils controller) {
        final int type = controller.getType(packageName);
        this.systemProtected = AppTaskUtils.matchesWhiteList(packageName, this.whitelisted);
        if (type == 1) {
            this.killable = false;
        } else if (type == -1 && !this.systemProtected) {
            this.killable = true;
        } else {
            this.killable = !this.systemProtected;
        }
    }
}
