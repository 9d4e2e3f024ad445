package app.core;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonUtils2 {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static <T> T fromJsonType(String json, Type classOfT) {
        return (new Gson()).fromJson(json, classOfT);
    }

    public static <T> String toJson2(T obj) {
        return (new Gson()).toJson(obj);
    }

    public static <T> String listToJson(List<T> list) {
        return (new Gson()).toJson(list);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz) {
        T[] array = (new Gson()).fromJson(json, clazz);
        return array == null ? new ArrayList() : new ArrayList(Arrays.asList(array));
    }

    public static RequestBody buildJsonBody(Map<String, Object> params) {
        return RequestBody.create(JSON_MEDIA_TYPE, toJson2(params));
    }
}
