package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/**
 * Compares photos by a 64-cell grey histogram: the image is shrunk to 8x8 and each cell's brightness
 * is stored as one digit 0..9 (ImageScanner caches it as a digit string).
 */
public class ImageMatcher {
    private static final int SIDE = 8;
    private static final int LOAD_SIZE = 256;
    private static final int SCALE_SIZE = 64;

    public Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = ImageUtils.sampleSize(options.outWidth, options.outHeight, LOAD_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap scaleBitmap(Bitmap bitmap) {
        float scale = Math.min(1f, (float) SCALE_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public int[] computeHistogram(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, SIDE, SIDE, true);
        int[] histogram = new int[SIDE * SIDE];
        for (int i = 0; i < histogram.length; i++) {
            int pixel = small.getPixel(i % SIDE, i / SIDE);
            int grey = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
            histogram[i] = grey * 10 / 256;
        }
        return histogram;
    }

    public double computeAspectRatio(Bitmap bitmap) {
        return (double) bitmap.getWidth() / bitmap.getHeight();
    }

    /** Similar when taken within 90 s and at most MAX_COUNT cells differ by more than one step. */
    public boolean matches(int[] first, int[] second, long timeDiff) {
        if (Math.abs(timeDiff) > 90 * 1000) {
            return false;
        }
        int differing = 0;
        for (int i = 0; i < first.length && i < second.length; i++) {
            if (Math.abs(first[i] - second[i]) > 1) {
                differing++;
            }
        }
        return differing <= ImageScanner.MAX_COUNT;
    }
}
