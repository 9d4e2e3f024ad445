// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only.
// The feed screen: one video a page, loaded from the feed server (VideoSdk.feedUrl) and shown through the app's
// VideoAdapter; the page in view plays.
package com.milavia.mango.video.tiny;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.mango.video.entity.Video;
import com.milavia.mango.video.sdk.VideoSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.core.VideoAdapter;

public class TinyVideoFragment extends Fragment {
    /** With ads enabled, every this many videos are followed by an ad's place. */
    private static final int VIDEOS_PER_AD = 4;

    private RecyclerView list;
    private LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private VideoAdapter adapter;

    public static TinyVideoFragment newInstance() {
        return new TinyVideoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        layoutManager = new LinearLayoutManager(inflater.getContext());
        list.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(list);
        adapter = new VideoAdapter(requireActivity(), null);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playCurrent();
                }
            }
        });
        loadFeed();
        return list;
    }

    private void loadFeed() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Video> videos = new ArrayList<>();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(VideoSdk.feedUrl).openConnection();
                JSONArray items = new JSONArray(read(connection.getInputStream()));
                connection.disconnect();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    videos.add(new Video(item.getString("id"), item.optString("url", null),
                            item.optLong("likes"), item.optLong("duration"), false));
                    if (VideoSdk.getInstance().isAdEnable() && (i + 1) % VIDEOS_PER_AD == 0) {
                        videos.add(new Video(null, null, 0, 0, true));
                    }
                }
            } catch (Exception e) {
                // no feed: the page stays empty
            }
            main.post(() -> {
                if (adapter != null) {
                    adapter.append(videos);
                    list.post(this::playCurrent);
                }
            });
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /** Plays the page in view and stops the others. */
    private void playCurrent() {
        View page = snapHelper.findSnapView(layoutManager);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child) instanceof VideoAdapter.VideoViewHolder) {
                VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) list.getChildViewHolder(child);
                if (child == page) {
                    holder.videoView.start();
                } else {
                    holder.videoView.release();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.releaseActiveVideos();
        adapter = null;
    }
}
