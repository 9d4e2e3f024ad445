package app.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCGuideDialogActivity;
import com.app.booster.ui.activity.DDCLockAppSearchActivity;
import com.app.booster.ui.activity.DDCLockSettingActivity;
import com.app.booster.ui.activity.DDCLockerAnswerSetActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * App list screen for selecting which apps are locked.
 * Displays locked and unlocked apps in a RecyclerView with section headers.
 * Shows a permission banner while a required permission is missing,
 * and a security question dialog when leaving without one set.
 *
 * Class hierarchy:
 *   LockAppListActivity
 *     └─ AppListAdapter (RecyclerView.Adapter — multi-type: TITLE, APP)
 *         └─ TitleViewHolder — section header with optional permission warning
 *         └─ AppViewHolder   — individual app row with lock toggle
 */
public class LockAppListActivity extends BaseActivity4 implements View.OnClickListener {

    private static final int REQUEST_USAGE_SETTINGS = 4;
    private static final int REQUEST_STORAGE_PERMISSION = 5;

    private RelativeLayout headerBar;
    private ConstraintLayout securityQuestionLayout;
    private RecyclerView appListView;
    private AppListAdapter adapter;
    private ImageView rightButton;

    private List<AppInfo2> lockedApps;
    private List<AppInfo2> unlockedApps;
    private List<AppInfo2> allApps;
    private Set<String> lockedPackages;
    private Set<String> suggestedPackages;

    private boolean hasUsageAccess;
    private boolean hasStoragePermission;

    private PermissionDialogFragment permissionDialog;
    private SecurityQuestionDialog securityDialog;

    /**
     * RecyclerView adapter with multi-type support (title headers + app rows).
     * Manages two lists: locked apps (top) and unlocked apps (bottom).
     * Each lock toggle moves the app between the two lists.
     */
    public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final static int TYPE_TITLE = 1;
        public final static int TYPE_APP = 2;

        public List<AppInfo2> lockedApps;
        public List<AppInfo2> unlockedApps;

