package app.core;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

import org.jetbrains.annotations.NotNull;

public class LowBatteryDialog extends AdFragment implements View.OnClickListener {
    private static final long COUNTDOWN_MILLIS = 3000L; // 3秒
    private static final long TICK_MILLIS = 1000L; // 1秒

    public static LowBatteryDialog newInstance() {
        return new LowBatteryDialog();
    }
    public ConstraintLayout trashLayout;
    public ImageView batteryImage;
    public TextView accelerateButton;
    public TextView tipText;
    private TextView batteryLevelText;
    private FrameLayout adContainer;
    // 倒计时控制
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_MILLIS) {

        public String lastText;
        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000 + 1;
            lastText=getString(R.string.now_save_battery, seconds);
            accelerateButton.setText(lastText); // ✅ 使用 string 资源
        }

        @Override
        public void onFinish() {
            // 倒计时结束
            EventReporter2.reportEvent(adPlacement + StringDecoder.decode(""));
            AppLog.log(tag, StringDecoder.decode("") + adPlacement);
            onAdFinished();
        }
    };

    @Override
    public void onAdFinished() {
        countDownTimer.cancel(); // 取消倒计时
        super.onAdFinished();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_accelerate) {
            EventReporter2.reportEvent(adPlacement + StringDecoder.decode(""));
        } else if (v.getId() == R.id.iv_close) {
            EventReporter2.reportEvent(adPlacement + StringDecoder.decode(""));
        }
        AppLog.log(tag, StringDecoder.decode("") + adPlacement);
        onAdFinished();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adPlacement = StringDecoder.decode("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_low_battery, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int batteryCapacity = ActivityReflectUtil.getBatteryCapacity(getContext());

        trashLayout = view.findViewById(R.id.scanning_trash_layout);
        batteryImage = view.findViewById(R.id.iv_low_battery);
        tipText = view.findViewById(R.id.tv_low_battery_tip);
        accelerateButton = view.findViewById(R.id.tv_accelerate);
        accelerateButton.setOnClickListener(this);

        adContainer = view.findViewById(R.id.ad_container);
        batteryLevelText = view.findViewById(R.id.tv_battery_level);
        View btnClose = view.findViewById(R.id.iv_close);
        btnClose.setOnClickListener(this);

        adContainer.setTag(adPlacement);

        if (AppSettings.getInstance().getAdMode() == 1) {
            showBannerAd(AdManager.getInstance(requireActivity()).getConfig().bannerPlacement, adContainer, adPlacement);
        } else {
            showNativeAd(AdManager.getInstance(requireActivity()).getConfig().nativePlacement, adContainer, adPlacement);
        }

        // ✅ 启动倒计时
        countDownTimer.start();

        // 设置电池电量文本
        batteryLevelText.setText(getString(R.string.low_battery_level, batteryCapacity));

        // 低电量资源
        if (batteryCapacity <= 30 && batteryCapacity > 20) {
            AppSettings.getInstance().onThirtyPercentLevel();
            batteryImage.setImageResource(R.drawable.icon_normal_battery_thirty);
            accelerateButton.setBackgroundResource(R.drawable.bg_tv_low_battery_thirty);
            tipText.setText(R.string.low_battery_normal_thirty_str);
        } else if (batteryCapacity <= 20 && batteryCapacity > 10) {
            AppSettings.getInstance().onTwentyPercentLevel();
            accelerateButton.setBackgroundResource(R.drawable.bg_tv_low_battery_twenty);
            batteryImage.setImageResource(R.drawable.icon_battery_twenty);
            tipText.setText(R.string.low_battery_normal_twenty_str);
        } else if (batteryCapacity <= 10) {
            AppSettings.getInstance().onTenPercentLevel();
            accelerateButton.setBackgroundResource(R.drawable.bg_tv_low_battery_ten);
            batteryImage.setImageResource(R.drawable.icon_battery_ten);
            tipText.setText(R.string.low_battery_normal_ten_str);
        }
    }
}
