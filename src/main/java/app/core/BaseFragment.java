package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    private boolean pageShown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pageShown) {
            pageShown = true;
            onPageShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pageShown = false;
    }

    /** The page's name for tracking. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** Called once the page's view first shows; the page sets itself up here. */
    public void onPageShow() {
        startIconSpin();
    }

    /** Starts the page's icon animation. */
    public void startIconSpin() {
    }
}
