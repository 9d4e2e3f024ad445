package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.DDCLockSetActivity;
import com.app.booster.utils.AppTaskUtils;
import com.drop.qiangyinli.ddql.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class LockSettingsActivity extends BaseActivity {
    private final String logTag = getClass().getSimpleName();
    public static final String EXTRA_LOCKED_APPS = StringDecoder.decode("");
    private RecyclerView recyclerView;
    private LockAppAdapter adapter;
    private ShimmerFrameLayout shimmerLayout;
    private MaterialButton lockButton;
    private Disposable loadDisposable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(getResources().getColor(com.app.booster.R.color.common_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(com.app.booster.R.layout.activity_lock_splash);
        initViews();
        loadApps();
    }

    private void loadApps() {
        loadDisposable = Observable.create((ObservableEmitter<ArrayList<AppInfo>> e) -> queryApps(e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onAppsLoaded(result));
    }

    private ArrayList<AppInfo> appList = new ArrayList<>();

    private void initViews() {
        findViewById(R.id.b4o).setVisibility(View.VISIBLE);
        shimmerLayout = findViewById(com.app.booster.R.id.sh_fl);
        ImageView backBtn = findViewById(com.app.booster.R.id.back_btn);
        TextView titleText = findViewById(com.app.booster.R.id.title_text);
        TextView tipMessage = findViewById(com.app.booster.R.id.tip_message);
        lockButton = findViewById(com.app.booster.R.id.lock_open);
        recyclerView = findViewById(com.app.booster.R.id.white_recyclerView);
        adapter = new LockAppAdapter(appList);
        adapter.setOnCheckChangedListener(() -> updateButtonState());
        recyclerView.setAdapter(adapter);

        backBtn.setImageTintList(ColorStateList.valueOf(this.getResources().getColor(com.xyz.dom.R.color.color_333333)));
        titleText.setText(getString(com.app.booster.R.string.app_lock));
        titleText.setTextColor(this.getResources().getColor(com.xyz.dom.R.color.color_333333));
        tipMessage.setText(Html.fromHtml(this.getResources().getString(com.app.booster.R.string.lock_setting_tip_message)));

        backBtn.setOnClickListener((view) -> onBackClicked(view));
        lockButton.setOnClickListener((view) -> onLockClicked(view));
    }

    private void queryApps(ObservableEmitter<ArrayList<AppInfo>> emitter) throws Exception {
        List<AppInfo2> appTaskInfos = AppTaskUtils.getInstance(this).getFilteredInstalledApps(this, true);

        Set<String> lockedPackages = SettingsStore.getAllKeys(this);
        ArrayList<AppInfo> lockedList = new ArrayList<>();
        ArrayList<AppInfo> noLockedList = new ArrayList<>();
        for (AppInfo2 info : appTaskInfos) {
            AppInfo temp = new AppInfo();
            temp.setName(info.label);
            temp.setPackageName(info.packageName);
            temp.setIcon(info.icon);
            if (lockedPackages.contains(info.packageName)) {
                temp.setLocked(true);
                temp.setSelected(true);
                lockedList.add(temp);
            } else {
                noLockedList.add(temp);
            }
        }
        // Already locked apps are listed first
        Collections.sort(lockedList, (a, b) -> compareByName(a,b));
        Collections.sort(noLockedList, (a, b) -> compareByLabel(a,b));
        lockedList.addAll(noLockedList);
        emitter.onNext(lockedList);
    }

    private void onAppsLoaded(ArrayList<AppInfo> loaded) throws Exception {
        appList.addAll(loaded);
        updateButtonState();
        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onLockClicked(View view) {
        Analytics.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent intent = new Intent(this, DDCLockSetActivity.class);
        ArrayList<String> selectList = (ArrayList<String>) appList.stream().filter(AppInfo::isSelected).map(AppInfo::getPackageName).collect(Collectors.toCollection(ArrayList::new));
        intent.putStringArrayListExtra(EXTRA_LOCKED_APPS, selectList);
        startActivity(intent);
        finish();
    }

    public static int compareByName(AppInfo a, AppInfo b) {
        return a.getName().compareTo(b.getName());
    }

    public static int compareByLabel(AppInfo a, AppInfo b) {
        return a.getName().compareTo(b.getName());
    }

    private void updateButtonState() {
        long selectCount = appList.stream().filter(AppInfo::isSelected).count();

        lockButton.setText(selectCount == 0 ? this.getResources().getString(com.app.booster.R.string.lock_setting_bottom_btn_default) : this.getResources().getString(com.app.booster.R.string.lock_setting_bottom_btn, String.valueOf(selectCount)));
        lockButton.setEnabled(selectCount != 0);
        if (selectCount > 0) {
            shimmerLayout.showShimmer(true);
        } else {
            shimmerLayout.hideShimmer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }
}
