package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 视图查询: 选中一个视图 (id), 再设置它的文字或加载网络图片
 */
public class ImageQuery {
    private final Context context;
    private View view;

    public ImageQuery(Context context) {
        this.context = context;
    }

    public ImageQuery id(View view) {
        this.view = view;
        return this;
    }

    public ImageQuery text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * 加载图片到选中的 ImageView, 完成后回调 callback (失败时 bitmap 为 null)
     */
    public ImageQuery image(final String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId,
                            final BitmapAjaxCallback callback) {
        if (!(view instanceof ImageView)) {
            return this;
        }
        final ImageView imageView = (ImageView) view;
        int size = targetWidth > 0 ? targetWidth : CustomTarget.SIZE_ORIGINAL;
        Glide.with(context).asBitmap().load(url).skipMemoryCache(!memCache)
                .diskCacheStrategy(fileCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        callback.callback(url, imageView, bitmap, new AjaxStatus(200));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (fallbackId != 0) {
                            imageView.setImageResource(fallbackId);
                        }
                        callback.callback(url, imageView, null, new AjaxStatus(-101));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        return this;
    }
}
