package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    public List<T> items;
    private final int itemLayoutRes;
    public Context context;

    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(ItemListAdapter<T> adapter, View view, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder  {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ItemListAdapter(List<T> items, int itemLayoutRes) {
        this.items = items;
        this.itemLayoutRes = itemLayoutRes;
    }

    public abstract void bindItem(ItemViewHolder holder, T item, int position);


    private void dispatchItemClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final T item = items.get(position);
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        bindItem(holder, item, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemLayoutRes, parent, false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }
}
