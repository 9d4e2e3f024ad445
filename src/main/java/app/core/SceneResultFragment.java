package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class SceneResultFragment extends Fragment {
    private static final String TAG = SceneResultFragment.class.getSimpleName();

    private static final String ARG_PLACEMENT = StringDecoder.decode("");
    private static final String ARG_AD_PLACEMENT = StringDecoder.decode("");
    private static final String ARG_SUBTITLE = StringDecoder.decode("");
    private static final String ARG_TITLE = StringDecoder.decode("");
    private static final String ARG_OPEN_TITLE = StringDecoder.decode("");
    private static final String ARG_AD_SCENE = StringDecoder.decode("");
    private static final String ARG_FROM = StringDecoder.decode("");

    private static final int MSG_SHOW_RESULT = 1;

    private String placement;
    private String adPlacement;
    private String subtitle;
    private String title;
    private String openTitle;
    private String adScene;
    private String from;
    private ViewGroup adLayout;
    private ViewGroup resultView;
    private ViewGroup openAdLayout;
    private TextView titleView;
    private TextView openTitleView;
    private TextView openSubtitleView;

    private final SceneResultFragment.ResultHandler handler = new SceneResultFragment.ResultHandler(this);

    public static void notifyAdShown(SceneResultFragment fragment, String placement) {
        fragment.onAdShown(placement);
    }

    public static void notifyAdClosed(SceneResultFragment fragment, String placement) {
        fragment.tryFinish(placement);
    }

    public static SceneResultFragment newInstance(String placement, String adPlacement, String subtitle, String title,
                                                  String openTitle, String adScene, String from) {
        SceneResultFragment f = new SceneResultFragment();
        Bundle b = new Bundle();
        b.putString(ARG_PLACEMENT, placement);
        b.putString(ARG_AD_PLACEMENT, adPlacement);
        b.putString(ARG_SUBTITLE, subtitle);
        b.putString(ARG_TITLE, title);
        b.putString(ARG_OPEN_TITLE, openTitle);
        b.putString(ARG_AD_SCENE, adScene);
        b.putString(ARG_FROM, from);
        f.setArguments(b);
        return f;
    }

    private void tryFinish(String placement) {
        int type = AppSettings.configs.get(from).showType;
        if (type == 0) {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        } else if (type == 1) {
            finishOrShowResult(placement);
        } else if (getContext() != null
                && AdManager.getInstance(getContext().getApplicationContext()).shouldSkipResult()) {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        } else {
            finishOrShowResult(placement);
        }
    }

    private void onAdShown(String placement) {
    }

    private void finishOrShowResult(String placement) {
        if (StringDecoder.decode("").equals(from) || StringDecoder.decode("").equals(from)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            if (TextUtils.equals(placement, this.placement)) {
                handler.sendEmptyMessage(MSG_SHOW_RESULT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            placement = args.getString(ARG_PLACEMENT);
            adPlacement = args.getString(ARG_AD_PLACEMENT);
            subtitle = args.getString(ARG_SUBTITLE);
            title = args.getString(ARG_TITLE);
            openTitle = args.getString(ARG_OPEN_TITLE);
            adScene = args.getString(ARG_AD_SCENE);
            from = args.getString(ARG_FROM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scene_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        titleView = view.findViewById(R.id.tv_title);
        adLayout =view.findViewById(R.id.ad_layout);
        resultView =view.findViewById(R.id.result_view);
        openAdLayout =view.findViewById(R.id.open_ad_layout);
        openTitleView =view.findViewById(R.id.open_result_title_view);
        openSubtitleView = view.findViewById(R.id.open_result_subtitle_view);

        openTitleView.setText(openTitle);
        titleView.setText(title);
        openSubtitleView.setText(subtitle);
        AdManager.AdLoader adLoader = AdManager.getInstance(view.getContext().getApplicationContext()).getLoader();
        if (adLoader.isAdReady(placement)) {
            adLoader.showAd(requireActivity(), placement, openAdLayout,
                    false, from + StringDecoder.decode("") + StringDecoder.decode(""), new ResultAdListener(this, placement, from), from);
        } else {
            handler.sendEmptyMessage(MSG_SHOW_RESULT);
        }
    }

    public void showResult() {
        View background = requireActivity().findViewById(R.id.root_view);
        background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.open_result_background));
        ViewGroup exist = (ViewGroup) openAdLayout.getParent();
        if (exist != null) {
            exist.removeView(openAdLayout);
        }
        if (getActivity() != null) {

            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(uiOptions);
            resultView.setVisibility(View.VISIBLE);
            if(getContext() != null) {
                AdManager.getInstance(getContext().getApplicationContext())
                        .getLoader().showBanner(getActivity(), adLayout, adPlacement, adScene);
            }
        }

    }

    public static class ResultAdListener implements AdManager.AdListener {
        private final WeakReference<SceneResultFragment> activityRef;

        private final String placement;
        private final String from;

        public ResultAdListener(SceneResultFragment activity, String placement, String from) {
            this.activityRef = new WeakReference<>(activity);
            this.placement = placement;
            this.from = from;
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.invokeClick(this);
        }

        @Override
        public void onAdClose() {
            SceneResultFragment activity = activityRef.get();
            if (activity != null) {
                activity.notifyAdClosed(activity, this.placement);
            }
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.invokeLoaded(this);
        }

        @Override
        public void onError(String error) {
            SceneResultFragment activity = activityRef.get();
            if (activity != null) {
                activity.notifyAdClosed(activity, this.placement);
            }
        }

        @Override
        public void onShow() {
            SceneResultFragment activity = activityRef.get();
            if (activity != null) {
                activity.notifyAdShown(activity, this.placement);
            }

            if (StringDecoder.decode("").equals(from) || StringDecoder.decode("").equals(from)) {
                AppSettings.getInstance().markResultDone();
            } else if (StringDecoder.decode("").equals(from)) {
                AppSettings.getInstance().markShown();
            } else if (StringDecoder.decode("").equals(from)) {
                AppSettings.getInstance().markScene();
            }else if (StringDecoder.decode("").equals(from) || StringDecoder.decode("").equals(from)) {
                AppSettings.getInstance().markOther();
            }
        }
    }

    public static class ResultHandler extends Handler {

        private final WeakReference<SceneResultFragment> activityRef;

        public ResultHandler(SceneResultFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SceneResultFragment activity = activityRef.get();
            if (activity == null) return;

            if (msg.what == MSG_SHOW_RESULT) {
                if(activity.isAdded()) {
                    activity.showResult();
                }
            }
        }
    }
}
