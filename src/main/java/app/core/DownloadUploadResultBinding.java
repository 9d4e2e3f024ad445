package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class DownloadUploadResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textDownloadUnit;

    @NonNull
    public final TextView textDownloadUnitValue;

    @NonNull
    public final TextView textDownloadValue;

    @NonNull
    public final TextView textUploadUnit;

    @NonNull
    public final TextView textUploadUnitValue;

    @NonNull
    public final TextView textUploadValue;

    private DownloadUploadResultBinding(@NonNull LinearLayout rootView,  @NonNull TextView textDownloadUnit,  @NonNull TextView textDownloadUnitValue,  @NonNull TextView textDownloadValue,  @NonNull TextView textUploadUnit,  @NonNull TextView textUploadUnitValue,  @NonNull TextView textUploadValue) {
        this.rootView = rootView;
        this.textDownloadUnit = textDownloadUnit;
        this.textDownloadUnitValue = textDownloadUnitValue;
        this.textDownloadValue = textDownloadValue;
        this.textUploadUnit = textUploadUnit;
        this.textUploadUnitValue = textUploadUnitValue;
        this.textUploadValue = textUploadValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadUploadResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_network_result_download_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadUploadResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_download_unit;
            TextView textDownloadUnit = rootView.findViewById(R.id.tv_download_unit);
            if (textDownloadUnit == null) {
                break missingId;
            }

            id = R.id.tv_download_unit_value;
            TextView textDownloadUnitValue = rootView.findViewById(R.id.tv_download_unit_value);
            if (textDownloadUnitValue == null) {
                break missingId;
            }

            id = R.id.tv_download_value;
            TextView textDownloadValue = rootView.findViewById(R.id.tv_download_value);
            if (textDownloadValue == null) {
                break missingId;
            }

            id = R.id.tv_upload_unit;
            TextView textUploadUnit = rootView.findViewById(R.id.tv_upload_unit);
            if (textUploadUnit == null) {
                break missingId;
            }

            id = R.id.tv_upload_unit_value;
            TextView textUploadUnitValue = rootView.findViewById(R.id.tv_upload_unit_value);
            if (textUploadUnitValue == null) {
                break missingId;
            }

            id = R.id.tv_upload_value;
            TextView textUploadValue = rootView.findViewById(R.id.tv_upload_value);
            if (textUploadValue == null) {
                break missingId;
            }

            return new DownloadUploadResultBinding((LinearLayout) rootView, textDownloadUnit, textDownloadUnitValue, textDownloadValue, textUploadUnit, textUploadUnitValue, textUploadValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat( missingId));
    }
}
