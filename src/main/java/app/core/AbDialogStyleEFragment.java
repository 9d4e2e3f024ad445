/*
 * Shows a result dialog with a percentage and a native ad slot, and drives the ad flow through the
 * AdAwareFragment hooks it overrides. In onCreate it reads the placement key from its arguments,
 * selects the ad style and enables the back callback. onViewCreated then finds the views and shows
 * a percentage that is drawn once and cached. startScan loads a banner for the placement key.
 * Closing the dialog moves on to the next ad and reports an event, and onAdFinished hides the
 * dialog.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

public class AbDialogStyleEFragment extends AdAwareFragment{

    private ConstraintLayout dialogLayout;

    private TextView percentText;

    private ImageView closeButton;

    private FrameLayout adContainer;

    private String percent = null;

    private String placementKey;

    /**
     * The values go into the arguments Bundle; the fragment uses its own context, so the one passed
     * is not kept.
     */
    public static AbDialogStyleEFragment newInstance(boolean clean, Context context, String title, String subtitle, String placementKey) {
        AbDialogStyleEFragment fragment = new AbDialogStyleEFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode("FwdIDQlfBBZZFgULRRcBchUFAQQBcgUA"), clean);
        args.putString(StringDecoder.decode("FwxCFDMKEwpIFjtFSRQB"), title);
        args.putString(StringDecoder.decode("BRZKPB8MBQ=="), subtitle);
        args.putString(StringDecoder.decode("BRZKPB8MBTFLEQhd"), placementKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getPlacementKey() {
        return placementKey;
    }

    /**
     * Only on the first resume is currentAdKey copied from adKey; later calls keep the current key
     * but still reload the banner for the same placement.
     */
    @Override
    public void startScan() {
        if (firstResume) {
            currentAdKey = adKey;
        }
        loadBanner(getPlacementKey());
    }

    @Override
    public FrameLayout getAdContainer() {
        return adContainer;
    }

    /**
     * Draws the value lazily and caches it in percent, so repeated calls return the same text. For
     * example, Math.random() = 0.5 gives 0.5 * 45 + 5 = 27.5, which is truncated to 27 before the
     * decoded suffix is appended. The number ranges from 5 to 49.
     */
    @Override
    public String getResultPlacement() {
        if (percent == null) {
            percent = (int) (Math.random() * 45 + 5) +StringDecoder.decode("QQ==");

        }
        return percent;
    }
    @Override
    public String getAdPlacement() {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return AdManager.getInstance(requireContext()).getConfig().adPlacement;
    }
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only the placement key is read back from the arguments; the other values stored by
            // newInstance are not read here.
            placementKey = getArguments().getString(StringDecoder.decode("BRZKPB8MBTFLEQhd"));
        }
        // Set in onCreate, so the inherited style is in place before onCreateView and
        // onViewCreated run.
        adConfig = AppSettings.AdStyle.AB_STYLE_05;
        backCallback.setEnabled(true);
    }

    @Override
    public void onAdFinished() {
        // dialogLayout is assigned only in onViewCreated, so this expects the view to exist
        // already.
        dialogLayout.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ab_dialog_style_e, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adContainer = view.findViewById(R.id.fl_native_ad);
        dialogLayout = view.findViewById(R.id.cl_dialog);
        percentText = view.findViewById(R.id.tv_percent);
        closeButton = view.findViewById(R.id.iv_close);
        // Reuses any value already drawn, so the shown number stays the same if the view is
        // rebuilt while this fragment instance survives.
        percent = getResultPlacement();
        percentText.setText(percent);

        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        // The next ad is requested before the click event is reported.
        showNextAd();
        EventReporter2.reportPair(StringDecoder.decode("BwhCEAk="), StringDecoder.decode("BQYdVg=="));
    }
}
