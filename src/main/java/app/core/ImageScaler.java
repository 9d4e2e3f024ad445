package app.core;

import android.widget.ImageView;

public interface ImageScaler {
    void scaleImage(ImageView imageView, float scaleX, float scaleY);
}
