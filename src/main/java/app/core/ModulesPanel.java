package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.booster.R;

/** The network check's summary panel: the verdict, then the download and upload speeds as they come. */
public class ModulesPanel {
    private final ViewGroup group;
    private final TextView stateText;
    private final TextView downloadText;
    private final TextView uploadText;

    public ModulesPanel(ViewGroup group) {
        this.group = group;
        stateText = group.findViewById(R.id.module_state);
        downloadText = group.findViewById(R.id.module_download);
        uploadText = group.findViewById(R.id.module_upload);
    }

    /** Fades the panel in over the given time. */
    public void showModules(long durationMs) {
        group.setVisibility(View.VISIBLE);
        group.setAlpha(0f);
        group.animate().alpha(1f).setDuration(durationMs).start();
    }

    public void showSecurityState(SecurityState state) {
        stateText.setText(state == SecurityState.Safe ? R.string.security_state_safe
                : state == SecurityState.Unencrypted ? R.string.security_state_unencrypted : R.string.security_state_unavailable);
    }

    public void startPhaseOne() {
        downloadText.setText(R.string.security_testing);
    }

    public void startPhaseTwo() {
        uploadText.setText(R.string.security_testing);
    }

    public void showPhaseOneResult(String value, String unit) {
        downloadText.setText(value + " " + unit);
    }

    public void showPhaseTwoResult(String value, String unit) {
        uploadText.setText(value + " " + unit);
    }
}
