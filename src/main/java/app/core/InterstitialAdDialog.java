package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.ad.sdk.channel.ax.R;
import com.milavia.ad.sdk.internal.api.utils.GlideHelper;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class InterstitialAdDialog extends AlertDialog {

    public final AdData2.AdSpec.AdItem adData;

    public final ViewGroup rootView;
    public Activity activity;
    public ImageView backgroundView;
    public TextView downloadButton;

    public boolean firstFocus = true;
    public AdController adController;

    public float downX, downY, upX, upY;
    public final ClickHandler clickHandler;
    public final AdReporter reporter;
    public boolean detached;

    public InterstitialAdDialog(Activity activity, AdData2.AdSpec.AdItem adData, AdReporter reporter,
                                ClickHandler clickHandler) {
        super(activity);
        this.activity = activity;
        this.clickHandler = clickHandler;
        this.adData = adData;
        this.reporter = reporter;

        LayoutInflater inflater = LayoutInflater.from(activity);
        rootView = (ViewGroup) inflater.inflate(R.layout.funad_ax_interstitial_screen, null, false);
    }

    private void onCloseClicked(View view) {
        if (isShowing()) dismiss();
    }

    private boolean recordTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }

            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();
                break;
            }
        }
        return false;
    }

    private void onAdClicked(View view) {
        LogPrinter.d("ad clicked");
        adController.onClick(downX, downY, upX, upY);

        if (clickHandler != null) {
            AdInstallHelper.DialogClickHandler handler = (AdInstallHelper.DialogClickHandler) clickHandler;
            AdInstallHelper.handleAdClick(handler.owner, handler.adItem, handler.handled, new String[0]);
            handler.handled = true;
        }

        // report click tracking urls
        if (reporter != null && adData.trackUrls != null) {
            for (String url : adData.trackUrls) {
                reporter.report(url,
                        backgroundView.getWidth(), backgroundView.getHeight(),
                        downX, downY, upX, upY);
            }
        }
    }

    public final void updateButtonText() {
        boolean isAdInstalled = false;
        checkInstalled:
        {
            if (!adData.deepLink.isEmpty()) {
                try {
                    Intent intent = Intent.parseUri(adData.deepLink, Intent.URI_INTENT_SCHEME);
                    List<ResolveInfo> resolves = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    isAdInstalled = resolves != null && resolves.size() > 0;
                    break checkInstalled;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // slow path
            if (!adData.packageName.isEmpty()) {
                PackageManager packageManager = activity.getApplicationContext().getPackageManager();
                List<String> installedPackages = new ArrayList<>();
                for (PackageInfo info : packageManager.getInstalledPackages(0)) {
                    // non-system apps only
                    if ((info.applicationInfo.flags & 1) == 0) {
                        installedPackages.add(info.packageName);
                    }
                }
                isAdInstalled = installedPackages.contains(adData.packageName);
            }
        }

        if (isAdInstalled) {
            if (adController == null || adController instanceof ApkDownloadController || adController instanceof LandingPageController) {
                adController = new OpenAppController(activity.getApplicationContext(), adData);
                downloadButton.setText("打开应用");
            }
        } else {
            if (adController != null && !(adController instanceof OpenAppController)) {
                return;
            }

            Context context = activity.getApplicationContext();
            int type = adData.type;
            TextView button = downloadButton;
            AdReporter adReporter = reporter;

            AdController newController = null;
            if (type == 1) {
                newController = new LandingPageController(context, adData);
            } else if (type == 2) {
                String apkName = adData.filePath.substring(adData.filePath.lastIndexOf(File.separatorChar) + 1);

                // 按apk文件名复用已缓存的下载控制器
                ApkDownloadController controller;
                synchronized (ApkCache.class) {
                    controller = ApkCache.controllers.get(apkName);
                }
                if (controller == null) {
                    controller = new ApkDownloadController(context, adData, button, adReporter);
                } else {
                    controller.button = button;
                }
                newController = controller;
            }
            if (newController == null) {
                newController = new NoopController();
            }
            adController = newController;

            if (!(adController instanceof LandingPageController)) return;

            downloadButton.setText("查看详情");
        }
    }

    public final void bindViews() {
        backgroundView = rootView.findViewById(R.id.funad_ax_interstitial_background);
        ImageView closeButton = rootView.findViewById(R.id.funad_ax_interstitial_close);
        downloadButton = rootView.findViewById(R.id.funad_interstitial_download_btn);
        updateButtonText();

        GlideHelper.get().load(activity, adData.imageUrl, backgroundView);

        closeButton.setOnClickListener(this::onCloseClicked);
        rootView.setOnTouchListener(this::recordTouch);
        rootView.setOnClickListener(this::onAdClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displayMetrics = AppContext3.getInstance().displayMetrics;
        getWindow().setLayout(-1, -1);
        bindViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        activity = null;
        detached = true;
        adController.release();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !firstFocus) {
            updateButtonText();
        }

        if (firstFocus) firstFocus = false;
    }
}
