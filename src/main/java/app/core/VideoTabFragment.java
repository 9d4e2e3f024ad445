package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.booster.R;
import com.milavia.mango.video.tiny.TinyVideoFragment;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoTabFragment extends ResumeAwareFragment {

    private long startTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view
                = inflater.inflate(
                R.layout.fragment_custom_video, container,
                false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), seconds);
            Analytics2.getInstance(getActivity().getApplicationContext()).sendJsonEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
        }
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode("");
    }

    @Override
    public void logPageHidden() {
        super.logPageHidden();
        TinyVideoFragment fragment = TinyVideoFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.video_frame_layout,fragment).commitAllowingStateLoss();
    }

    @Override
    public void onAfterResume() {
        super.onAfterResume();
        startTime = System.currentTimeMillis();
        String target = getActivity().getClass().getSimpleName();

        if (target.equals(StringDecoder.decode(""))){
            Analytics2.getInstance(getActivity().getApplicationContext()).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));

        }
    }
}
