package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunSimpleAdLoadListener;
import com.milavia.mango.video.R;
import com.milavia.mango.video.ad.SimpleAdInteractionListener;
import com.milavia.mango.video.entity.Video;
import com.milavia.mango.video.player.custom.exo.TinyVideoView;
import com.milavia.mango.video.sdk.IReporter;
import com.milavia.mango.video.sdk.VideoSdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemClickListener<Video> itemClickListener;
    private Context context;
    private List<Video> videos = new ArrayList<>();

    private Set<TinyVideoView> activeVideoViews = new HashSet<>();
    private TouchListener<MotionEvent> touchListener;

    public VideoAdapter(Context context, TouchListener<MotionEvent> touchListener) {
        this.context = context;
        this.touchListener = touchListener;
    }

    public static Context getContext(VideoAdapter adapter) {
        return adapter.context;
    }

    private static void applyPlayUrl(Video video, VideoViewHolder holder, int position, String url) {
        video.playUrl = url;
        holder.videoView.setUrl(url);
        if (position > 0) {
            holder.videoView.preload();
        }
    }

    public static ItemClickListener getItemClickListener(VideoAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void clear() {
        videos.clear();
        notifyDataSetChanged();
    }

    public void append(List<Video> additionalVideos) {
        if (additionalVideos == null) {
            return;
        }

        int oldSize = videos.size();
        videos.addAll(additionalVideos);
        notifyItemRangeInserted(oldSize, additionalVideos.size());
    }

    public Video getItem(int index) {
        return videos.get(index);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return videos.get(position).isAd() ? 1 : 0;
    }

    public void setItem(int index, Video video) {
        if (index < 0 || index >= videos.size()) {
            return;
        }
        videos.set(index, video);
    }

    public void setItemClickListener(ItemClickListener<Video> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPlayUrl(String playUrl, int position) {
        Video video = videos.get(position);
        video.playUrl = playUrl;
    }

    public List<Video> getItems() {
        return videos;
    }

    public void replaceItems(List<Video> videos) {
        if (videos == null) {
            return;
        }
        this.videos.clear();
        this.videos.addAll(videos);
    }

    public boolean hasAdItem() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 1)
                return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Video video = videos.get(position);

        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;

            activeVideoViews.add(viewHolder.videoView);
            viewHolder.videoView.release();
            viewHolder.videoView.bindVideo(video);
            viewHolder.videoView.setTag(position);
            viewHolder.videoView.setTouchListener(touchListener);

            // like status
            int likeDrab = video.like ? R.drawable.video_praise_red : R.drawable.video_praise_white;
            viewHolder.likeView.setCompoundDrawablesWithIntrinsicBounds(0, likeDrab, 0, 0);
            viewHolder.likeView.setText(VideoFormatter.formatCount(video.likeNum));

            viewHolder.wallpaperView.setVisibility(VideoFormatter.isTooLong(video.duration) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(video.playUrl)) {
                viewHolder.videoView.setUrl(video.playUrl);
                if (position > 0) {
                    viewHolder.videoView.preload();
                }
            } else {
                VideoUrlResolver.resolve(video.videoId, url -> {
                    if (Integer.valueOf(position).equals(viewHolder.videoView.getTag())
                            && position < videos.size() && videos.get(position) == video) {
                        applyPlayUrl(video, viewHolder, position, url);
                    } else {
                        video.playUrl = url;
                    }
                });
            }
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).refreshAd();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1)  // ad
            return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.video_sdk_item_tiny_ad, parent, false));
        else
            return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.video_sdk_item_tiny_video, parent, false));
    }

    public void releaseActiveVideos() {
        for (Iterator<TinyVideoView> iterator = activeVideoViews.iterator(); iterator.hasNext(); ) {
            TinyVideoView next = iterator.next();
            next.release();
            iterator.remove();
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public com.milavia.mango.video.ad.nativead.NativeAdView adView;
        public TextView moreView;
        public TextView likeView;
        public TextView wallpaperView;
        public TinyVideoView videoView;
        public FrameLayout adRoot;
        private FunNativeAd nativeAd;

        public VideoViewHolder(View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            adRoot = itemView.findViewById(R.id.ad_root);

            likeView = itemView.findViewById(R.id.like);
            likeView.setOnClickListener(this);
            wallpaperView = itemView.findViewById(R.id.wallpaper);
            wallpaperView.setOnClickListener(this);
            moreView = itemView.findViewById(R.id.more);
            moreView.setOnClickListener(this);
        }

        public void reset() {
            adRoot.removeAllViews();
            adView = null;
            videoView.reset();
            AdLogger2.d("tiny video reset");
        }

        public void bindAd() {
            if (nativeAd == null) {
                adRoot.removeAllViews();
                adView = null;
            }

            String sid = VideoSdk.getInstance().getSid("sid_tiny_video_playing");
            FunNativeAd ad = NativeAdPool.getOrCreate(sid).obtainAd(context);
            if (ad != null) {
                videoView.onAdLoaded();
                nativeAd = ad;
                if (adView == null) {
                    adView = new com.milavia.mango.video.ad.nativead.NativeAdView(context);
                    adRoot.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                adView.bind(nativeAd, null);
            }
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Video item = getItem(position);
            if (view == likeView) {
                IReporter reporter = VideoSdk.getInstance().getReporter();
                if (reporter != null) {
                    reporter.reportEvent("click_like_lady_video");
                }

                item.like = !item.like;
                likeView.setCompoundDrawablesWithIntrinsicBounds(0, item.like ? R.drawable.video_praise_red : R.drawable.video_praise_white, 0, 0);
            } else if (view == moreView || view == wallpaperView) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, item, position);
                }
            }
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = (FrameLayout) itemView;
        }

        public void refreshAd() {
            adContainer.removeAllViews();

            String sid = VideoSdk.getInstance().getSid("sid_tiny_video_draw");
            if (FunAdSdk.getAdFactory().isAdReady(sid)) {
                showAd4(sid);
            } else {
                int screenWidthPx = getContext(VideoAdapter.this).getResources().getDisplayMetrics().widthPixels;
                FunAdSlot adSlot = new FunAdSlot.Builder()
                        .setSid(sid)
                        .setExpressWidth(ScreenUtils3.pxToDp(getContext(VideoAdapter.this), screenWidthPx))
                        .build();

                FunAdSdk.getAdFactory().loadAd(getContext(VideoAdapter.this), adSlot, new FunAdLoadListener() {
                    @Override
                    public void onAdLoaded(String s) {
                        showAd4(sid);
                    }

                    @Override
                    public void onError(String s) {

                    }
                });
            }
        }

        public void showAd4(String sid) {
            FunAdSdk.getAdFactory().showAd((Activity) getContext(VideoAdapter.this), adContainer, sid, new SimpleAdInteractionListener() {
                @Override
                public void onAdShow(String spaceId) {
                    super.onAdShow(spaceId);
                    AdLogger2.d("FunAdSdk drawVideo isAdReady, then onAdShow");
                    // 展示后预加载下一条广告
                    int screenWidthPx = getContext(VideoAdapter.this).getResources().getDisplayMetrics().widthPixels;
                    FunAdSlot adSlot = new FunAdSlot.Builder()
                            .setSid(sid)
                            .setExpressWidth(ScreenUtils3.pxToDp(getContext(VideoAdapter.this), screenWidthPx))
                            .build();

                    FunAdSdk.getAdFactory().loadAd(getContext(VideoAdapter.this), adSlot, new FunSimpleAdLoadListener());
                }
            });
        }
    }
}
