package app.core;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class FlaggedPair2 {
    public final int first;
    public final int second;
    public final boolean enabled;

    private FlaggedPair2(int first, int second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public static FlaggedPair2 createEnabled(int first, int second) {
        return new FlaggedPair2(first, second, true);
    }

    public static FlaggedPair2 createDisabled(int first, int second) {
        return new FlaggedPair2(first, second, false);
    }
}
