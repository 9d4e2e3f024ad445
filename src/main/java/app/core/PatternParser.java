package app.core;

import me.zhanghai.android.patternlock.PatternView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PatternParser {

    public static List<PatternView.Cell> parsePattern(String pattern) {
        ArrayList<PatternView.Cell> dots = new ArrayList<>();
        // 将字符串转换成ASCII码
        byte[] buffer = pattern.getBytes(StandardCharsets.UTF_8);
        for (byte b : buffer) {
            // ASCII码转换成点
            PatternView.Cell dot = PatternView.Cell.of((b - '0') / 3, b % 3);
            dots.add(dot);
        }
        return dots;
    }
}
