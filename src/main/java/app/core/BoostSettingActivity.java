package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.dom.R;

public class BoostSettingActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_SETTING_TYPE = StringDecoder.decode("");
    private ImageView backButton;
    private View notificationButton;
    private ImageView switchIcon;
    private AppSettings settings;
    private String settingType;
    private TextView switchDesc;
    private boolean enabled;

    public static void onConfirmToggle(BoostSettingActivity activity) {
        activity.toggleSetting();
    }

    @Override
    public void onClick(View view) {
        if (view == this.backButton) {
            finish();
        } else if (view == this.notificationButton) {
            if (this.enabled) {
                showConfirmDialog();
            } else {
                toggleSetting();
            }
            reportSwitchState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenecn_activity_setting);
        Intent intent = getIntent();
        if (intent != null) {
            this.settingType = intent.getStringExtra(EXTRA_SETTING_TYPE);
        }
        initViews();
    }

    private void initViews() {
        this.backButton = findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(this);
        this.notificationButton = findViewById(R.id.notification_btn);
        this.notificationButton.setOnClickListener(this);
        this.switchIcon = findViewById(R.id.clean_switch);
        this.switchDesc = findViewById(R.id.switch_desc);
        this.settings = AppSettings.getInstance();
        if (this.settings != null) {
            if (this.settingType.equals(StringDecoder.decode(""))
                    || this.settingType.equals(StringDecoder.decode(""))) {
                this.switchDesc.setText(getResources().getString(R.string.title_clean));
                this.enabled = this.settings.isCleanEnabled();
            } else if (this.settingType.equals(StringDecoder.decode(""))
                    || this.settingType.equals(StringDecoder.decode(""))) {
                this.switchDesc.setText(getResources().getString(R.string.title_speed_up));
                this.enabled = this.settings.isSpeedUpEnabled();
            } else if (this.settingType.equals(StringDecoder.decode(""))
                    || this.settingType.equals(StringDecoder.decode(""))) {
                this.switchDesc.setText(getResources().getString(R.string.title_add_pack));
                this.enabled = this.settings.isAddPackEnabled();
            } else if (this.settingType.equals(StringDecoder.decode(""))) {
                this.switchDesc.setText(getResources().getString(R.string.title_del_pack));
                this.enabled = this.settings.isDelPackEnabled();
            } else if (this.settingType.equals(StringDecoder.decode(""))) {
                this.switchDesc.setText(getResources().getString(R.string.title_wifi));
                this.enabled = this.settings.isWifiEnabled();
            }
            this.switchIcon.setImageResource(this.enabled ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
        }
    }

    //上报Clean Memory & Speed up Memory状态
    private void reportSwitchState() {
        int isOn;
        int isOff;
        if (this.settings.isCleanEnabled()) {
            isOn = 1;
            isOff = 0;
        } else {
            isOn = 0;
            isOff = 1;
        }

        if (this.settings.isSpeedUpEnabled()) {
            isOn++;
        } else {
            isOff++;
        }

        EventReporter2.reportIntPair(isOn, isOff);
    }

    private void showConfirmDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(getApplication()).inflate(R.layout.turn_off_boost_dialog_layout, null, false);
        TextView yesTxt = dialogView.findViewById(R.id.smart_charge_off_dialog_yes);
        TextView title = dialogView.findViewById(R.id.smart_charge_off_dialog_title);
        TextView desc = dialogView.findViewById(R.id.affirm_desc);
        if (this.settingType.equals(StringDecoder.decode(""))
                || this.settingType.equals(StringDecoder.decode(""))) {
            title.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_clean)));
            desc.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_clean)));
        } else if (this.settingType.equals(StringDecoder.decode(""))
                || this.settingType.equals(StringDecoder.decode(""))) {
            title.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_speed_up)));
            desc.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_speed_up)));
        } else if (this.settingType.equals(StringDecoder.decode(""))
                || this.settingType.equals(StringDecoder.decode(""))) {
            title.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_add_pack)));
            desc.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_add_pack)));
        } else if (this.settingType.equals(StringDecoder.decode(""))) {
            title.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_del_pack)));
            desc.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_del_pack)));
        } else if (this.settingType.equals(StringDecoder.decode(""))) {
            title.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_wifi)));
            desc.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_wifi)));
        }
        yesTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoostSettingActivity.onConfirmToggle(BoostSettingActivity.this);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.smart_charge_off_dialog_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dpToPx(this, 280);
        params.height = DensityUtils.dpToPx(this, 190);
        window.setGravity(17);
        window.setAttributes(params);
        dialog.show();
    }

    private void toggleSetting() {
        if (this.settings != null) {
            if (this.settingType.equals(StringDecoder.decode(""))
                    || this.settingType.equals(StringDecoder.decode(""))) {
                this.settings.setCleanEnabled(!this.enabled);
            } else if (this.settingType.equals(StringDecoder.decode(""))
                    || this.settingType.equals(StringDecoder.decode(""))) {
                this.settings.setSpeedUpEnabled(!this.enabled);
            } else if (this.settingType.equals(StringDecoder.decode(""))
                    || this.settingType.equals(StringDecoder.decode(""))) {
                this.settings.setAddPackEnabled(!this.enabled);
            } else if (this.settingType.equals(StringDecoder.decode(""))) {
                this.settings.setDelPackEnabled(!this.enabled);
            } else if (this.settingType.equals(StringDecoder.decode(""))) {
                this.settings.setWifiEnabled(!this.enabled);
            }
        }
        this.switchIcon.setImageResource(!this.enabled ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
        this.enabled = !this.enabled;
    }
}
