package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;

public class BitmapUtils {
    private static final String TAG = StringDecoder.decode("");
    private static final boolean DEBUG = DebugConfig.DEBUG;
    private static final int DEFAULT_QUALITY = 90;

    public static int toOpaqueColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        float alphaNorm = 1.0f - (((float) Color.alpha(520093696)) / 255.0f);
        return Color.argb(255, (int) ((((float) r) * alphaNorm) + 0.5d), (int) ((((float) g) * alphaNorm) + 0.5d), (int) ((((float) b) * alphaNorm) + 0.5d));
    }

    public static byte[] toByteArray(Bitmap bitmap, Bitmap.CompressFormat format) {
        return compressToByteArray(bitmap, format, 90);
    }

    public static byte[] compressToByteArray(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode("") + bitmap, new Exception());
            }
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(65536);
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    public static void saveToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        saveToFile(bitmap, file, format, 90);
    }

    public static void saveToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap != null && !bitmap.isRecycled()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(format, quality, out);
            } catch (Exception e) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (DEBUG) {
            Log.e(TAG, StringDecoder.decode("") + bitmap, new Exception());
        }
    }

    public static void writeTo(Bitmap bitmap, OutputStream out, Bitmap.CompressFormat format) {
        writeTo(bitmap, out, format, 90);
    }

    public static void writeTo(Bitmap bitmap, OutputStream out, Bitmap.CompressFormat format, int quality) {
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.compress(format, quality, out);
            } catch (Exception e) {
                if (DEBUG) {
                    Log.i(TAG, StringDecoder.decode("") + e);
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (DEBUG) {
            Log.e(TAG, StringDecoder.decode("") + bitmap, new Exception());
        }
    }

    public static Bitmap decodeScreenResource(Context context, @DrawableRes int resId) {
        int w = ScreenUtils2.getScreenWidth();
        int h = ScreenUtils2.getScreenHeight();
        float ratio = ((float) w) / ((float) h);
        if (DEBUG) {
            AppLog.log(TAG, StringDecoder.decode("") + w + StringDecoder.decode("") + h + StringDecoder.decode("") + ratio);
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, opt);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float bratio = ((float) bw) / ((float) bh);
        if (DEBUG) {
            AppLog.log(TAG, StringDecoder.decode("") + bw + StringDecoder.decode("") + bh + StringDecoder.decode("") + bratio);
        }
        if (bratio != ratio) {
            if (bratio > ratio) {
                int dw = (w * bh) / h;
                bitmap = Bitmap.createBitmap(bitmap, (bw - dw) / 2, 0, dw, bh);
            } else {
                int dh = (h * bw) / w;
                bitmap = Bitmap.createBitmap(bitmap, 0, (bh - dh) / 2, bw, dh);
            }
        }
        if (DEBUG) {
            AppLog.log(TAG, StringDecoder.decode("") + bitmap.getWidth() + StringDecoder.decode("") + bitmap.getHeight());
        }
        return bitmap;
    }

    public static Bitmap addDefaultReflection(Bitmap originalImage) {
        return addReflection(originalImage, 0.4f);
    }

    public static Bitmap addReflection(Bitmap originalImage, float scaleRatio) {
        return createReflection(originalImage, scaleRatio, 4);
    }

    public static Bitmap createReflection(Bitmap originalImage, float scaleRatio, int gapHeight) {
        if (scaleRatio <= 0.0f || scaleRatio > 1.0f) {
            return null;
        }
        int width = originalImage.getWidth();
        int height = originalImage.getHeight();
        int reflectionHeight = (int) (((float) height) * scaleRatio);
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, height - reflectionHeight, width, reflectionHeight, matrix, false);
        Bitmap bitmapWithReflection = Bitmap.createBitmap(width, reflectionHeight + height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapWithReflection);
        canvas.drawBitmap(originalImage, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        canvas.drawRect(0.0f, (float) height, (float) width, (float) (height + gapHeight), paint);
        canvas.drawBitmap(reflectionImage, 0.0f, (float) (gapHeight + height), null);
        Paint paint2 = new Paint();
        paint2.setShader(new LinearGradient(0.0f, (float) originalImage.getHeight(), 0.0f, (float) (bitmapWithReflection.getHeight() + gapHeight), 1895825407, 16777215, Shader.TileMode.CLAMP));
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0.0f, (float) height, (float) width, (float) (bitmapWithReflection.getHeight() + gapHeight), paint2);
        if (DEBUG) {
            Log.i(TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height + StringDecoder.decode("") + bitmapWithReflection.getWidth() + StringDecoder.decode("") + bitmapWithReflection.getHeight());
        }
        return bitmapWithReflection;
    }

    public static Bitmap toRoundedCorners(Bitmap bitmap, float pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap captureView(View view, Float scale) {
        Bitmap b = null;
        try {
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                int width = (int) (view.getWidth() * scale.floatValue());
                int height = (int) (view.getHeight() * scale.floatValue());
                if (DEBUG) {
                    Log.i(TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height + StringDecoder.decode("") + scale);
                }
                b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                canvas.translate(-view.getScrollX() * scale.floatValue(), -view.getScrollY() * scale.floatValue());
                canvas.scale(scale.floatValue(), scale.floatValue());
                view.cancelLongPress();
                view.requestFocus();
                view.draw(canvas);
            }
        } catch (OutOfMemoryError e) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return b;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawableToBitmapSized(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static Bitmap drawableToBitmapSized(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean isZero(float v) {
        return ((double) v) > -1.0E-4d && ((double) v) < 1.0E-4d;
    }

    public static void stackBlur(Bitmap bitmap, int radius) {
        if (radius < 1 || bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[(w * h)];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        int div = (radius * 2) + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        int divsum = (div + 1) >> 1;
        int[] dv = new int[(divsum * 256 * divsum)];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = i / (divsum * divsum);
        }
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
        int r1 = radius + 1;
        int yi = 0;
        int stackpointer = 0;
        for (int y = 0; y < h; y++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (int i2 = -radius; i2 <= radius; i2++) {
                int p = pix[Math.min(wm, Math.max(i2, 0)) + yi];
                int[] sir = stack[i2 + radius];
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = p & 255;
                int rbs = r1 - Math.abs(i2);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i2 > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer2 = radius;
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir2 = stack[((stackpointer2 - radius) + div) % div];
                routsum -= sir2[0];
                goutsum -= sir2[1];
                boutsum -= sir2[2];
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p2 = pix[vmin[x] + stackpointer];
                sir2[0] = (p2 & 16711680) >> 16;
                sir2[1] = (p2 & 65280) >> 8;
                sir2[2] = p2 & 255;
                rinsum += sir2[0];
                ginsum += sir2[1];
                binsum += sir2[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer2 = (stackpointer2 + 1) % div;
                int[] sir3 = stack[stackpointer2 % div];
                routsum += sir3[0];
                goutsum += sir3[1];
                boutsum += sir3[2];
                rinsum -= sir3[0];
                ginsum -= sir3[1];
                binsum -= sir3[2];
                yi++;
            }
            stackpointer += w;
        }
        for (int x2 = 0; x2 < w; x2++) {
            int rinsum2 = 0;
            int ginsum2 = 0;
            int routsum2 = 0;
            int goutsum2 = 0;
            int rsum2 = 0;
            int gsum2 = 0;
            int bsum2 = 0;
            int binsum2 = 0;
            int boutsum2 = 0;
            int yp = (-radius) * w;
            for (int i3 = -radius; i3 <= radius; i3++) {
                int yi2 = Math.max(0, yp) + x2;
                int[] sir4 = stack[i3 + radius];
                sir4[0] = r[yi2];
                sir4[1] = g[yi2];
                sir4[2] = b[yi2];
                int rbs2 = r1 - Math.abs(i3);
                rsum2 += r[yi2] * rbs2;
                gsum2 += g[yi2] * rbs2;
                bsum2 += b[yi2] * rbs2;
                if (i3 > 0) {
                    rinsum2 += sir4[0];
                    ginsum2 += sir4[1];
                    binsum2 += sir4[2];
                } else {
                    routsum2 += sir4[0];
                    goutsum2 += sir4[1];
                    boutsum2 += sir4[2];
                }
                if (i3 < hm) {
                    yp += w;
                }
            }
            int stackpointer3 = radius;
            int stackpointer4 = x2;
            for (int y2 = 0; y2 < h; y2++) {
                pix[stackpointer4] = (-16777216 & pix[stackpointer4]) | (dv[rsum2] << 16) | (dv[gsum2] << 8) | dv[bsum2];
                rsum2 -= routsum2;
                gsum2 -= goutsum2;
                bsum2 -= boutsum2;
                int[] sir5 = stack[((stackpointer3 - radius) + div) % div];
                routsum2 -= sir5[0];
                goutsum2 -= sir5[1];
                boutsum2 -= sir5[2];
                if (x2 == 0) {
                    vmin[y2] = Math.min(y2 + r1, hm) * w;
                }
                int p3 = vmin[y2] + x2;
                sir5[0] = r[p3];
                sir5[1] = g[p3];
                sir5[2] = b[p3];
                rinsum2 += sir5[0];
                ginsum2 += sir5[1];
                binsum2 += sir5[2];
                rsum2 += rinsum2;
                gsum2 += ginsum2;
                bsum2 += binsum2;
                stackpointer3 = (stackpointer3 + 1) % div;
                int[] sir6 = stack[stackpointer3];
                routsum2 += sir6[0];
                goutsum2 += sir6[1];
                boutsum2 += sir6[2];
                rinsum2 -= sir6[0];
                ginsum2 -= sir6[1];
                binsum2 -= sir6[2];
                stackpointer4 += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees, boolean recycle) {
        if (degrees == 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (recycle) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height, Bitmap.Config config, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        Bitmap resized = Bitmap.createBitmap(width, height, config);
        if (resized == null) {
            return null;
        }
        resized.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(resized);
        // anti-aliasing and bitmap filtering
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, width, height), null);
        if (recycle) {
            bitmap.recycle();
        }
        return resized;
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height, boolean recycle) {
        return resize(bitmap, width, height, Bitmap.Config.ARGB_8888, recycle);
    }

    /**
     * A bitmap smaller than the target in both dimensions is centered unscaled on a
     * target-sized canvas; any other bitmap is stretched to the target size.
     */
    public static Bitmap resizeOrCenter(Bitmap bitmap, int width, int height, boolean recycle) {
        if (width > 0 && height > 0) {
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            if (srcWidth < width && srcHeight < height) {
                Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas();
                canvas.setBitmap(result);
                float scaleX = (float) width / srcWidth;
                float scaleY = (float) height / srcHeight;
                if (!(scaleX > 1.0) && !(scaleY > 1.0)) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleX, scaleY);
                    canvas.drawBitmap(bitmap, matrix, null);
                } else {
                    canvas.drawBitmap(bitmap, (width - srcWidth) / 2, (height - srcHeight) / 2, null);
                }
                if (recycle) {
                    bitmap.recycle();
                }
                return result;
            }
            bitmap = resize(bitmap, width, height, recycle);
        }
        return bitmap;
    }

    public static Bitmap scaleBy(Bitmap bitmap, boolean recycle, float factor) {
        return scaleTo(bitmap, recycle, (int) (bitmap.getWidth() * factor), (int) (bitmap.getHeight() * factor), 0);
    }

    public static Bitmap scaleTo(Bitmap bitmap, boolean recycle, int width, int height) {
        return scaleTo(bitmap, recycle, width, height, 0);
    }

    public static Bitmap scaleTo(Bitmap bitmap, boolean recycle, int width, int height, int mode) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        if (width == srcWidth && height == srcHeight) {
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + bitmap + StringDecoder.decode("") + width
                        + StringDecoder.decode("") + height);
            }
            return bitmap;
        }
        float srcW = srcWidth;
        float srcH = srcHeight;
        float srcRatio = srcW / srcH;
        float dstW = width;
        float dstH = height;
        float dstRatio = dstW / dstH;
        int effectiveMode;
        if (isZero(srcRatio - dstRatio)) {
            effectiveMode = 0;
        } else {
            effectiveMode = mode;
        }
        // mode 4 chooses between fitting the height and fitting the width by aspect ratio
        if (4 == effectiveMode) {
            if (srcRatio > dstRatio) {
                effectiveMode = 3;
            } else {
                effectiveMode = 2;
            }
        }
        switch (effectiveMode) {
            case 1:
                if (srcRatio > dstRatio) {
                    dstH = dstW / srcRatio;
                } else {
                    dstW = dstH * srcRatio;
                }
                break;
            case 2:
                dstH = dstW / srcRatio;
                break;
            case 3:
                dstW = dstH * srcRatio;
                break;
            case 4:
                throw new RuntimeException(StringDecoder.decode(""));
            default:
                break;
        }
        float scaleX = dstW / srcW;
        float scaleY = dstH / srcH;
        if (DEBUG) {
            Log.i(TAG, StringDecoder.decode("") + mode + StringDecoder.decode("") + effectiveMode + StringDecoder.decode("") + width + StringDecoder.decode("") + height
                    + StringDecoder.decode("") + srcWidth + StringDecoder.decode("") + srcHeight + StringDecoder.decode("") + dstW + StringDecoder.decode("")
                    + dstH + StringDecoder.decode("") + scaleX + StringDecoder.decode("") + scaleY + StringDecoder.decode("") + isZero(scaleY / scaleX - 1.0F));
        }
        // reuse a single cached matrix across calls when it is free
        Matrix cached;
        synchronized (BitmapUtils.class) {
            cached = cachedMatrix;
            cachedMatrix = null;
        }
        Matrix matrix = cached == null ? new Matrix() : cached;
        matrix.setScale(scaleX, scaleY);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        synchronized (BitmapUtils.class) {
            if (cachedMatrix == null) {
                cachedMatrix = matrix;
            }
        }
        if (recycle && bitmap.isMutable()) {
            bitmap.recycle();
        }
        if (DEBUG) {
            Log.i(TAG, StringDecoder.decode("") + srcWidth + StringDecoder.decode("") + srcHeight + StringDecoder.decode("")
                    + scaled.getWidth() + StringDecoder.decode("") + scaled.getHeight());
        }
        return scaled;
    }

    public static final int MODE_NONE = 0;
    public static final int MODE_FIT_INSIDE = 1;
    public static final int MODE_FIT_WIDTH = 2;
    public static final int MODE_FIT_HEIGHT = 3;
    public static final int MODE_UNSUPPORTED = 4;
    private static volatile Matrix cachedMatrix;

}
