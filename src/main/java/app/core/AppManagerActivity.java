package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppManagerActivity extends BaseActivity4 implements View.OnClickListener {
    private static final int MODE_ALL = 1, MODE_SIZE = 2, MODE_NAME = 3;
    private final static int REQUEST_CODE_PERMISSION = 4;
    private ImageView backButton;

    private RelativeLayout progressLayout;
    public static final String spaceKey = StringDecoder.decode("");
    private int sortMode = MODE_SIZE;
    private List<AppInfo2> allApps = new ArrayList<>();
    private final List<AppInfo2> nameSortedApps = new ArrayList();
    private final List<AppInfo2> sizeSortedApps = new ArrayList();
    private final HashMap<String, AppInfo2> selectedApps = new HashMap<>();
    private AppListAdapter appAdapter;
    private ListView appListView;
    private PackageManager packageManager;
    private UninstallReceiver uninstallReceiver;
    private int uninstalledCount = 0;
    private TextView sortByNameButton, titleText;
    private RadioButton sortBySizeButton;
    private Button uninstallButton;
    private View adContainer;
    private AutoRefreshAdView adView;

    private int adMode = 1;
    private RelativeLayout titleBar;

    private void bindAdViews() {
        adContainer = findViewById(R.id.app_manager_ad_container);
        adView = findViewById(R.id.ad_view);
        findViewById(R.id.close_btn).setOnClickListener(this);
    }

    public class UninstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String dataString = intent.getDataString();
            if (DebugConfig.enabled) {
                Log.d(logTag, StringDecoder.decode("") + intent.getAction() + StringDecoder.decode("") + dataString);
            }


            adContainer.setVisibility(View.VISIBLE);
            uninstalledCount++;
            String packageName = dataString.split(StringDecoder.decode(""))[1];
            selectedApps.remove(packageName);
            updateUninstallButton();

            for (AppInfo2 appInfo : allApps) {
                if (appInfo.packageName.equals(packageName)) {
                    boolean isRemoved = allApps.remove(appInfo);
                    sizeSortedApps.remove(appInfo);
                    nameSortedApps.remove(appInfo);
                    if (DebugConfig.enabled) {
                        Log.d(logTag, StringDecoder.decode("") + appInfo.packageName + StringDecoder.decode("") + dataString + StringDecoder.decode("") + isRemoved);
                    }
                    break;
                }
            }
            appAdapter.updateItems(sortMode == MODE_ALL ? allApps : sizeSortedApps);

        }
    }

    private void loadInstalledApps() {
        appAdapter = new AppListAdapter(this);
        appListView.setAdapter(appAdapter);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AppTaskUtils appTaskUtils =
                        AppTaskUtils.getInstance(AppManagerActivity.this);
                allApps = appTaskUtils.getInstalledApps(AppManagerActivity.this, false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uninstalledCount = 0;
                        nameSortedApps.clear();
                        sizeSortedApps.clear();
                        sizeSortedApps.addAll(allApps);
                        nameSortedApps.addAll(allApps);
                        try {
                            Collections.sort(sizeSortedApps, AppTaskUtils.BY_CACHE_SIZE);
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                        }
                        Collections.sort(nameSortedApps, AppTaskUtils.BY_LABEL);
                        progressLayout.setVisibility(View.GONE);
                        showListByMode(sortMode);
                        if (!AppTaskUtils.getInstance(AppManagerActivity.this).isUsageAccessGranted(AppManagerActivity.this)) {
                            showSizePermissionDialog();
                        }

                    }
                });

            }
        });
        thread.start();
    }

    private static long lastClickTime;
    private final static int CLICK_INTERVAL_MS = 1000;
    private final static int UNUSED_CODE = 5;


    private void showListByMode(int mode) {
        if (DebugConfig.enabled) {
            Log.d(logTag, StringDecoder.decode("") + mode);
        }
        switch (mode) {
            case MODE_ALL: {
                appAdapter.updateItems(allApps);
                break;
            }
            case MODE_SIZE: {
                appAdapter.updateItems(sizeSortedApps);
                break;
            }
            case MODE_NAME: {
                appAdapter.updateItems(nameSortedApps);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                return;
            case R.id.close_btn:
                adContainer.setVisibility(View.GONE);
                return;
            case R.id.orderby_ysize: {
                long now = System.currentTimeMillis();
                if (now - lastClickTime < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickTime = now;
                AppTaskUtils appTaskUtils =
                        AppTaskUtils.getInstance(this);
                boolean granted = appTaskUtils.isUsageAccessGranted(this);
                if (DebugConfig.enabled) {
                    Log.d(logTag, StringDecoder.decode("") + granted);
                }

                sortMode = MODE_SIZE;
                if (!granted) {
                    showSizePermissionDialog();
                }
            }
            break;
            case R.id.orderby_yname:
                sortMode = MODE_ALL;
                sortByNameButton.setText(R.string.orderby_app);
                break;
            case R.id.uninstall_apps:
                Analytics.getInstance().logEvent(StringDecoder.decode(""));
                if (ClickGuard.isFastClick(v)) {
                    return;
                }
                startUninstall();
                return;
            default:
                return;
        }
        appListView.smoothScrollToPosition(0);
        showListByMode(sortMode);
    }

    public class ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public CheckBox checkBox;
        public TextView sizeView;
        public TextView installTimeView;
    }


    public class AppListAdapter extends BaseAdapter {

        private final Context context;
        private final List<AppInfo2> items;

        public AppListAdapter(Context context) {
            this.items = new ArrayList<>();
            this.context = context;
        }

        public void updateItems(List<AppInfo2> items2) {
            this.items.clear();
            this.items.addAll(items2);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items == null || items.size() == 0 ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.
                        app_manage_item_layout, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.app_icon);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.app_name);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.switch_compat);
                viewHolder.installTimeView = (TextView) convertView.findViewById(R.id.install_time);
                viewHolder.sizeView = (TextView) convertView.findViewById(R.id.app_size);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            viewHolder.checkBox.setVisibility(View.VISIBLE);

            viewHolder.iconView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setVisibility(View.VISIBLE);
            viewHolder.sizeView.setVisibility(View.VISIBLE);

            final AppInfo2 info = items.get(position);
            if (DebugConfig.enabled) {
                Log.d(logTag, StringDecoder.decode("") + info);
            }
            viewHolder.nameView.setText(info.label);
            viewHolder.iconView.setImageDrawable(info.icon);
            String installTimeStr = formatDate(info.installTime);
            viewHolder.installTimeView.setText(installTimeStr);
            viewHolder.sizeView.setText(SizeFormatter2.format(info.storageSize));
            AppTaskUtils appTaskUtils =
                    AppTaskUtils.getInstance(context);
            boolean granted = appTaskUtils.isUsageAccessGranted(context);

            if (!granted) {
                viewHolder.sizeView.setVisibility(View.INVISIBLE);
            }

            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedApps.put(info.packageName, info);
                    } else {
                        selectedApps.remove(info.packageName);
                    }
                    updateUninstallButton();
                }
            });
            viewHolder.checkBox.setChecked(selectedApps.containsKey(info.packageName));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isFastClick(v)) {
                        return;
                    }
                    showAppDetailDialog(info);
                }
            });
            return convertView;

        }

        @Override
        public boolean isEnabled(int position) {
            if (position == getCount() - 1) {
                return false;
            }
            return super.isEnabled(position);
        }
    }

    private void showAppDetailDialog(final AppInfo2 info) {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.uninstall_item_dialog_layout, null, false);
            TextView appVersionView = (TextView) contentView.findViewById(R.id.app_version);
            TextView appInstallTimeView = (TextView) contentView.findViewById(R.id.app_install_date);
            TextView appSizeView = (TextView) contentView.findViewById(R.id.app_size);
            long installTime = info.installTime;
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            String installTimeStr = sdf.format(new Date(installTime));
            appInstallTimeView.setText(getResources().getString(R.string.app_install_time, installTimeStr));

            PackageInfo packageInfo =
                    getPackageManager().getPackageInfo(info.packageName, 0);
            appVersionView.setText(getResources().getString(R.string.app_version, packageInfo.versionName));
            String sizeStr = SizeFormatter2.format(info.storageSize);
            appSizeView.setText(getResources().getString(R.string.app_size, sizeStr));

            new AlertDialogBuilder(AppManagerActivity.this)
                    .setTitle(info.label)
                    .setIcon(info.icon)
                    .setView(contentView)
                    .setPositiveButton(R.string.uninstall, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri packageURI = Uri.parse(StringDecoder.decode("") + info.packageName);
                            Intent uninstallIntent = new Intent(StringDecoder.decode(""), packageURI);
                            startActivity(uninstallIntent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        String dateStr = sdf.format(new Date(timestamp));
        return dateStr;
    }

    private void initViews() {
        sortBySizeButton = (RadioButton) findViewById(R.id.orderby_ysize);
        sortBySizeButton.setOnClickListener(this);
        sortByNameButton = (TextView) findViewById(R.id.orderby_yname);
        sortByNameButton.setOnClickListener(this);


        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        appListView = (ListView) findViewById(R.id.all_apps_list);
        backButton = (ImageView) findViewById(R.id.back_btn);
        uninstallButton = (Button) findViewById(R.id.uninstall_apps);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.app_manager));
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        uninstallButton.setOnClickListener(this);
        uninstallButton.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);

        packageManager = getPackageManager();
        uninstallReceiver = new UninstallReceiver();
        getWindow().setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        uninstalledCount = 0;
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
        intentFilter.addDataScheme(StringDecoder.decode(""));
        registerReceiver(uninstallReceiver, intentFilter);
        RiskManager.RiskConfig policy = RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK);
        if (policy != null) {
            adMode = policy.sortOrder;
        }
        initViews();
        bindAdViews();
        loadInstalledApps();


        Analytics2.getInstance(getApplicationContext());
        Analytics2.reportTargetEvent(spaceKey);


    }


    @Override
    public void onDestroy() {
        AdManager3.getInstance().destroyAd2(StringDecoder.decode(""));
        super.onDestroy();
        if (uninstallReceiver != null) {
            unregisterReceiver(uninstallReceiver);
        }
    }

    private void showSizePermissionDialog() {
        if(AppExitHelper.isExiting(this)){
            return;
        }
        AppCompatDialog sizePermissionAlertDialog = new AppCompatDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.apk_size_permission_dialog_layout, null, false);
        final TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
        messageView.setText(String.format(getString(R.string.size_permission_dialog_message), getResources().getString(R.string.app_name)));
        Button button = view.findViewById(R.id.pk);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 SettingsPermissionHelper.launchForResult(AppManagerActivity.this, 100, REQUEST_CODE_PERMISSION);
                sizePermissionAlertDialog.dismiss();
            }
        });
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizePermissionAlertDialog.dismiss();
            }
        });
        sizePermissionAlertDialog.setContentView(view);
        Window window = sizePermissionAlertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        sizePermissionAlertDialog.show();
        window.setAttributes(attributes);
        sizePermissionAlertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                AppTaskUtils appTaskUtils =
                        AppTaskUtils.getInstance(this);
                boolean granted = appTaskUtils.isUsageAccessGranted(this);
                if (granted) {
                    progressLayout.setVisibility(View.VISIBLE);
                    loadInstalledApps();
                } else {
                    sortMode = MODE_ALL;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent broadcast = new Intent();
        broadcast.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(broadcast);
    }

    private void showUninstallConfirmDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.uninstall_dialog_layout, null, false);
        final TextView messageView = (TextView) view.findViewById(R.id.apps_will_be_uninstalled);
        Button cancelBtn = (Button) view.findViewById(R.id.cancel_button);
        Button okBtn = (Button) view.findViewById(R.id.uninstall_apps);
        String string = getResources().getString(R.string.apps_will_be_uninstalled);
        if (selectedApps.size() > 1) {
            string = String.format(string, "" + selectedApps.size());
        } else if (selectedApps.size() == 1) {
            string = getResources().getString(R.string.app_will_be_uninstalled);
        }
        messageView.setText(string);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uninstallApps(selectedApps);
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils2.dp(AppManagerActivity.this, 280);
        attributes.height = ScreenUtils2.dp(AppManagerActivity.this, 164);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setAttributes(attributes);
        alertDialog.show();
    }

    public void updateUninstallButton() {
        AppTaskUtils appTaskUtils =
                AppTaskUtils.getInstance(this);
        boolean granted = appTaskUtils.isUsageAccessGranted(this);
        if (granted) {
            String uninstallApps = getResources().getString(R.string.uninstall);
            Set<Map.Entry<String, AppInfo2>> entries = selectedApps.entrySet();
            if (selectedApps.size() != 0) {
                String uninstallAppsSize = getResources().getString(R.string.uninstall_apps_size);
                long totalSize = 0;
                for (Map.Entry<String, AppInfo2> entry : entries) {
                    totalSize += entry.getValue().storageSize;
                }
                if (totalSize != 0) {
                    uninstallApps = String.format(uninstallAppsSize, SizeFormatter2.format(totalSize));
                }

            }
            uninstallButton.setText(uninstallApps);
        }

        if (selectedApps.size() > 0) {
            uninstallButton.setEnabled(true);
        } else {
            uninstallButton.setEnabled(false);
        }

    }


    private void loadNativeAd() {
        FLAdLoader.Builder builder = new FLAdLoader.Builder(this);
        builder.setExpressHeight((int) (ScreenUtils2.getScreenWidth() * 0.85));
        String adKey;
        adKey = StringDecoder.decode("");
        builder.setSlotId(adKey);
        builder.setPlacement(StringDecoder.decode(""));
        adLoader = builder.build();
        adLoader.setCallback(new AdEventAdapter() {
            @Override
            public void onAdLoaded(boolean refreshed) {

                super.onAdLoaded(refreshed);
            }

            @Override
            public void onLoadError(AdError errorCode) {
                super.onLoadError(errorCode);

            }

            @Override
            public void onShowError(AdError errorCode) {

                super.onShowError(errorCode);
            }

        });
        adLoader.showRefreshingAd(this, adView, this::createNativeAdHolder, RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK));

    }

    private FLAdLoader adLoader;

    private AdViewWrapper createNativeAdHolder() {

        ResultNativeAdView adView = new ResultNativeAdView(this);
        return new AdViewWrapper(adView);


    }


    public void uninstallApps(HashMap<String, AppInfo2> appInfoHashMap) {
        if (selectedApps.size() == 0) {
            return;
        }
        uninstalledCount = 0;
        Set<String> strings = appInfoHashMap.keySet();

        for (String packageName : strings) {
            Uri packageURI = Uri.parse(StringDecoder.decode("") + packageName);
            Intent uninstallIntent = new Intent(StringDecoder.decode(""), packageURI);
            if (DebugConfig.enabled) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode("")).append(packageName);
                Log.d(logTag, sb.toString());
            }
            startActivity(uninstallIntent);
        }
    }


    public void startUninstall() {
        if (selectedApps.size() <= 0) {
            ToastUtils.show(getString(R.string.uninstall_app_btn_non_tip));
            return;
        }

        if (adMode == 0) {
            AdManager3.getInstance().preloadAd(this, StringDecoder.decode(""), adView, StringDecoder.decode(""), true);
        }
        uninstallApps(selectedApps);
    }

    private static final String logTag = AppManagerActivity.class.getSimpleName();

    @Override
    public void onResume() {
        super.onResume();
        if (DebugConfig.enabled) {
            Log.d(logTag, StringDecoder.decode("") + uninstalledCount);
        }
        TaskExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (uninstalledCount != 0) {
                    String formatString = String.format(getResources().getString(R.string.apps_have_been_uninstalled), "" + uninstalledCount);
                    Snackbar.make(uninstallButton, formatString, -1).show();
                    uninstalledCount = 0;
                }
            }
        }, 500);

        if (adContainer.getVisibility() == View.VISIBLE && BoostApplication.isAdRestricted()) {

            if (adMode == 0) {
                AdManager3.getInstance().showAdSimple(this, adView, StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                loadNativeAd();
            }

        }


    }
}
