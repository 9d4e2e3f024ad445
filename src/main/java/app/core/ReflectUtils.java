package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static Class<?> loadClassOrNull(ClassLoader classLoader, String name) {
        try {
            return classLoader.loadClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        Field field;

        try {
            field = cls.getField(name);
            return field;
        } catch (Exception ignore) {
        }

        for (; cls != null; cls = cls.getSuperclass()) {
            try {
                field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
            }
        }

        throw new NoSuchFieldException();
    }


    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        Method method;

        try {
            method = cls.getMethod(name, parameterTypes);
            return method;
        } catch (Exception ignore) {
        }

        for (; cls != null; cls = cls.getSuperclass()) {
            try {
                method = cls.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
            }
        }

        throw new NoSuchMethodException();
    }

    public static boolean copyFields(Class<?> cls, Object src, Object dst) {
        if (src == null || dst == null) {
            return false;
        }

        Field[] fields;
        for (; cls != null; cls = cls.getSuperclass()) {
            fields = cls.getDeclaredFields();

            for (Field f : fields) {
                try {
                    f.setAccessible(true);
                    f.set(dst, f.get(src));
                } catch (Exception ignore) {
                }
            }
        }

        return true;
    }

    public static Field tryFindField(Class<?> cls, String name) {
        try {
            return findField(cls, name);
        } catch (NoSuchFieldException ignore) {
        }
        return null;
    }


    public static Method tryFindMethod(Class<?> cls, String name, Class<?>... types) {
        Method getDrawCacheMethod = null;
        try {
            getDrawCacheMethod = findMethod(cls, name, types);
            getDrawCacheMethod.setAccessible(true);
        } catch (NoSuchMethodException ignore) {
        }

        return getDrawCacheMethod;
    }
}
