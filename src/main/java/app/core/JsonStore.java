package app.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The process records kept as a JSON array in the app's files folder. */
public class JsonStore {
    private static JsonStore instance;
    private final File file;

    private JsonStore(Context context) {
        file = new File(context.getFilesDir(), "process_records.json");
    }

    public static synchronized JsonStore getInstance(Context context) {
        if (instance == null) {
            instance = new JsonStore(context.getApplicationContext());
        }
        return instance;
    }

    public List<JSONObject> getRecords() {
        List<JSONObject> records = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                records.add(array.getJSONObject(i));
            }
        } catch (Exception e) {
            // no store yet
        }
        return records;
    }
}
