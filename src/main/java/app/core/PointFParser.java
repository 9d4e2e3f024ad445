package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a Lottie point, written as two numbers, an array [x, y] or an object {"x": .., "y": ..} whose values may be
 * numbers or arrays, and scales it.
 */
public class PointFParser {

    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x;
        float y;
        switch (reader.peek()) {
            case NUMBER:
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                break;
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                x = 0f;
                y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_NAMES)) {
                        case 0:
                            x = valueFromObject(reader);
                            break;
                        case 1:
                            y = valueFromObject(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                break;
            default:
                throw new IllegalArgumentException("Unknown point: " + reader.peek());
        }
        return new PointF(x * scale, y * scale);
    }

    private static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
