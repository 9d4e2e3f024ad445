package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;

/** The result of a flow: the size it released. */
public class UnlockFragment extends Fragment {
    private static final String ARG_SUBTITLE = "subtitle";

    public static UnlockFragment newInstance(String subtitle, boolean showAdFirst) {
        UnlockFragment fragment = new UnlockFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SUBTITLE, subtitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unlock, container, false);
        TextView subtitle = view.findViewById(R.id.unlock_subtitle);
        subtitle.setText(requireArguments().getString(ARG_SUBTITLE));
        return view;
    }
}
