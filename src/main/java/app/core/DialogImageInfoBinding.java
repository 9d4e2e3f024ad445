package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class DialogImageInfoBinding implements ViewBinding {

    @NonNull
    public final TextView dimensionFlag;

    @NonNull
    public final TextView fileDimension;

    @NonNull
    public final TextView fileLastModify;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView filePath;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView lastModifyFlag;

    @NonNull
    public final TextView nameFlag;

    @NonNull
    public final TextView pathFlag;

    @NonNull
    public final TextView sizeFlag;

    @NonNull
    private final ConstraintLayout rootView;

    private DialogImageInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dimensionFlag, @NonNull TextView fileDimension,
            @NonNull TextView fileLastModify, @NonNull TextView fileName, @NonNull TextView filePath,
            @NonNull TextView fileSize, @NonNull TextView lastModifyFlag,
            @NonNull TextView nameFlag, @NonNull TextView pathFlag, @NonNull TextView sizeFlag) {
        this.rootView = rootView;
        this.dimensionFlag = dimensionFlag;
        this.fileDimension = fileDimension;
        this.fileLastModify = fileLastModify;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.lastModifyFlag = lastModifyFlag;
        this.nameFlag = nameFlag;
        this.pathFlag = pathFlag;
        this.sizeFlag = sizeFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_image_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dimension_flag;
            TextView dimensionFlag = rootView.findViewById(id);
            if (dimensionFlag == null) {
                break missingId;
            }

            id = R.id.file_dimension;
            TextView fileDimension = rootView.findViewById(id);
            if (fileDimension == null) {
                break missingId;
            }

            id = R.id.file_last_modify;
            TextView fileLastModify = rootView.findViewById(id);
            if (fileLastModify == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.file_path;
            TextView filePath = rootView.findViewById(id);
            if (filePath == null) {
                break missingId;
            }

            id = R.id.file_size;
            TextView fileSize = rootView.findViewById(id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.last_modify_flag;
            TextView lastModifyFlag = rootView.findViewById(id);
            if (lastModifyFlag == null) {
                break missingId;
            }

            id = R.id.name_flag;
            TextView nameFlag = rootView.findViewById(id);
            if (nameFlag == null) {
                break missingId;
            }

            id = R.id.path_flag;
            TextView pathFlag = rootView.findViewById(id);
            if (pathFlag == null) {
                break missingId;
            }

            id = R.id.size_flag;
            TextView sizeFlag = rootView.findViewById(id);
            if (sizeFlag == null) {
                break missingId;
            }

            return new DialogImageInfoBinding((ConstraintLayout) rootView, dimensionFlag,
                    fileDimension, fileLastModify, fileName, filePath, fileSize, lastModifyFlag,
                    nameFlag, pathFlag, sizeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
