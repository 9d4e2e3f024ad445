package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;

import java.util.List;

/** The rows of the permission repair page: icon, title, and a repair button until the permission is repaired. */
public class PermissionAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(PermissionItem item);
    }

    private final Context context;
    private final List<PermissionItem> items;
    private OnItemClickListener listener;

    public PermissionAdapter(Context context, List<PermissionItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PermissionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_permission, parent, false);
        PermissionItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.iv_permission_icon)).setImageResource(item.getIconRes());
        ((TextView) view.findViewById(R.id.tv_permission_title)).setText(item.getTitle());
        TextView repair = view.findViewById(R.id.tv_permission_repair);
        repair.setText(item.isDone() ? R.string.has_repair : R.string.permission_repair);
        repair.setEnabled(!item.isDone());
        repair.setOnClickListener(v -> {
            if (listener != null && !item.isDone()) {
                listener.onItemClick(item);
            }
        });
        return view;
    }
}
