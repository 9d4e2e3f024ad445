package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    // Keyframe keys: time, start, end, out/in control points, hold, path tangents
    public static JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    private static final float BOUND_VALUE = 100f;

    @Nullable
    private static WeakReference<Interpolator> getCachedInterpolator(int i) {
        WeakReference<Interpolator> weakReference;
        synchronized (KeyframeParser.class) {
            weakReference = getCache().get(i);
        }
        return weakReference;
    }

    public static <T> Keyframe<T> parse(JsonReader jsonReader, LottieComposition lottieComposition, float f, ValueParser<T> valueParser, boolean z) throws IOException {
        if (z) {
            return parseBezierKeyframe(lottieComposition, jsonReader, f, valueParser);
        }
        return parseStaticValue(jsonReader, f, valueParser);
    }

    private static <T> Keyframe<T> parseBezierKeyframe(LottieComposition lottieComposition, JsonReader jsonReader, float f, ValueParser<T> valueParser) throws IOException {
        jsonReader.beginObject();
        T t2 = null;
        T t3 = null;
        PointF pointF = null;
        PointF pointF2 = null;
        float f2 = 0.0f;
        PointF pointF3 = null;
        PointF pointF4 = null;
        boolean z = false;
        Interpolator interpolator = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    f2 = (float) jsonReader.nextDouble();
                    break;
                case 1:
                    t3 = valueParser.parse(jsonReader, f);
                    continue;
                case 2:
                    t2 = valueParser.parse(jsonReader, f);
                    break;
                case 3:
                    pointF = PointFParser.jsonToPoint(jsonReader, f);
                    break;
                case 4:
                    pointF2 = PointFParser.jsonToPoint(jsonReader, f);
                    break;
                case 5:
                    z = jsonReader.nextInt() == 1;
                    break;
                case 6:
                    pointF3 = PointFParser.jsonToPoint(jsonReader, f);
                    break;
                case 7:
                    pointF4 = PointFParser.jsonToPoint(jsonReader, f);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (z) {
            // Hold keyframe: the end value is the start value
            t2 = t3;
            interpolator = LINEAR_INTERPOLATOR;
        } else if (pointF != null && pointF2 != null) {
            pointF.x = MiscUtils.clamp(pointF.x, -f, f);
            pointF.y = MiscUtils.clamp(pointF.y, -BOUND_VALUE, BOUND_VALUE);
            pointF2.x = MiscUtils.clamp(pointF2.x, -f, f);
            pointF2.y = MiscUtils.clamp(pointF2.y, -BOUND_VALUE, BOUND_VALUE);
            int i2 = Utils.hashFor(pointF.x, pointF.y, pointF2.x, pointF2.y);
            WeakReference<Interpolator> cachedInterpolator = getCachedInterpolator(i2);
            if (cachedInterpolator != null) {
                interpolator = cachedInterpolator.get();
            }
            if (cachedInterpolator == null || interpolator == null) {
                pointF.x /= f;
                pointF.y /= f;
                pointF2.x /= f;
                pointF2.y /= f;
                try {
                    interpolator = PathInterpolatorCompat.create(pointF.x, pointF.y, pointF2.x, pointF2.y);
                } catch (IllegalArgumentException e) {
                    if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                        interpolator = PathInterpolatorCompat.create(Math.min(pointF.x, 1.0f), pointF.y, Math.max(pointF2.x, 0.0f), pointF2.y);
                    } else {
                        interpolator = new LinearInterpolator();
                    }
                }
                try {
                    cacheInterpolator(i2, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
            }
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }
        Keyframe<T> keyframe = new Keyframe<>(lottieComposition, t3, t2, interpolator, f2, null);
        keyframe.pathCp1 = pointF3;
        keyframe.pathCp2 = pointF4;
        return keyframe;
    }

    private static <T> Keyframe<T> parseStaticValue(JsonReader jsonReader, float f, ValueParser<T> valueParser) throws IOException {
        return new Keyframe<>(valueParser.parse(jsonReader, f));
    }

    private static SparseArrayCompat<WeakReference<Interpolator>> getCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    private static void cacheInterpolator(int i, WeakReference<Interpolator> weakReference) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(i, weakReference);
        }
    }
}
