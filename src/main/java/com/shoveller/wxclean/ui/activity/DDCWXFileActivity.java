package com.shoveller.wxclean.ui.activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.booster.R;
import com.shoveller.wxclean.bean.TimeListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.core.CheckRowAdapter;
import app.core.BaseActivity;
import app.core.FileCleanUtils;
import app.core.ScanCallback;
import app.core.ScanDataSource;
import app.core.ScanEvent;
import app.core.StringDecoder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One WeChat clean category's files (extra 0 emoji, 1 other, 2 moments), grouped by day; the checked days
 * are deleted, and the clean screen hears the category's new sizes through a ScanEvent.
 */
public class DDCWXFileActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ArrayList<TimeListBean> groups;
    private int category;
    private BaseAdapter adapter;
    private Button deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_file_list);
        category = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        ScanDataSource data = ScanDataSource.getInstance();
        groups = category == 0 ? data.getEmojiList() : category == 1 ? data.getOtherList() : data.getPyqList();
        ((TextView) findViewById(R.id.media_list_title)).setText(R.string.WXClean_defalut_title_clean_wx);
        deleteButton = findViewById(R.id.media_list_delete);
        deleteButton.setOnClickListener(v -> deleteChecked());
        adapter = new CheckRowAdapter<TimeListBean>(groups) {
            @Override
            protected CharSequence name(TimeListBean bean) {
                return bean.time;
            }

            @Override
            protected CharSequence detail(TimeListBean bean) {
                return FileCleanUtils.formatSize(bean.getSize());
            }

            @Override
            protected boolean isChecked(TimeListBean bean) {
                return bean.checked;
            }

            @Override
            protected void onChecked(TimeListBean bean, boolean checked) {
                bean.checked = checked;
                updateButton();
            }
        };
        ((ListView) findViewById(R.id.media_list)).setAdapter(adapter);
        updateButton();
    }

    private void updateButton() {
        long size = 0;
        for (TimeListBean bean : groups) {
            if (bean.checked) {
                size += bean.getSize();
            }
        }
        deleteButton.setEnabled(size > 0);
        deleteButton.setText(getString(R.string.media_delete_size, FileCleanUtils.formatSize(size)));
    }

    private void deleteChecked() {
        FileCleanUtils.deleteSelectedAsync(disposables, groups, new ScanCallback() {
            @Override
            public void onScanResult(long freedBytes) {
                long checked = 0;
                long left = 0;
                for (TimeListBean bean : groups) {
                    left += bean.getSize();
                    checked += bean.checked ? bean.getSize() : 0;
                }
                EventBus.getDefault().post(new ScanEvent(category + 1, checked, left));
                adapter.notifyDataSetChanged();
                updateButton();
            }
        });
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
