package app.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.ui.activity.DDCDetailSimilarImageActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The picture-backup grid: a thumbnail per found image with a check box; the checked positions are live data. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    private static final int MAX_SELECTED = 9;
    private final String source;
    private final List<ImageItem3> items = new ArrayList<>();
    private final MutableLiveData<HashSet<Integer>> selectedItems = new MutableLiveData<>(new HashSet<>());
    private AdapterListener listener;

    public ImageAdapter(String source) {
        this.source = source;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public MutableLiveData<HashSet<Integer>> getSelectedItems() {
        return selectedItems;
    }

    public void setItems(List<ImageItem3> list) {
        items.clear();
        items.addAll(list);
        HashSet<Integer> selected = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selected.add(i);
            }
        }
        selectedItems.setValue(selected);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (ImageItem3 item : items) {
            item.setState(false);
        }
        selectedItems.setValue(new HashSet<>());
        notifyDataSetChanged();
    }

    private void toggle(int position) {
        ImageItem3 item = items.get(position);
        HashSet<Integer> selected = selectedItems.getValue();
        if (!item.isSelected() && selected.size() >= MAX_SELECTED) {
            notifyItemChanged(position);
            return;
        }
        item.setState(!item.isSelected());
        if (position < PictureBackupActivity.imageItems.size()) {
            PictureBackupActivity.imageItems.get(position).setState(item.isSelected());
        }
        if (item.isSelected()) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        selectedItems.setValue(selected);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onSelectedChanged(item.isSelected());
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(PicBackUpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageItem3 item = items.get(position);
        ImageLoader.with(holder.binding.image).load(item.getPath()).into(holder.binding.image);
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(item.isSelected());
        holder.binding.checkLayout.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
        holder.binding.checkBox.setOnCheckedChangeListener((box, checked) -> {
            if (checked != items.get(holder.getBindingAdapterPosition()).isSelected()) {
                toggle(holder.getBindingAdapterPosition());
            }
        });
        holder.binding.image.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), DDCDetailSimilarImageActivity.class);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), holder.getBindingAdapterPosition());
            intent.putExtra(StringDecoder.decode(""), PictureBackupActivity.ACTION_ITEM_CHANGED);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PicBackUpItemBinding binding;

        Holder(PicBackUpItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface AdapterListener {
        void onSelectedChanged(boolean selected);
    }
}
