package app.core;

/**
 * 表示一个不区分大小写的模式匹配器，支持文本的比较，并提供宽度和高度的信息
 */
public class CaseInsensitiveMatcher {
    private static String LINE_ENDING = "\r";


    public final float height;
    public final float width;
    private final String pattern;

    /**
     * 创建一个不区分大小写的模式匹配器，支持文本的比较，并提供宽度和高度的信息
     * @param pattern 用于文本匹配的模式.
     * @param aspectHeight 保存为宽度的值
     * @param aspectWidth  保存为高度的值
     */
    public CaseInsensitiveMatcher(String pattern, float aspectHeight, float aspectWidth) {
        this.pattern = pattern;
        this.height = aspectWidth;
        this.width = aspectHeight;
    }


    /**
     * 判断给定的文本是否与模式匹配，不区分大小写.
     * @param text 要与模式匹配的文本.
     * @return 如果文本与模式匹配，返回 true，否则返回 false.
     */
    public boolean matches(String text) {
        // 首先检查文本是否与模式匹配（不区分大小写）
        if (pattern.equalsIgnoreCase(text)) {
            return true;
        }
        // 如果模式以特定的行结束标识符结尾，那么需要移除该标识符再进行比较
        else if (pattern.endsWith(LINE_ENDING)) {
            return pattern.substring(0, pattern.length() - 1).equalsIgnoreCase(text);
        }
        // 如果以上两种情况都不适用，那么返回 false
        else {
            return false;
        }
    }
}
