package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder> {
    private List<ImageEntry> items;
    private String selectedPath;
    private OnItemSelectListener listener;

    public ImageSelectAdapter(List<ImageEntry> items, String selectedPath) {
        this.items = items;
        this.selectedPath = selectedPath;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.xyz.dom.R.id.image);
        }
    }


    private void onItemClick(ImageEntry itemChange, int position, View view) {
        if (listener != null) {
            OnItemSelectListener onitemselectlistener = listener;
            onitemselectlistener.onItemSelected(itemChange.index, position);
        }
    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageEntry itemChange = items.get(position);
        ImageLoader.with(holder.imageView).load(itemChange.getPath()).into(holder.imageView);
        holder.imageView.setSelected(TextUtils.equals(selectedPath, items.get(position).getPath()));
        holder.imageView.setOnClickListener(view -> {
            onItemClick(itemChange, position, view);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener =  listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int resourceId, int position);
    }
}
