package app.core;

import java.util.HashMap;

public class CheckerFactory {
    private static final HashMap<Integer, Checker> cache = new HashMap<>();

    public static Checker getChecker() {
        if (cache.containsKey(2)) {
            return cache.get(2);
        }
        Checker checker = createChecker(2);
        cache.put(2, checker);
        return checker;
    }

    public static Checker createChecker(int position) {
        switch (position) {
            case 1:
                return new TypeOneChecker();
            case 2:
            default:
                return new DefaultChecker();
            case 3:
                return new TypeThreeChecker();
        }
    }
}
