package com.shoveller.wxclean.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseActivity;
import app.core.CleanController;
import app.core.CleanTask;
import app.core.PairListItem;
import app.core.ShortVideoCleanActivity;
import app.core.SizeFormatter;
import app.core.VideoGroup;

/** One app's short videos (the row id of the short-video list); the checked ones are deleted. */
public class DDCShortVideoDetailActivity extends BaseActivity {
    private List<PairListItem> videos = new ArrayList<>();
    private BaseAdapter adapter;
    private Button deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_file_list);
        int id = (int) getIntent().getLongExtra(ShortVideoCleanActivity.EXTRA_ID, 0);
        List<VideoGroup> groups = CleanController.getInstance().getVideoGroups();
        TextView title = findViewById(R.id.media_list_title);
        if (id < groups.size()) {
            videos = groups.get(id).getItems();
            title.setText(groups.get(id).getName());
        }
        deleteButton = findViewById(R.id.media_list_delete);
        deleteButton.setOnClickListener(v -> deleteChecked());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return videos.size();
            }

            @Override
            public Object getItem(int position) {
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
                PairListItem item = videos.get(position);
                ((TextView) view.findViewById(R.id.video_group_name)).setText(item.getFile().getName());
                ((TextView) view.findViewById(R.id.video_group_size)).setText(SizeFormatter.formatSize(item.getSize()));
                CheckBox check = view.findViewById(R.id.video_group_check);
                check.setOnCheckedChangeListener(null);
                check.setChecked(item.isChecked());
                check.setOnCheckedChangeListener((button, checked) -> {
                    item.setChecked(checked);
                    updateButton();
                });
                return view;
            }
        };
        ((ListView) findViewById(R.id.media_list)).setAdapter(adapter);
        updateButton();
        setResult(RESULT_OK);
    }

    private void updateButton() {
        long size = 0;
        for (PairListItem item : videos) {
            size += item.isChecked() ? item.getSize() : 0;
        }
        deleteButton.setEnabled(size > 0);
        deleteButton.setText(getString(R.string.media_delete_size, SizeFormatter.formatSize(size)));
    }

    private void deleteChecked() {
        List<PairListItem> checked = new ArrayList<>();
        for (PairListItem item : videos) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        CleanTask task = new CleanTask();
        task.setItems(checked);
        CleanController.getInstance().setScanCallback(() -> {
            adapter.notifyDataSetChanged();
            updateButton();
        });
        CleanController.getInstance().startCleaning(task);
        CleanController.getInstance().startScanning();
    }
}
