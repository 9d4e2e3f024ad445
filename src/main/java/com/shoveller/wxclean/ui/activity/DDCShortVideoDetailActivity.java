package com.shoveller.wxclean.ui.activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.List;

import app.core.CheckRowAdapter;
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
        adapter = new CheckRowAdapter<PairListItem>(videos) {
            @Override
            protected CharSequence name(PairListItem item) {
                return item.getFile().getName();
            }

            @Override
            protected CharSequence detail(PairListItem item) {
                return SizeFormatter.formatSize(item.getSize());
            }

            @Override
            protected boolean isChecked(PairListItem item) {
                return item.isChecked();
            }

            @Override
            protected void onChecked(PairListItem item, boolean checked) {
                item.setChecked(checked);
                updateButton();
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
