package com.app.booster.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.booster.R;

import app.core.TaskExecutor;
import app.core.BaseActivity2;

/**
 * 加速指南
 */
public class BoostGuideDialogActivity extends BaseActivity2 {

    private ConstraintLayout contentLayout;
    private ImageView iconView;
    private RelativeLayout dialogContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_guide_dialog);
        dialogContainer = findViewById(R.id.dialog_container);



        setupViews();
    }

    private void setupViews() {
        iconView = findViewById(R.id.icon_active);
        contentLayout = findViewById(R.id.cl_content);
        contentLayout.setOnClickListener(v -> onContentClick(v));

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -15, 0, 15, 0, -15, 0, 15, 0);
        valueAnimator.addUpdateListener(animation -> onShakeUpdate(animation));
        valueAnimator.setRepeatCount(8);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setDuration(625L);
        valueAnimator.start();
        TaskExecutor.postDelayed(this::finish, 5 * 1000);
    }

    private void onContentClick(View view) {
        finish();
    }

    private void onShakeUpdate(ValueAnimator valueAnimator) {
        int offset = (int) valueAnimator.getAnimatedValue();
        iconView.setRotation(offset);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
