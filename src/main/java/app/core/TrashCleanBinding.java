package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.xyz.dom.widget.RippleTextView;

public final class TrashCleanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final RelativeLayout junkFound;

    @NonNull
    public final RippleTextView mainCleanButton;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final RelativeLayout noTrashContent;

    @NonNull
    public final ImageView noTrashImg;

    @NonNull
    public final RelativeLayout mainContentHead;

    @NonNull
    public final TextView trashSize;

    private TrashCleanBinding(@NonNull RelativeLayout rootView,
            @NonNull ExpandableListView expandableListView, @NonNull RelativeLayout junkFound,
            @NonNull RippleTextView mainCleanButton, @NonNull RelativeLayout mainContent,
            @NonNull RelativeLayout noTrashContent, @NonNull ImageView noTrashImg,
            @NonNull RelativeLayout mainContentHead, @NonNull TextView trashSize) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
        this.junkFound = junkFound;
        this.mainCleanButton = mainCleanButton;
        this.mainContent = mainContent;
        this.noTrashContent = noTrashContent;
        this.noTrashImg = noTrashImg;
        this.mainContentHead = mainContentHead;
        this.trashSize = trashSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrashCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrashCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrashCleanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expandablaListView;
            ExpandableListView expandableListView = rootView.findViewById(R.id.expandablaListView);
            if (expandableListView == null) {
                break missingId;
            }

            id = R.id.junk_found;
            RelativeLayout junkFound = rootView.findViewById(R.id.junk_found);
            if (junkFound == null) {
                break missingId;
            }

            id = R.id.main_clean_button;
            RippleTextView mainCleanButton = rootView.findViewById(R.id.main_clean_button);
            if (mainCleanButton == null) {
                break missingId;
            }

            id = R.id.main_content;
            RelativeLayout mainContent = rootView.findViewById(R.id.main_content);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.no_trash_content;
            RelativeLayout noTrashContent = rootView.findViewById(R.id.no_trash_content);
            if (noTrashContent == null) {
                break missingId;
            }

            id = R.id.no_trash_img;
            ImageView noTrashImg = rootView.findViewById(R.id.no_trash_img);
            if (noTrashImg == null) {
                break missingId;
            }

            id = R.id.rl_main_content_head;
            RelativeLayout mainContentHead = rootView.findViewById(R.id.rl_main_content_head);
            if (mainContentHead == null) {
                break missingId;
            }

            id = R.id.trash_size;
            TextView trashSize = rootView.findViewById(R.id.trash_size);
            if (trashSize == null) {
                break missingId;
            }

            return new TrashCleanBinding((RelativeLayout) rootView, expandableListView, junkFound,
                    mainCleanButton, mainContent, noTrashContent, noTrashImg, mainContentHead,
                    trashSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
