package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.List;

/** The short-video clean's list: one row per app with its videos' size and a check box for all of them. */
public class VideoListAdapter extends BaseAdapter {
    private final VideoAdapterListener listener;
    private final List<VideoGroup> videos = new ArrayList<>();

    public VideoListAdapter(VideoAdapterListener listener) {
        this.listener = listener;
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
    public int getCount() {
        return videos.size();
    }

    @Override
    public VideoGroup getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video_group, parent, false);
        VideoGroup group = videos.get(position);
        ((TextView) view.findViewById(R.id.video_group_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.video_group_size)).setText(SizeFormatter.formatSize(group.getSize(false)));
        CheckBox check = view.findViewById(R.id.video_group_check);
        check.setOnCheckedChangeListener(null);
        check.setChecked(group.getItems().stream().anyMatch(PairListItem::isChecked));
        check.setOnCheckedChangeListener((button, checked) -> {
            for (PairListItem item : group.getItems()) {
                item.setChecked(checked);
            }
            listener.onTotalSizeChanged(getSelectedSize(true));
        });
        return view;
    }

    public interface VideoAdapterListener {
        void onTotalSizeChanged(long totalSelectSize);
    }
}
