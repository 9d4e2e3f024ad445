package app.core;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Tells when the navigation bar shows or hides, and its height. */
public class DeviceUtils2 {

    public interface NavigationBarListener {
        void onChanged(boolean visible, int height);
    }

    public static void addNavigationBarListener(Activity activity, NavigationBarListener listener) {
        View decor = activity.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decor, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            listener.onChanged(height > 0, height);
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }
}
