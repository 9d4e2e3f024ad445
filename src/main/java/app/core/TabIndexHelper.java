package app.core;

/** Which main tab opens first: the home tab. */
public class TabIndexHelper {

    public static final int DEFAULT_TAB_INDEX = 0;

    private static int tabCount;

    public static void setTabCount(int count) {
        tabCount = count;
    }

    public static int getDefaultIndex() {
        return DEFAULT_TAB_INDEX < tabCount ? DEFAULT_TAB_INDEX : 0;
    }
}
