package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decoding options for full-screen ad images: 16-bit colour, which halves their memory. */
public final class BitmapOptionsFactory {

    private BitmapOptionsFactory() {
    }

    public static BitmapFactory.Options create() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }
}
