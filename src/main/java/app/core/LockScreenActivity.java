package app.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCLockVerifyActivity;
import com.app.booster.ui.activity.DDCLockerAnswerSetActivity;

import java.lang.ref.WeakReference;

/**
 * The password page that {@link com.app.booster.module.locker.LockerService} puts over a locked app (the package
 * comes as the extra); unlocking it records the unlock time of that app. Without a package it hosts the
 * screen-off lock screen, {@link LockScreenFragment}.
 */
public class LockScreenActivity extends AppCompatActivity {
    private static WeakReference<LockScreenActivity> current = new WeakReference<>(null);
    private String packageName;
    private boolean removeOnUnlock;

    public static boolean isShowing(String packageName) {
        LockScreenActivity activity = current.get();
        return activity != null && !activity.isFinishing() && packageName.equals(activity.packageName);
    }

    public static void hide() {
        LockScreenActivity activity = current.get();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getIntent().getStringExtra("package_name");
        if (packageName == null) {
            // no locked app: the screen-off lock screen
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LockScreenFragment()).commitAllowingStateLoss();
            return;
        }
        setContentView(R.layout.activity_lock_screen);
        current = new WeakReference<>(this);
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            ((ImageView) findViewById(R.id.lock_app_icon)).setImageDrawable(pm.getApplicationIcon(info));
            ((TextView) findViewById(R.id.lock_app_name)).setText(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        findViewById(R.id.lock_menu).setOnClickListener(this::showMenu);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.lock_lock_view, SettingsStore.getInstance().getCode() == 0
                        ? new PasswordLockFragment() : new PatternLockFragment())
                .commitAllowingStateLoss();
        TextView tip = findViewById(R.id.lock_tip);
        new ViewModelProvider(this).get(LockViewModel.class).getVerifyResult().observe(this, ok -> {
            if (ok) {
                SettingsStore.getInstance().setString(StringDecoder.decode(""), packageName);
                SettingsStore.putCurrentTime(this, packageName);
                if (removeOnUnlock) {
                    SettingsStore.removeKey(this, packageName);
                }
                finish();
            } else {
                tip.setText(R.string.password_error);
            }
        });
    }

    private void showMenu(View anchor) {
        LockAppPopWindowBinding menu = LockAppPopWindowBinding.inflate(getLayoutInflater());
        PopupWindow popup = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.forgetPassword.setOnClickListener(v -> {
            popup.dismiss();
            startActivity(new Intent(this, DDCLockerAnswerSetActivity.class)
                    .putExtra(StringDecoder.decode(""), true));
        });
        menu.lockSetting.setOnClickListener(v -> {
            popup.dismiss();
            startActivity(new Intent(this, DDCLockVerifyActivity.class)
                    .putExtra(StringDecoder.decode(""), true));
        });
        menu.notLockOneselfApp.setOnClickListener(v -> {
            popup.dismiss();
            removeOnUnlock = true;
        });
        menu.notSee.setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (packageName == null) {
            return;
        }
        // leaving the password page must not uncover the locked app
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current.get() == this) {
            current.clear();
        }
    }
}
