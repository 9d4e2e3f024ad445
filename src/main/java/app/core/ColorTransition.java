package app.core;

import android.animation.ArgbEvaluator;

/** The scan screen's colour for a junk size: blue when little, through orange, to red from 1 GB. */
public class ColorTransition {
    private static final int BLUE = 0xFF29B4FF;
    private static final int ORANGE = 0xFFFF9E30;
    private static final int RED = 0xFFFF522C;
    private static final long ORANGE_SIZE = 100L * 1024 * 1024;
    private static final long RED_SIZE = 1024L * 1024 * 1024;

    public interface ColorListener {
        void onColorChanged(int color);
    }

    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final ColorListener listener;
    private int color = BLUE;

    public ColorTransition(ColorListener listener) {
        this.listener = listener;
    }

    public void update(long size) {
        int newColor = getColor(size);
        if (newColor != color) {
            color = newColor;
            listener.onColorChanged(newColor);
        }
    }

    public int getColor(long size) {
        if (size <= ORANGE_SIZE) {
            return (Integer) evaluator.evaluate((float) Math.max(0, size) / ORANGE_SIZE, BLUE, ORANGE);
        }
        if (size < RED_SIZE) {
            return (Integer) evaluator.evaluate((float) (size - ORANGE_SIZE) / (RED_SIZE - ORANGE_SIZE), ORANGE, RED);
        }
        return RED;
    }
}
