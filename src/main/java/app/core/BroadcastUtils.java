package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCImageRecoveryActivity;
import com.shoveller.wxclean.view.SmoothCheckBox;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BroadcastUtils extends BaseActivity {
    public static int compareByIndex(ImageEntry qn, ImageEntry qn2) {
        return qn.index - qn2.index;
    }

    public static void unregisterActionReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    private ImageView backButton;
    private SmoothCheckBox checkBox;
    private String filePath;
    private ImageView infoButton;
    private ViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    public TextView positionText;
    private TextView selectText;
    private TextView sizeText;
    private RelativeLayout titleLayout;
    private TextView recoverButton;
    private RecyclerView thumbRecycler;
    private ImageSelectAdapter thumbAdapter;
    private LinearLayout bottomLayout;
    private List<ImageEntry> items;
    private String action;
    private String extraValue;
    private boolean fullScreen;
    private List<ImageEntry> selectedItems;
    private SharedPreferences prefs;
    private final BroadcastReceiver unselectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), StringDecoder.decode("")) && !isFinishing()) {
                int intExtra = intent.getIntExtra(StringDecoder.decode(""), -1);
                if (intExtra >= 0 && items != null && intExtra < items.size()) {
                    ((ImageEntry) items.get(intExtra)).setChecked(false);
                    if (intExtra == viewPager.getCurrentItem()) {
                        checkBox.setChecked(false);
                    }
                    updateSelectionCount();
                    updateSelection(intExtra);
                }
            }
        }
    };

    public static void registerActionReceiver(Context context, BroadcastReceiver broadcastReceiver, String str) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(str);
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void sendSelectionBroadcast(int i) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (extraValue != null) {
            intent.putExtra(StringDecoder.decode(""), extraValue);
        }
        intent.putExtra(StringDecoder.decode(""), items.get(i));
        sendBroadcast(intent);
    }

    private void bindListeners() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                positionText.setText((viewPager.getCurrentItem() + 1) + StringDecoder.decode("") + items.size());
                checkBox.setChecked(items.get(i).isChecked());
                thumbAdapter.setSelectedPath(items.get(viewPager.getCurrentItem()).getPath());
                thumbAdapter.notifyDataSetChanged();
                BroadcastUtils.this.scrollToCurrentThumb();
            }
        });
        backButton.setOnClickListener(view -> onBackClick(view));
        checkBox.setOnCheckedChangeListener((smoothCheckBox, z) -> onCheckChanged(smoothCheckBox, z));
    }

    private void initData() {
        Intent intent = getIntent();
        int i = 0;
        if (intent != null) {
            filePath = intent.getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(action)) {
                items = new ArrayList();
                ArrayList arrayList;
                synchronized (PictureBackupActivity.imageItems) {
                    arrayList = new ArrayList(PictureBackupActivity.imageItems);
                }
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    ImageItem3 image = (ImageItem3) arrayList.get(i2);
                    items.add(new ImageEntry(image.getPath(), image.getSize(), i2));
                }
            } else {
                items = (List) intent.getSerializableExtra(StringDecoder.decode(""));
            }
            if (items == null) {
                items = new ArrayList();
            }
            i = intent.getIntExtra(StringDecoder.decode(""), 0);
            if (intent.hasExtra(StringDecoder.decode(""))) {
                extraValue = intent.getStringExtra(StringDecoder.decode(""));
            }
        }
        infoButton = (ImageView) findViewById(R.id.image_info);
        thumbRecycler = (RecyclerView) findViewById(R.id.select_recycler);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_detail_title);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        checkBox = (SmoothCheckBox) findViewById(R.id.check);
        selectText = (TextView) findViewById(R.id.select);
        sizeText = (TextView) findViewById(R.id.size);
        recoverButton = (TextView) findViewById(R.id.picture_action_btn);
        positionText = (TextView) findViewById(R.id.picture_position);
        backButton = (ImageView) findViewById(R.id.iv_back);
        infoButton.setOnClickListener(view -> onInfoClick(view));
        pagerAdapter = new ImagePagerAdapter(this, items);
        pagerAdapter.setOnPhotoTapListener(this::onPhotoTap);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(i);
        if (items.get(i).isChecked()) {
            checkBox.setChecked(true);
        }
        positionText.setText((viewPager.getCurrentItem() + 1) + StringDecoder.decode("") + items.size());
        updateSelectionCount();
        if (!fullScreen) {
            positionText.setVisibility(View.GONE);
            List<ImageEntry> list = items;
            if (list != null && list.size() > 0) {
                sizeText.setVisibility(View.VISIBLE);
                sizeText.setText(SizeFormatter.formatSize(new File(items.get(0).getPath()).length()));
            }
            bottomLayout.setVisibility(View.GONE);
        }
        selectedItems = new ArrayList();
        thumbAdapter = new ImageSelectAdapter(selectedItems, items.get(i).getPath());
        thumbAdapter.setOnItemSelectListener(this::onThumbSelected);
        thumbRecycler.addItemDecoration(new SpacingDecoration());
        thumbRecycler.setAdapter(thumbAdapter);
        List<ImageEntry> list2 = (List) items.stream().filter(ImageEntry::isChecked).collect(Collectors.toList());
        if (!list2.isEmpty()) {
            thumbRecycler.setVisibility(View.VISIBLE);
            selectedItems.addAll(list2);
            thumbAdapter.notifyDataSetChanged();
        } else {
            thumbRecycler.setVisibility(View.GONE);
        }
        scrollToCurrentThumb();
        if (TextUtils.equals(action, StringDecoder.decode(""))) {
            recoverButton.setText(getResources().getString(R.string.image_recovery));
        } else {
            recoverButton.setVisibility(View.GONE);
            recoverButton.setText(getResources().getString(R.string.image_delete));
        }
        recoverButton.setOnClickListener(view -> onRecoverClick(view));
        recoverButton.setEnabled(!selectedItems.isEmpty());
        selectText.setOnClickListener(view -> onSelectClick(view));
        registerActionReceiver(this, unselectReceiver, StringDecoder.decode(""));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCheckChanged(SmoothCheckBox smoothCheckBox, boolean z) {
        int currentItem = viewPager.getCurrentItem();
        items.get(currentItem).setChecked(z);
        updateSelectionCount();
        if (checkBox.isPressed()) {
            // at most nine images may be selected in this mode
            if (StringDecoder.decode("").equals(action) && selectedItems.size() >= 9 && z) {
                checkBox.setChecked(false);
                ToastUtils.show(getString(R.string.iamge_recovery_out_toast));
                return;
            }
            updateSelection(currentItem);
            sendSelectionBroadcast(currentItem);
        }
    }

    private void onInfoClick(View view) {
        showInfoDialog();
    }

    private void onPhotoTap(ImageView imageView, float f, float f2) {
        toggleBars();
    }

    private void onThumbSelected(int i, int i2) {
        viewPager.setCurrentItem(i, false);
    }

    private void onRecoverClick(View view) {
        if (TextUtils.equals(action, StringDecoder.decode(""))) {
            Intent intent = new Intent(this, DDCImageRecoveryActivity.class);
            intent.putExtra(StringDecoder.decode(""), filePath);
            intent.putExtra(StringDecoder.decode(""), 101);
            startActivity(intent);
        }
    }

    private void onSelectClick(View view) {
        checkBox.setPressed(true);
        checkBox.toggle(true);
        checkBox.setPressed(false);
    }

    private boolean isCurrentPage(ImageEntry qn) {
        return qn.index == viewPager.getCurrentItem();
    }

    private void scrollToCurrentThumb() {
        Optional<ImageEntry> findFirst = selectedItems.stream().filter(qn -> isCurrentPage(qn)).findFirst();
        if (findFirst.isPresent()) {
            ImageEntry qn2 = findFirst.get();
            int indexOf = selectedItems.indexOf(qn2);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) thumbRecycler.getLayoutManager();
            int findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (indexOf < findFirstCompletelyVisibleItemPosition || indexOf > findLastCompletelyVisibleItemPosition) {
                thumbRecycler.scrollToPosition(indexOf);
            }
        }
    }

    private void showInfoDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_image_info, null);
        TextView textView = (TextView) inflate.findViewById(R.id.file_name);
        TextView textView2 = (TextView) inflate.findViewById(R.id.file_last_modify);
        TextView textView3 = (TextView) inflate.findViewById(R.id.file_dimension);
        TextView textView4 = (TextView) inflate.findViewById(R.id.file_size);
        TextView textView5 = (TextView) inflate.findViewById(R.id.file_path);
        ImageEntry qn = items.get(viewPager.getCurrentItem());
        File file = new File(qn.getPath());
        textView.setText(file.getName());
        textView2.setText(DateUtils2.formatDate(new java.util.Date(file.lastModified())));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        textView3.setText(getResources().getString(R.string.image_dimension, String.valueOf(options.outWidth), String.valueOf(options.outHeight)));
        textView4.setText(SizeFormatter.formatSize(file.length()));
        textView5.setText(file.getPath());
        new AlertDialogBuilder(this).setTitle(getResources().getString(R.string.image_info)).setView(inflate).setPositiveButton(R.string.ok, null).show();
    }

    private void updateSelectionCount() {
        int i;
        List<ImageEntry> list = items;
        if (list == null || list.size() <= 0) {
            i = 0;
        } else {
            i = 0;
            for (ImageEntry qn : items) {
                if (qn.isChecked()) {
                    i++;
                }
            }
        }
        if (StringDecoder.decode("").equals(action)) {
            selectText.setText(getString(R.string.image_recovery_selected, String.valueOf(i)));
        } else {
            selectText.setText(getString(R.string.picture_selected, String.valueOf(i)));
        }
    }

    private void updateSelection(int i) {
        List<ImageEntry> list = items;
        if (list != null && list.size() > i) {
            ImageEntry qn = items.get(i);
            if (qn.isChecked()) {
                selectedItems.add(qn);
                Collections.sort(selectedItems, BroadcastUtils::compareByIndex);
                if (selectedItems.size() == 1) {
                    thumbAdapter.notifyDataSetChanged();
                } else {
                    int indexOf = selectedItems.indexOf(qn);
                    thumbAdapter.notifyItemInserted(indexOf);
                    scrollToCurrentThumb();
                }
            } else {
                int indexOf2 = selectedItems.indexOf(qn);
                if (indexOf2 == -1) {
                    return;
                }
                selectedItems.remove(qn);
                if (!selectedItems.isEmpty()) {
                    thumbAdapter.notifyItemRemoved(indexOf2);
                } else {
                    thumbAdapter.notifyDataSetChanged();
                }
            }
            thumbRecycler.setVisibility(!selectedItems.isEmpty() ? View.VISIBLE : View.GONE);
            recoverButton.setEnabled(!selectedItems.isEmpty());
        }
    }

    public void toggleBars() {
        if (fullScreen) {
            if (titleLayout.getVisibility() == View.GONE) {
                getWindow().setStatusBarColor(getResources().getColor(com.xyz.dom.R.color.color_333333));
                titleLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                return;
            }
            getWindow().setStatusBarColor(getResources().getColor(R.color.common_black));
            titleLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            return;
        }
        if (titleLayout.getVisibility() == View.GONE) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_image);
        getWindow().setStatusBarColor(getResources().getColor(com.xyz.dom.R.color.color_333333));
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        action = getIntent().getStringExtra(StringDecoder.decode(""));
        fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(""), true);
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(unselectReceiver);
    }
}
