package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** The detail pager's pages: one image each; a tap reports where it landed, relative to the image view. */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ImageEntry> items;
    private ImageScaler onPhotoTapListener;

    public ImagePagerAdapter(Context context, List<ImageEntry> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnPhotoTapListener(ImageScaler listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.with(imageView).load(items.get(position).getPath()).into(imageView);
        float[] touch = new float[2];
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touch[0] = event.getX() / Math.max(1, v.getWidth());
                touch[1] = event.getY() / Math.max(1, v.getHeight());
            }
            return false;
        });
        imageView.setOnClickListener(v -> {
            if (onPhotoTapListener != null) {
                onPhotoTapListener.scaleImage(imageView, touch[0], touch[1]);
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
