package app.core;

import androidx.annotation.NonNull;

public interface ProgressLabelFormatter {

    int LEVEL_LOW  = 0;
    int LEVEL_MID  = 1;
    int LEVEL_HIGH = 2;

    @NonNull
    String format(float progress);
}
