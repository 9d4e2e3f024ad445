package app.core;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The network check's eight rows (six checks, then download and upload): grey, blue while running, then green or red. */
public class CheckingList {
    public static final int WAITING = Color.parseColor("#FFBDBDBD");
    public static final int RUNNING = Color.parseColor("#FF29B4FF");
    public static final int PASSED = Color.parseColor("#FF4CAF50");
    public static final int FAILED = Color.parseColor("#FFFF4747");
    private final ViewGroup rows;

    public CheckingList(View view) {
        this.rows = (ViewGroup) view;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(WAITING);
        }
    }

    public void startItem(int index) {
        ((TextView) rows.getChildAt(index)).setTextColor(RUNNING);
    }

    public void finishItem(int index, boolean passed) {
        ((TextView) rows.getChildAt(index)).setTextColor(passed ? PASSED : FAILED);
    }
}
