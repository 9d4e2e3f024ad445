package app.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

import java.util.Iterator;
import java.util.List;

public class TrashAppChangeDialogActivity extends SceneAdActivity implements View.OnClickListener {
    private static final String LOG_TAG = StringDecoder.decode("");
    public static final String EXTRA_SCENE = StringDecoder.decode("");
    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    public ViewGroup rootView;
    public ImageView closeButton;
    public TextView trashNumView;
    public TextView trashUnitView;
    public TextView animDescView;
    public LottieAnimationView animationView;
    public View trashDataView;
    public TextView gotoVideoView;
    public String scene;
    public LinearLayout contentLayout;
    public RelativeLayout scanningLayout;
    public LinearLayout addReplaceLayout;
    public ImageView appIconView;
    public TextView packTitleView;
    public TextView packMemoryView;
    public TextView deepCleanView;
    public FrameLayout fragmentContainer;
    private boolean resumed;

    public TrashAppChangeDialogActivity() {
        this.resumed = false;
    }

    @Override
    public boolean shouldAutoFinish() {
        return false;
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void onSceneClosed() {
        if (!this.hasInterstitial) {
            String scene = this.scene;
            String encodedScene;
            switch (scene.hashCode()) {
                case -439292040:
                    encodedScene = "";
                    break;
                case 26280945:
                    encodedScene = "";
                    break;
                case 909268114:
                    encodedScene = "";
                    break;
                case 2064:
                    encodedScene = "";
                    break;
                case 2065:
                    encodedScene = "";
                    break;
                case 2095:
                    encodedScene = "";
                    break;
                case 2096:
                    encodedScene = "";
                    break;
                default:
                    return;
            }
            // The result of the comparison is not used
            scene.equals(StringDecoder.decode(encodedScene));
        }

    }

    public void showScanning() {
        this.addReplaceLayout.setVisibility(8);
        this.scanningLayout.setVisibility(0);
    }

    public void showOverLockScreen() {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setShowWhenLocked(true);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.onSceneClosed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close_btn) {
            EventReporter2.reportStatus(this.scene);
            this.onBackPressed();
        } else if (viewId == R.id.tv_goto_shortvideo) {
            this.finish();
            this.openHomeActivity();
            EventReporter2.reportValue(this.scene);
        } else if (viewId == R.id.tx_right_now_deep_clean) {
            AdManager adManager = AdManager.getInstance(this.getApplication());
            AdManager.AdLoader adLoader = adManager.getLoader();
            adLoader.openFeature(AdManager.FeatureType.ACCELERATE_ACC, true);
            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.scenecn_activity_dialog);
        this.rootView = (ViewGroup) this.findViewById(R.id.root_view);
        this.closeButton = (ImageView) this.findViewById(R.id.close_btn);
        this.trashNumView = (TextView) this.findViewById(R.id.trash_num);
        this.trashUnitView = (TextView) this.findViewById(R.id.trash_unit);
        this.animationView = (LottieAnimationView) this.findViewById(R.id.animation_view);
        this.trashDataView = this.findViewById(R.id.trash_data);
        this.animDescView = (TextView) this.findViewById(R.id.trash_anim_desc);
        this.adContainer = (FrameLayout) this.findViewById(R.id.ad_container);
        this.gotoVideoView = (TextView) this.findViewById(R.id.tv_goto_shortvideo);
        this.contentLayout = (LinearLayout) this.findViewById(R.id.ll_content);
        this.scanningLayout = (RelativeLayout) this.findViewById(R.id.scanning_trash_layout);
        this.addReplaceLayout = (LinearLayout) this.findViewById(R.id.ll_pack_add_replace);
        this.appIconView = (ImageView) this.findViewById(R.id.iv_app_icon);
        this.packTitleView = (TextView) this.findViewById(R.id.tx_pack_title);
        this.packMemoryView = (TextView) this.findViewById(R.id.tx_pack_memory);
        this.deepCleanView = (TextView) this.findViewById(R.id.tx_right_now_deep_clean);
        this.fragmentContainer = (FrameLayout) this.findViewById(R.id.fl_fragment);
        this.gotoVideoView.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.deepCleanView.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
        if (layoutParams != null) {
            double screenWidth = DensityUtils.getScreenWidth(this);
            double widthRatio = 0.85;
            layoutParams.width = (int) (screenWidth * widthRatio);
            this.rootView.setLayoutParams(layoutParams);
        }

        TextView numView = this.trashNumView;
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), StringDecoder.decode(""));
        numView.setTypeface(typeface);
        Intent intent = this.getIntent();
        if (intent == null) {
            this.finish();
        }

        this.scene = intent.getStringExtra(EXTRA_SCENE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !AdManager.getInstance(this).isIconHidden()) {
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(null, BitmapFactory.decodeResource(this.getResources(), android.R.drawable.sym_def_app_icon));
            this.setTaskDescription(taskDescription);
        }

        EventReporter2.reportSingleValue(this.scene);
    }

    @Override
    public void onDestroy() {
        AdManager.AdLoader adLoader = AdManager.getInstance(this).getLoader();
        if (adLoader != null) {
            adLoader.destroyAd(this.nativeAdKey);
            if (this.hasInterstitial) {
                adLoader.destroyAd(this.interstitialAdKey);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.resumed) {
            EventReporter2.reportEvent(this.scene);
            this.resumed = true;
        }

    }

    private void openHomeActivity() {
        Intent query = new Intent();
        query.setAction(StringDecoder.decode(""));
        query.addCategory(StringDecoder.decode(""));
        query.setPackage(this.getPackageName());
        PackageManager packageManager = this.getPackageManager();
        int queryFlags = 0;
        List<ResolveInfo> activities = packageManager.queryIntentActivities(query, queryFlags);
        Iterator<ResolveInfo> iterator = activities.iterator();
        ResolveInfo resolveInfo = iterator.next();
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String className = activityInfo.name;
            ComponentName component = new ComponentName(packageName, className);
            Intent launch = new Intent();
            launch.setAction(this.getPackageName() + StringDecoder.decode(""));
            launch.setComponent(component);
            this.startActivity(launch);
        }
    }
}
