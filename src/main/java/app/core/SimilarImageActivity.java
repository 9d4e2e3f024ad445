package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCDetailSimilarImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Similar images: ImageScanner's groups in one grid, the best of each group kept, the rest checked for deletion. */
public class SimilarImageActivity extends BaseActivity implements ImageScanner.ScanListener {
    private final List<ImageItem2> images = new ArrayList<>();
    private ImageScanner scanner;
    private TextView statusText;
    private Button deleteButton;
    private RecyclerView.Adapter<ImageHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_image);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        statusText = findViewById(R.id.similar_status);
        deleteButton = findViewById(R.id.similar_delete);
        deleteButton.setOnClickListener(v -> deleteSelected());
        RecyclerView grid = findViewById(R.id.similar_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecyclerView.Adapter<ImageHolder>() {
            @NonNull
            @Override
            public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ImageHolder(ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
                bind(holder.binding, images.get(position), position);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        };
        grid.setAdapter(adapter);
        scanner = new ImageScanner();
        scanner.addListener(this);
        scanner.startScan();
    }

    private void bind(ImageItemBinding binding, ImageItem2 image, int position) {
        if (image.getThumbnail() != null) {
            binding.image.setImageBitmap(image.getThumbnail());
        } else {
            ImageLoader.with(binding.image).load(image.getPath()).into(binding.image);
        }
        binding.bestIcon.setVisibility(image.isKept() ? View.VISIBLE : View.GONE);
        binding.bestIconBg.setVisibility(image.isKept() ? View.VISIBLE : View.GONE);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(image.isSelected());
        binding.checkBox.setOnCheckedChangeListener((box, checked) -> {
            image.setSelected(checked);
            updateDeleteButton();
        });
        binding.image.setOnClickListener(v -> openDetail(position));
    }

    private void openDetail(int position) {
        ArrayList<ImageEntry> entries = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageEntry entry = new ImageEntry(images.get(i).getPath(), images.get(i).getFileSize(), i);
            entry.setChecked(images.get(i).isSelected());
            entries.add(entry);
        }
        Intent intent = new Intent(this, DDCDetailSimilarImageActivity.class);
        intent.putExtra(StringDecoder.decode(""), entries);
        startActivity(intent);
    }

    private void updateDeleteButton() {
        int count = 0;
        for (ImageItem2 image : images) {
            if (image.isSelected()) {
                count++;
            }
        }
        deleteButton.setEnabled(count > 0);
        deleteButton.setText(getString(R.string.similar_delete_count, count));
    }

    private void deleteSelected() {
        List<ImageItem2> kept = new ArrayList<>();
        for (ImageItem2 image : images) {
            if (!image.isSelected() || !new File(image.getPath()).delete()) {
                kept.add(image);
            }
        }
        images.clear();
        images.addAll(kept);
        adapter.notifyDataSetChanged();
        // the status line and the button count what is left, as at the scan's end
        onFinish();
    }

    @Override
    public void onStarted() {
        statusText.setText(R.string.similar_scanning);
    }

    @Override
    public void onCount(int count) {
    }

    @Override
    public void onProgress(int current, int total, String path) {
        statusText.setText(getString(R.string.similar_progress, current, total));
    }

    @Override
    public void onGroupFound(ImageGroup group) {
        images.addAll(group.getImages());
        adapter.notifyDataSetChanged();
        updateDeleteButton();
    }

    @Override
    public void onFinish() {
        statusText.setText(images.isEmpty() ? getString(R.string.similar_none) : getString(R.string.similar_found, images.size()));
        updateDeleteButton();
    }

    @Override
    public void onDestroy() {
        scanner.removeListener(this);
        super.onDestroy();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageItemBinding binding;

        ImageHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
