package app.core;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.xyz.dom.bean.AppInfo;

import java.io.File;
import java.util.Random;

public class PackageAddDialogFragment extends AdFragment {
    public static final String ARG_APP_INFO = StringDecoder.decode("");
    public static final String ARG_SOURCE = StringDecoder.decode("");
    private static final long COUNTDOWN_MILLIS = 3000;
    private static final long TICK_INTERVAL_MILLIS = 1000;
    private AppInfo appInfo;
    private String source;
    private TextView tvCountdown;
    private LinearLayout llContent;
    private FrameLayout adContainer;
    private RelativeLayout scanningTrashLayout;
    private LinearLayout llPackAddReplace;
    private ImageView ivAppIcon;
    private TextView txPackTitle;
    private TextView txPackMemory;
    private TextView trashAnimDesc;

    private final CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_INTERVAL_MILLIS) {
        @Override
        public void onTick(long millisUntilFinished) {
            String countDown = getString(R.string.right_now_deep_clean, millisUntilFinished/1000 + 1);
            tvCountdown.setText(countDown);
        }

        @Override
        public void onFinish() {
            AppLog.log(tag, StringDecoder.decode("") + source);
            onAdFinished();
        }
    };

    public static PackageAddDialogFragment newInstance(AppInfo appInfo, String source) {
        PackageAddDialogFragment fragment = new PackageAddDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_APP_INFO, appInfo);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_add_dialog, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        tvCountdown = view.findViewById(R.id.tx_right_now_deep_clean);
        llContent = view.findViewById(R.id.ll_content);
        adContainer = view.findViewById(R.id.ad_container);
        scanningTrashLayout = view.findViewById(R.id.scanning_trash_layout);
        llPackAddReplace = view.findViewById(R.id.ll_pack_add_replace);
        ivAppIcon = view.findViewById(R.id.iv_app_icon);
        txPackTitle = view.findViewById(R.id.tx_pack_title);
        txPackMemory = view.findViewById(R.id.tx_pack_memory);
        tvCountdown = view.findViewById(R.id.tx_right_now_deep_clean);
        trashAnimDesc = view.findViewById(R.id.trash_anim_desc);
        view.findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
        tvCountdown.setOnClickListener(this::onCleanClick);

        llContent.setBackgroundResource(R.drawable.bg_white5);
        scanningTrashLayout.setVisibility(View.GONE);
        llPackAddReplace.setVisibility(View.VISIBLE);
        trashAnimDesc.setVisibility(View.GONE);

        if (appInfo != null) {
            countDownTimer.start();
            ivAppIcon.setImageDrawable(appInfo.applicationInfo.loadIcon(requireActivity().getPackageManager()));
            txPackTitle.setText(String.format(getString(appInfo.selected ? R.string.pack_replace_with_name : R.string.pack_add_with_name), appInfo.packageName));
            long packageMemory = new File(appInfo.applicationInfo.sourceDir).length();
            // No known size: show a random value between 10 and 99 MB
            if (packageMemory <= 0) {
                packageMemory = (new Random().nextInt(90) + 10) * 1024 * 1024;
            }
            txPackMemory.setText(ByteSizeFormatter.formatBytes(packageMemory));
        }
    }

    private void onCloseClick(View view) {
        AppLog.log(tag, StringDecoder.decode("") + source);
        onAdFinished();
    }

    private void onCleanClick(View view) {
        AppLog.log(tag, StringDecoder.decode("") + source);
        onAdFinished();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AppSettings.getInstance().getAdMode() == 1) {
            showBannerAd(AdManager.getInstance(requireActivity()).getConfig().bannerAdId, adContainer, source);
        } else {
            showNativeAd(AdManager.getInstance(requireActivity()).getConfig().nativeAdId, adContainer, source);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            appInfo = args.getParcelable(ARG_APP_INFO);
            source = args.getString(ARG_SOURCE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void onAdFinished() {
        countDownTimer.cancel();
        super.onAdFinished();
    }
}
