package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class TransparentActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        overridePendingTransition(0, 0);
    }
}
