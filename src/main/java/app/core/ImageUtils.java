package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Photo helpers for ImageScanner: when a photo was taken, and a small thumbnail of it. */
public class ImageUtils {

    /** EXIF DateTime of the photo, else the file's last change; 0 when the file is not there. */
    public static long dateTaken(String path) {
        try {
            String dateTime = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME);
            if (dateTime != null) {
                Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(dateTime);
                if (date != null) {
                    return date.getTime();
                }
            }
        } catch (IOException | ParseException e) {
        }
        return new File(path).lastModified();
    }

    /** A size x size thumbnail of the photo turned by rotation degrees, or null if it does not decode. */
    public static Bitmap thumbnail(String path, int size, int rotation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, size);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, size, size);
        if (rotation == 0) {
            return thumb;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(thumb, 0, 0, thumb.getWidth(), thumb.getHeight(), matrix, true);
    }

    static int sampleSize(int width, int height, int target) {
        int sample = 1;
        while (Math.min(width, height) / (sample * 2) >= target) {
            sample *= 2;
        }
        return sample;
    }
}
