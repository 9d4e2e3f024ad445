package com.app.booster;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.booster.app.BoostApplication;

import app.core.AdPolicySlot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: creates the application from the manifest, launches the manifest's launcher
 * activity, follows the activities it starts and prints each screen reached (class and visible texts); then
 * launches it a second time, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTour {

    @Test
    public void tour() throws Exception {
        BoostApplication app = BoostApplication.getInstance();
        assertNotNull(app);
        // a fresh install
        AdPolicySlot.empty();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the build yet");
            return;
        }
        launch.setClassName(app, found.get(0).activityInfo.name);
        System.out.println("first launch");
        follow(new Intent(launch));
        System.out.println("second launch");
        follow(new Intent(launch));
    }

    private static void follow(Intent next) throws Exception {
        for (int step = 0; step < 8 && next != null; step++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (RuntimeException e) {
                StackTraceElement at = null;
                for (StackTraceElement frame : e.getStackTrace()) {
                    if (at == null && frame.getClassName().startsWith("app.core")) {
                        at = frame;
                    }
                }
                System.out.println("screen: " + type.getName() + " could not start: " + e + (at == null ? "" : " at " + at));
                return;
            }
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("screen: " + type.getName() + " " + texts);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("dialog: " + dialogTexts);
                View agree = dialog.findViewById(R.id.welcome_btn_approve);
                if (agree != null) {
                    agree.performClick();
                    ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
                }
            }
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                next = null;
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
