package app.core;

import java.lang.reflect.Method;

/** Reads the platform's hidden APIs by reflection. */
public class ReflectionUtils2 {

    /** The system property's value, or null when it cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
