package app.core;

public class FlaggedPair {
    public final int first;
    public final int second;
    public final boolean flag;

    private FlaggedPair(int first, int second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public static FlaggedPair ofTrue(int first, int second) {
        return new FlaggedPair(first, second, true);
    }

    public static FlaggedPair ofFalse(int first, int second) {
        return new FlaggedPair(first, second, false);
    }
}