        public void setData(List<AppInfo2> locked, List<AppInfo2> unlocked) {
            this.lockedApps = locked;
            this.unlockedApps = unlocked;
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return lockedApps.size() + unlockedApps.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == lockedApps.size() + 1) {
                return TYPE_TITLE;
            }
            return TYPE_APP;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            View view;
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            if (TYPE_TITLE == viewType) {
                view = inflater.inflate(R.layout.item_title, parent, false);
                viewHolder = new TitleViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.item_lock_app, parent, false);
                viewHolder = new AppViewHolder(view);
            }
            return viewHolder;
        }

        /**
         * ViewHolder for section header rows.
         * Shows the locked or unlocked count as title text.
         * The first header shows a warning banner while permissions are missing,
         * with click handling to request them.
         */
        public class TitleViewHolder extends RecyclerView.ViewHolder {
            private final TextView titleView;
            private final ConstraintLayout warningLayout;

            public TitleViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                warningLayout = itemView.findViewById(R.id.cl_warning);
            }
        }

        /**
         * ViewHolder for individual app rows.
         * Shows app icon, label, system/suggested tags, and a lock/unlock icon button.
         * Clicking the icon moves the app between the locked and unlocked lists.
         */
        public class AppViewHolder extends RecyclerView.ViewHolder {
            private final ImageView iconView;
            private final TextView nameView;
            private final TextView systemTagView;
            private final ImageView lockIconView;
            private final TextView suggestionView;
            private final View dividerView;

            public AppViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_app_icon);
                nameView = itemView.findViewById(R.id.tv_app_name);
                systemTagView = itemView.findViewById(R.id.tv_is_system_app);
                lockIconView = itemView.findViewById(R.id.iv_lock);
                suggestionView = itemView.findViewById(R.id.tv_suggestion);
                dividerView = itemView.findViewById(R.id.line_view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AppViewHolder) {
                AppInfo2 item;
                if (position == lockedApps.size() || position == lockedApps.size() + unlockedApps.size() + 1) {
                    ((AppViewHolder) holder).dividerView.setVisibility(View.GONE);
                } else {
                    ((AppViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
                }
                if (position > 0 && position <= lockedApps.size()) {
                    item = lockedApps.get(position - 1);
                    ((AppViewHolder) holder).iconView.setImageDrawable(item.icon);
                    ((AppViewHolder) holder).nameView.setText(item.label);
                    ((AppViewHolder) holder).lockIconView.setImageResource(R.drawable.icon_lock_app);
                    ((AppViewHolder) holder).systemTagView.setText(item.system ? StringDecoder.decode("") : StringDecoder.decode(""));
                    if (!item.suggested) {
                        ((AppViewHolder) holder).suggestionView.setVisibility(View.GONE);
                    } else {
                        ((AppViewHolder) holder).suggestionView.setVisibility(View.VISIBLE);
                    }
                } else {
                    item = unlockedApps.get(position - (lockedApps.size() + 2));
                    ((AppViewHolder) holder).iconView.setImageDrawable(item.icon);
                    ((AppViewHolder) holder).nameView.setText(item.label);
                    ((AppViewHolder) holder).lockIconView.setImageResource(R.drawable.icon_unlock_app);
                    ((AppViewHolder) holder).systemTagView.setText(item.system ? StringDecoder.decode("") : StringDecoder.decode(""));
                    if (!item.suggested) {
                        ((AppViewHolder) holder).suggestionView.setVisibility(View.GONE);
                    } else {
                        ((AppViewHolder) holder).suggestionView.setVisibility(View.VISIBLE);
                    }
                }
                ((AppViewHolder) holder).lockIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppInfo2 item;
                        if (position <= 0 || position > lockedApps.size()) {
                            ServiceScheduler.refresh();
                            item = unlockedApps.remove(position - (lockedApps.size() + 2));
                            lockedApps.add(item);
                            SettingsStore.resetTime(LockAppListActivity.this.getApplicationContext(), item.packageName);
                            ToastUtils.show(item.label + StringDecoder.decode(""));
                        } else {
                            item = lockedApps.remove(position - 1);
                            unlockedApps.add(item);
                            SettingsStore.removeKey(LockAppListActivity.this.getApplicationContext(), item.packageName);
                            ToastUtils.show(item.label + StringDecoder.decode(""));
                        }
                        updateLists(getActivity(), lockedApps);
                        updateLists(getActivity(), unlockedApps);
                        notifyDataSetChanged();
                    }
                });
            } else if (holder instanceof TitleViewHolder) {
                int warningVis;
                if (position == 0) {
                    ((TitleViewHolder) holder).titleView.setText(getString(R.string.locked_apps_num, lockedApps.size()));
                    if (!isStoragePermitted(LockAppListActivity.this) || !hasUsageAccess(LockAppListActivity.this)) {
                        warningVis = View.VISIBLE;
                        ((TitleViewHolder) holder).warningLayout.setVisibility(View.VISIBLE);
                        ((TitleViewHolder) holder).warningLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!hasUsageAccess(LockAppListActivity.this)) {
                                    openUsageSettings(LockAppListActivity.this);
                                } else if (!isStoragePermitted(LockAppListActivity.this)) {
                                    checkStoragePermission(LockAppListActivity.this);
                                }
                            }
                        });
                    } else {
                        warningVis = View.GONE;
                    }
                } else {
                    ((TitleViewHolder) holder).titleView.setText(getString(R.string.unlocked_apps_num, unlockedApps.size()));
                    warningVis = View.GONE;
                }
                ((TitleViewHolder) holder).warningLayout.setVisibility(warningVis);
            }
        }

        final LockAppListActivity getActivity() {
            return LockAppListActivity.this;
        }
    }

    /**
     * Returns whether the storage permission has been granted.
     * @param activity the activity instance
     * @return the last known storage permission state
     */
    public static boolean isStoragePermitted(LockAppListActivity activity) {
        return activity.hasStoragePermission;
    }

    /**
     * Starts the usage access settings flow: shows the guide dialog and opens the settings screen.
     * @param activity the activity instance
     */
    public static void openUsageSettings(LockAppListActivity activity) {
        activity.openUsageAccessSettings();
    }

    /**
     * Starts the storage permission check flow.
     * @param activity the activity instance
     */
    public static void checkStoragePermission(LockAppListActivity activity) {
        activity.checkPermissions();
    }

    /**
     * Returns the security question dialog instance.
     * @param activity the activity instance
     * @return the SecurityQuestionDialog
     */
    public static SecurityQuestionDialog getSecurityDialog(LockAppListActivity activity) {
        return activity.securityDialog;
    }

    /**
     * Returns whether usage access has been granted.
     * @param activity the activity instance
     * @return the last known usage access state
     */
    public static boolean hasUsageAccess(LockAppListActivity activity) {
        return activity.hasUsageAccess;
    }

    public static void updateLists(LockAppListActivity activity, List<AppInfo2> apps) {
        activity.sortApps(apps);
    }

    /**
     * Checks the storage permission and usage access, requesting or navigating to settings as needed.
     */
    private void checkPermissions() {
        int storageCheck = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode(""));
        String storagePermission = StringDecoder.decode("");
        if (storageCheck == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
                requestStoragePermission(true);
            } else {
                CleanDialogBuilder settingBuilder = new CleanDialogBuilder();
                settingBuilder.setContext(this);
                settingBuilder.setTitle(getResources().getString(R.string.access_app_lock_title));
                settingBuilder.setMessage(getResources().getString(R.string.access_storage_go_setting_message));
                settingBuilder.setPositiveText(getResources().getString(R.string.to_setting));
                settingBuilder.setNegativeText(getResources().getString(R.string.no_and_cancel));
                settingBuilder.setPositiveAction(() -> {
                    openAppSettingsForStorage();
                });
                settingBuilder.setNegativeAction(() -> {
                    dismissPermissionDialog();
                });
                CleanDialog settingDialog = DialogHelper.create(settingBuilder);
                settingDialog.show();
            }
        } else if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED) {
            AppTaskUtils.getInstance(this);
            if (!AppTaskUtils.isUsageAccessGranted(this)) {
                openUsageAccessSettings();
            } else {
                refreshPermissionState();
            }
        }
    }

    /**
     * Re-reads permission states and updates the UI.
     */
    private void refreshPermissionState() {
        AppTaskUtils.getInstance(this);
        hasUsageAccess = AppTaskUtils.isUsageAccessGranted(this);
        hasStoragePermission = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        adapter.notifyItemChanged(0);
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    private void openAppSettingsForStorage() throws Exception {
        requestStoragePermission(false);
    }

    private void dismissPermissionDialog() throws Exception {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    private Unit onPermissionDialogOpened() {
        if (!hasUsageAccess) {
            openUsageAccessSettings();
        } else if (!hasStoragePermission) {
            checkPermissions();
        }
        return null;
    }

    private void openUsageAccessSettings() {
        TaskExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent guideIntent = new Intent(LockAppListActivity.this, DDCGuideDialogActivity.class);
                guideIntent.putExtra(StringDecoder.decode(""), 4);
                LockAppListActivity.this.startActivity(guideIntent);
            }
        }, 100);
        SettingsPermissionHelper.launchForResult(this, 100, 4);
    }

    private void requestStoragePermission(boolean showDialog) {
        if (showDialog) {
            ActivityCompat.requestPermissions(this,
                    new String[]{StringDecoder.decode("")}, REQUEST_STORAGE_PERMISSION);
        } else {
            SettingsPermissionHelper.launchForResultWithPermission(this, 102, REQUEST_STORAGE_PERMISSION, StringDecoder.decode(""));
        }
    }

    /**
     * Shows the security question setup dialog.
     * Options: set the security answer, leave the screen, or just close the dialog.
     */
    private void showSecurityQuestionDialog() {
        securityDialog = new SecurityQuestionDialog(this);
        securityDialog.setPositiveListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (LockAppListActivity.getSecurityDialog(LockAppListActivity.this).getCheckBox().isChecked()) {
                    SettingsStore.getInstance().setCounter(1);
                }
                LockAppListActivity.this.startActivity(new Intent(LockAppListActivity.this.getApplicationContext(), DDCLockerAnswerSetActivity.class));
                LockAppListActivity.getSecurityDialog(LockAppListActivity.this).dismiss();
            }
        });
        securityDialog.setNegativeListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (LockAppListActivity.getSecurityDialog(LockAppListActivity.this).getCheckBox().isChecked()) {
                    SettingsStore.getInstance().setCounter(1);
                }
                LockAppListActivity.this.finish();
            }
        });
        securityDialog.setNeutralListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (LockAppListActivity.getSecurityDialog(LockAppListActivity.this) != null) {
                    LockAppListActivity.getSecurityDialog(LockAppListActivity.this).dismiss();
                }
            }
        });
        securityDialog.show();
    }

    /**
     * Sorts apps: suggested apps first, then alphabetically by label.
     * @param apps the list of apps to sort
     */
    private void sortApps(List<AppInfo2> apps) {
        class lambda_sort_comparator implements Comparator<AppInfo2> {

            public int compare(AppInfo2 o1, AppInfo2 o2) {
                int ret = Boolean.valueOf(o2.suggested).compareTo(Boolean.valueOf(o1.suggested));
                if (ret != 0) {
                    return ret;
                }
                return o1.label.compareTo(o2.label);
            }
        }
        Collections.sort(apps, new lambda_sort_comparator());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USAGE_SETTINGS) {
            AppTaskUtils.getInstance(this);
            if (!AppTaskUtils.isUsageAccessGranted(this)) {
                return;
            }
            if (ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
                return;
            }
            refreshPermissionState();
        } else if (requestCode == REQUEST_STORAGE_PERMISSION
                && ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            AppTaskUtils.getInstance(this);
            if (!AppTaskUtils.isUsageAccessGranted(this)) {
                openUsageAccessSettings();
                return;
            }
            refreshPermissionState();
        }
    }

    /** Handle back press with security question check. */
    @Override
    public void onBackPressed() {
        if (BoostSettings.loadPending() != null || SettingsStore.getInstance().getCounter() > 0) {
            super.onBackPressed();
        } else {
            showSecurityQuestionDialog();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_btn:
                if (BoostSettings.loadPending() != null || SettingsStore.getInstance().getCounter() > 0) {
                    finish();
                    return;
                } else {
                    showSecurityQuestionDialog();
                    return;
                }
            case R.id.cl_search:
                startActivity(new Intent(getApplicationContext(), DDCLockAppSearchActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            case R.id.cl_set_security_question:
                intent = new Intent(this, DDCLockerAnswerSetActivity.class);
                break;
            case R.id.right_btn:
                intent = new Intent(this, DDCLockSettingActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_app_list);
        headerBar = findViewById(R.id.header_bar_root);

        getWindow().setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        headerBar.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));

        securityQuestionLayout = findViewById(R.id.cl_set_security_question);
        rightButton = findViewById(R.id.right_btn);

        rightButton.setOnClickListener(this);
        securityQuestionLayout.setOnClickListener(this);

        appListView = findViewById(R.id.rv_list);

        findViewById(R.id.cl_search).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);

        lockedApps = new ArrayList();
        allApps = AppTaskUtils.getInstance(getApplicationContext()).getFilteredInstalledApps(getApplicationContext(), true);
        unlockedApps = new ArrayList();
        suggestedPackages = ExcludedPaths.getExcludedPaths();

        AppTaskUtils.getInstance(this);
        hasUsageAccess = AppTaskUtils.isUsageAccessGranted(this);
        hasStoragePermission = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;

        permissionDialog = (PermissionDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getSimpleName());
        if (permissionDialog == null && (!hasUsageAccess || !hasStoragePermission)) {
            permissionDialog = new PermissionDialogFragment(hasUsageAccess, hasStoragePermission);
            permissionDialog.show(getSupportFragmentManager());
        }
        if (permissionDialog != null) {
            permissionDialog.setOnConfirm(() -> onPermissionDialogOpened());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        appListView.setLayoutManager(layoutManager);
        adapter = new AppListAdapter();
        appListView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                AppTaskUtils.getInstance(this);
                if (!AppTaskUtils.isUsageAccessGranted(this)) {
                    openUsageAccessSettings();
                    return;
                }
                refreshPermissionState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lockedApps.clear();
        unlockedApps.clear();

        if (permissionDialog != null) {
            AppTaskUtils.getInstance(this);
            hasUsageAccess = AppTaskUtils.isUsageAccessGranted(this);
            hasStoragePermission = ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
            permissionDialog.setUsageGranted(hasUsageAccess);
            permissionDialog.setStorageGranted(hasStoragePermission);
        }

        if (securityDialog != null && BoostSettings.loadPending() != null) {
            securityDialog.dismiss();
        }

        lockedPackages = SettingsStore.getAllKeys(getApplicationContext());

        for (AppInfo2 app : allApps) {
            for (String suggestedPkg : suggestedPackages) {
                if (app.packageName.equals(suggestedPkg)) {
                    app.suggested = true;
                }
            }
            if ((app.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                app.system = true;
            }
            boolean isLocked = false;
            for (String lockedPkg : lockedPackages) {
                if (app.packageName.equals(lockedPkg)) {
                    lockedApps.add(app);
                    isLocked = true;
                    break;
                }
            }
            if (!isLocked) {
                unlockedApps.add(app);
            }
        }

        sortApps(lockedApps);
        sortApps(unlockedApps);
        adapter.setData(lockedApps, unlockedApps);
        ServiceScheduler.refresh();
    }
}
