package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.HashMap;
import java.util.List;

/** A channel's news, as the content SDK delivers it: one row per item; a tap counts as a read. */
public class NewsListFragment extends Fragment implements NativeCPUManager.CPUAdListener {

    private static final String ARG_CHANNEL = "channel";

    private ArrayAdapter<String> adapter;

    public static NewsListFragment newInstance(int channelId) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> ResultFragment.readCount++);
        new NativeCPUManager(requireContext(), StringDecoder.decode(""), this)
                .loadAd(1, requireArguments().getInt(ARG_CHANNEL), true);
        return list;
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> items) {
        if (adapter == null) {
            return;
        }
        for (IBasicCPUData item : items) {
            adapter.add(item.getTitle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }

    @Override
    public void onAdError(String reason, int errorCode) {
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> params, NativeCPUManager.DataPostBackListener listener) {
    }

    @Override
    public void onExitLp() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onDisLikeAdClick(int index, String reason) {
    }
}
