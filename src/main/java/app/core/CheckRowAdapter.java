package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.booster.R;

import java.util.List;

/** A list of rows with a name, a detail text and a check box (layout item_short_video_group). */
public abstract class CheckRowAdapter<T> extends BaseAdapter {
    private final List<T> items;

    protected CheckRowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract CharSequence name(T item);

    protected abstract CharSequence detail(T item);

    protected abstract boolean isChecked(T item);

    /** Called when the user changes an item's check box. */
    protected abstract void onChecked(T item, boolean checked);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video_group, parent, false);
        T item = items.get(position);
        ((TextView) view.findViewById(R.id.video_group_name)).setText(name(item));
        ((TextView) view.findViewById(R.id.video_group_size)).setText(detail(item));
        CheckBox check = view.findViewById(R.id.video_group_check);
        check.setOnCheckedChangeListener(null);
        check.setChecked(isChecked(item));
        check.setOnCheckedChangeListener((button, checked) -> onChecked(item, checked));
        return view;
    }
}
