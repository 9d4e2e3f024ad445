package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A page that sets up its views when they are made and loads its data the first time it shows. */
public abstract class BaseLazyFragment extends PageTrackingFragment {

    private boolean loaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            logViewReady();
            onLazyLoad();
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        logPageHidden();
    }

    public void initViews() {
    }

    public void onLazyLoad() {
    }

    /** Called each time the page shows. */
    public void onVisible() {
    }
}
