// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Follows a chain of (possibly private, possibly inherited) fields from obj; null where a link is null. */
    public static Object getField(Object obj, String... names) throws NoSuchFieldException, IllegalAccessException {
        for (String name : names) {
            if (obj == null) {
                return null;
            }
            Field field = findField(obj.getClass(), name);
            field.setAccessible(true);
            obj = field.get(obj);
        }
        return obj;
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
