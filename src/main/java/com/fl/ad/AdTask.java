/*
 * A Runnable that makes a SyncFLAdLoader either load plainly or load an ad into a given activity
 * and container. It also passes the loader's lifecycle events on to java.util.Observable
 * observers. The four-argument constructor registers the task with the loader's lifecycle owner,
 * if there is one, so each lifecycle event marks the task changed and notifies observers. The
 * one-argument form registers nothing.
 */
package com.fl.ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.AdError;
import app.core.AdViewWrapper;
import app.core.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Observable;

public class AdTask extends Observable implements Runnable, LifecycleObserver {
    private static final String TAG = StringDecoder.decode("JQB5Ah8O");

    private SyncFLAdLoader loader;
    private boolean hasActivity;
    /**
     * Held weakly so a queued task does not keep a finished activity alive; if the activity has
     * been collected, run reports an error to the loader.
     */
    private WeakReference<Activity> mActivity;
    private ViewGroup container;
    private AdViewWrapper adCallback;

    public AdTask(SyncFLAdLoader loader) {
        this.loader = loader;
        // Without an activity, run falls back to loader.load().
        this.hasActivity = false;
    }

    public AdTask(SyncFLAdLoader loader, Activity activity, ViewGroup container, AdViewWrapper adCallback) {
        this.loader = loader;
        this.mActivity = new WeakReference<Activity>(activity);
        this.container = container;
        this.adCallback = adCallback;

        this.hasActivity = true;
        LifecycleOwner owner = loader.getLifecycleOwner();
        // Registration happens only here; with a null owner, onAny never fires.
        if (owner != null) owner.getLifecycle().addObserver(this);
    }

    public SyncFLAdLoader getLoader() {
        return loader;
    }

    public Lifecycle.State getLifecycleState() {
        LifecycleOwner owner = loader.getLifecycleOwner();
        if (owner != null) {
            // With no lifecycle owner this reports DESTROYED, so an ownerless loader looks the
            // same as a destroyed one.
            return owner.getLifecycle().getCurrentState();
        } else return Lifecycle.State.DESTROYED;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny() {
        // setChanged must come first, because Observable.notifyObservers does nothing unless the
        // changed flag is set.
        setChanged();
        notifyObservers();
    }

    @Override
    public void run() {
        if (this.hasActivity) {
            Activity activity = this.mActivity.get();
            if (activity != null) {
                this.loader.loadAdInto(activity, this.container, this.adCallback);
            } else {
                // The activity was garbage-collected before the task ran, so the failure goes to
                // the loader's error path instead of loading.
                this.loader.notifyError(new AdError(StringDecoder.decode("CAtMB0wEBU5aDRBZEAoRQQ9MBAIaRBINRUlEDUNDDQE1D14P")));
            }
        } else {
            this.loader.load();
        }
    }

    @Override
    public String toString() {
        // Debug string with the class name, the hash code in hex, the loader and the hasActivity
        // flag.
        return new StringBuilder()
                .append(getClass().getSimpleName())
                .append(StringDecoder.decode("JA=="))
                .append(Integer.toString(hashCode(), 16)).append(StringDecoder.decode("HwhCAggAE1M="))
                .append(this.loader)
                .append(StringDecoder.decode("SEREECAKAApsCgBiWAsTEA=="))
                .append(this.hasActivity)
                .append(StringDecoder.decode("GQ=="))
                .toString();
    }
}
