package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import java.util.ArrayList;

/**
 * The apps to choose on the first app-lock page: a tap on a row checks or unchecks it.
 */
public class LockAppAdapter extends RecyclerView.Adapter<LockAppAdapter.ViewHolder> {
    private final ArrayList<AppInfo> items;
    private OnCheckChangedListener listener;

    public LockAppAdapter(ArrayList<AppInfo> items) {
        this.items = items;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LockAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo item = items.get(position);
        holder.binding.appIcon.setImageDrawable(item.getIcon());
        holder.binding.appNameText.setText(item.getName());
        holder.binding.systemAppLabel.setVisibility(View.GONE);
        holder.binding.suggestionText.setVisibility(View.GONE);
        holder.binding.lockIcon.setImageResource(item.isSelected() ? R.drawable.icon_lock_app : R.drawable.icon_unlock_app);
        holder.binding.getRoot().setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (listener != null) {
                listener.onCheckChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnCheckChangedListener {
        void onCheckChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LockAppItemBinding binding;

        ViewHolder(LockAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
