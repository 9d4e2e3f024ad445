package app.core;

import androidx.annotation.NonNull;

public interface ResultCallback {

    void onResult(@NonNull AdRequest3 result);
}
