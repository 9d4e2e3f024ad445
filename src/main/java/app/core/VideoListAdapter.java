package app.core;

import java.util.ArrayList;
import java.util.List;

/** The short-video clean's list: one row per app with its videos' size and a check box for all of them. */
public class VideoListAdapter extends CheckRowAdapter<VideoGroup> {
    private final VideoAdapterListener listener;
    private final List<VideoGroup> videos;

    public VideoListAdapter(VideoAdapterListener listener) {
        this(listener, new ArrayList<>());
    }

    private VideoListAdapter(VideoAdapterListener listener, List<VideoGroup> videos) {
        super(videos);
        this.listener = listener;
        this.videos = videos;
    }

    public void setVideos(List<VideoGroup> list) {
        videos.clear();
        videos.addAll(list);
        notifyDataSetChanged();
    }

    /** Size of the checked videos when checkedOnly, else of all videos listed. */
    public long getSelectedSize(boolean checkedOnly) {
        long size = 0;
        for (VideoGroup group : videos) {
            size += group.getSize(checkedOnly);
        }
        return size;
    }

    public boolean hasSelectedItems() {
        return !videos.isEmpty();
    }

    @Override
    protected CharSequence name(VideoGroup group) {
        return group.getName();
    }

    @Override
    protected CharSequence detail(VideoGroup group) {
        return SizeFormatter.formatSize(group.getSize(false));
    }

    @Override
    protected boolean isChecked(VideoGroup group) {
        return group.getItems().stream().anyMatch(PairListItem::isChecked);
    }

    @Override
    protected void onChecked(VideoGroup group, boolean checked) {
        for (PairListItem item : group.getItems()) {
            item.setChecked(checked);
        }
        listener.onTotalSizeChanged(getSelectedSize(true));
    }

    public interface VideoAdapterListener {
        void onTotalSizeChanged(long totalSelectSize);
    }
}
