package com.app.booster.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.booster.R;

import app.core.AppInfo2;
import app.core.TaskExecutor;
import app.core.StringDecoder;

import java.util.List;

import tyrantgit.explosionfield.ExplosionField;

public class AppIconListView extends LinearLayout {
    private List<AppInfo2> items;
    private GridAdapter adapter;
    private GridView gridView;
    private static final String cancelKey = StringDecoder.decode("");
    private Context context;
    private ExplosionField explosionField;
    private int iconSize;
    private long animDuration = 300;
    private EndCallback endCallback;

    public AppIconListView(Context context) {
        super(context);
        init();
        onFinishInflate();
    }

    public AppIconListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        context = getContext();
        LinearLayout.inflate(getContext(), R.layout.appicon_layout, this);
    }

    public void setEndCallback(EndCallback endCallback) {
        this.endCallback = endCallback;
    }

    public long getLayoutAnimDuration() {
        return gridView.getLayoutAnimation().getAnimation().getDuration();
    }

    public void setLayoutAnimDuration(long millis) {
        gridView.getLayoutAnimation().getAnimation().setDuration(millis);
    }

    public void setItems(List<AppInfo2> items) {
        this.items = items;
        adapter = new GridAdapter(this.items);
        gridView.setAdapter(adapter);
        explosionField = ExplosionField.b((Activity) context);
    }

    public void setAnimDuration(long millis) {
        this.animDuration = millis;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TaskExecutor.cancel(cancelKey);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        gridView = (GridView) findViewById(R.id.appicon_grid);
        iconSize = getResources().getDimensionPixelOffset(R.dimen.runapp_iconshow_size);

        gridView.setLayoutAnimationListener(new Animation.AnimationListener() {
            private void runEndCallback() {
                if (endCallback != null) {
                    endCallback.onEnd();
                }
            }

            private void startExplosion() {
                explosionField.h(AppIconListView.this, () -> runEndCallback());
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TaskExecutor.postDelayed(() -> startExplosion(), cancelKey, animDuration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public class GridAdapter extends BaseAdapter {
        private List<AppInfo2> items;

        public GridAdapter(List<AppInfo2> items) {
            this.items = items;
        }

        public void clearItems() {
            this.items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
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
            ImageView imageView = null;
            if (convertView == null) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new AbsListView.LayoutParams(iconSize, iconSize));
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageDrawable(items.get(position).icon);
            return imageView;
        }
    }

    public interface EndCallback {
        void onEnd();
    }
}
