package app.core;

import java.util.HashMap;
import java.util.Map;

/** The download addresses of an ad slot's app and its description, per ABI (32 or 64 bit). */
public class AdResourceMap {
    public String key;
    public final Map<String, String> appResources = new HashMap<>();
    public final Map<String, String> desResources = new HashMap<>();
}
