// Stand-in for the androidquery (AQuery) callbacks (com.androidquery; not served by any registry tried): called members only.
package com.androidquery.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Receives a fetched image; by default it sets the bitmap on the view. */
public class BitmapAjaxCallback {
    public void callback(String url, ImageView view, Bitmap bitmap, AjaxStatus status) {
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
