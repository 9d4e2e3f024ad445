package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResumeAwareFragment extends PageTrackingFragment {
    private boolean initialized;
    private boolean pendingSetup;

    public ResumeAwareFragment() {
        this.initialized = false;
        this.pendingSetup = false;
    }

    public void onAfterResume() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.initialized) {
            this.logViewReady();
            this.initialized = true;
        }

        if (!this.pendingSetup) {
            this.logPageHidden();
            this.pendingSetup = true;
        }

        this.onAfterResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pendingSetup = false;
    }
}
