package app.core;

import android.widget.Toast;

import com.app.booster.app.BoostApplication;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(BoostApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
