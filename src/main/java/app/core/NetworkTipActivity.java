package app.core;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xyz.dom.R;

/**
 * 使用移动网络提示
 */
public class NetworkTipActivity extends AdActivity {
    private TextView tipText;
    private TextView networkButton;
    private RelativeLayout networkLayout;

    private float touchStartX, touchStartY;
    private VelocityTracker velocityTracker;
    public float velocityX = 0;

    private boolean reported = false;

    /**
     * 获取默认运营商名称
     */
    private String getOperatorName() {
        int connect_mobile_network = R.string.connect_mobile_network;
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(StringDecoder.decode(""));
            String operator = telephonyManager.getSimOperator();
            if (operator != null && !operator.equals("")) {
                if (operator.startsWith(StringDecoder.decode("")) || operator.startsWith(StringDecoder.decode("")) ||
                        operator.startsWith(StringDecoder.decode("")) || operator.startsWith(StringDecoder.decode(""))) {
                    connect_mobile_network = R.string.connect_mobile_china_mobile;
                } else if (operator.startsWith(StringDecoder.decode(""))) {
                    connect_mobile_network = R.string.connect_mobile_china_unicom;
                } else if (operator.startsWith(StringDecoder.decode(""))) {
                    connect_mobile_network = R.string.connect_mobile_china_telecom;
                }
            }
        }
        return getString(connect_mobile_network);
    }

    /**
     * 获取默认网络类型，5G，4G，3G，2G等
     */
    private String getNetworkTypeName() {
        int networkType = NetUtils.getNetworkType(this);
        int connectTypeRes;
        if (networkType == NetUtils.NETWORK_2G) {
            connectTypeRes = R.string.connect_mobile_2g;
        } else if (networkType == NetUtils.NETWORK_3G) {
            connectTypeRes = R.string.connect_mobile_3g;
        } else if (networkType == NetUtils.NETWORK_4G) {
            connectTypeRes = R.string.connect_mobile_4g;
        } else if (networkType == NetUtils.NETWORK_5G) {
            connectTypeRes = R.string.connect_mobile_5g;
        } else {
            connectTypeRes = R.string.connect_mobile_other;
        }
        return getString(connectTypeRes);
    }

    /**
     * 构造联网提示文本
     */
    private String buildNetworkTip() {
        return getOperatorName() + getNetworkTypeName();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private void initViews() {
        tipText = findViewById(R.id.tv_network_tip2);
        networkButton =findViewById(R.id.tv_network_button);
        networkLayout = findViewById(R.id.connect_network);
        tipText.setText(buildNetworkTip());
        networkButton.setOnClickListener(v -> {
            onButtonClick(v);
        });

        networkLayout.setOnTouchListener((view, event) -> {
            return onTouchMove(view, event);
        });
    }

    private void onButtonClick(View v) {
        EventReporter2.reportStatus(pageName);
        finish();
    }

    private boolean onTouchMove(View v, MotionEvent event) {
        int eventAction = event.getAction();

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (eventAction == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        MotionEvent rawEvent = MotionEvent.obtain(event);
        rawEvent.setLocation(event.getRawX(), event.getRawY());
        velocityTracker.addMovement(rawEvent);
        rawEvent.recycle();

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = x;
                touchStartY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = (int) (x - touchStartX);
                int offsetY = (int) (y - touchStartY);
                // 计算速度
                velocityTracker.computeCurrentVelocity(100);//units 为 100，即每 100 毫秒移动的像素数
                velocityX = velocityTracker.getXVelocity();
                velocityX = Math.abs(velocityX);

                if(offsetY >= 0){
                    networkLayout.setTranslationY(offsetY);
                }
                networkLayout.setTranslationX(offsetX);
                break;
            case MotionEvent.ACTION_UP:
                int offsetRightX = (int) (x - touchStartX);
                velocityTracker.recycle();
                velocityTracker = null;
                //滑动距离或速度足够时关闭
                if (Math.abs(offsetRightX) > 460||velocityX > 100) {
                    finish();
                    return true;
                }
                //复位
                networkLayout.setTranslationX(0);
                networkLayout.setTranslationY(0);
                break;
            default:
                break;
        }
        return true;
    }


    @Override
    public boolean isAdAllowed() {
        return false;
    }

    @Override
    public void showAd() {

    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_mobile_network);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!reported) {
            EventReporter2.reportEvent(pageName);
            reported = true;
        }
    }
}
