package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.app.booster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The junk list: one row per group (size while scanning, then its total), one per record; a row's check box
 * checks the group or the record, and the listener then updates the clean button.
 */
public class CleanAdapter extends BaseExpandableListAdapter {

    public interface Listener2 {
        void refreshCleanButton();
    }

    private final Context context;
    private final List<CleanCategory> groups;
    private final List<SizeCounter> counters;
    private final HashMap<Integer, Boolean> expanded;
    private final boolean scanned;
    private final ArrayList<Long> sizeHistory;
    private final boolean[][] checkedMatrix;
    private Listener2 listener;

    public CleanAdapter(Context context, List<CleanCategory> groups, List<SizeCounter> counters,
                        HashMap<Integer, Boolean> expanded, boolean scanned, ArrayList<Long> sizeHistory,
                        boolean[][] checkedMatrix) {
        this.context = context;
        this.groups = groups;
        this.counters = counters;
        this.expanded = expanded;
        this.scanned = scanned;
        this.sizeHistory = sizeHistory;
        this.checkedMatrix = checkedMatrix;
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    public long getSelectedSize() {
        long sum = 0;
        for (CleanCategory group : groups) {
            sum += group.getSelectedSize();
        }
        return sum;
    }

    public long getTotalSize() {
        long sum = 0;
        for (CleanCategory group : groups) {
            sum += group.getTotalSize();
        }
        return sum;
    }

    public int getSelectedCount() {
        int count = 0;
        for (CleanCategory group : groups) {
            for (CleanItem item : group.getItems()) {
                if (item.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return scanned ? groups.get(groupPosition).getItems().size() : 0;
    }

    @Override
    public CleanCategory getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CleanItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        expanded.put(groupPosition, true);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        expanded.put(groupPosition, false);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ChildItemBinding binding = bindingFor(convertView, parent);
        CleanCategory group = groups.get(groupPosition);
        binding.imageView.setImageDrawable(group.getIcon());
        binding.textView.setText(group.getTitle());
        if (scanned) {
            binding.trashTextView.setText(group.getStatus());
        } else {
            SizeCounter counter = groupPosition < counters.size() ? counters.get(groupPosition) : null;
            binding.trashTextView.setText(counter != null && counter.isActive()
                    ? FileUtils.formatSize(counter.getSize()) : context.getString(R.string.scanning_trash));
        }
        binding.checkBox.setVisibility(scanned ? View.VISIBLE : View.INVISIBLE);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(group.isChecked());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            group.setChecked(checked, true);
            List<CleanItem> items = group.getItems();
            for (int i = 0; i < items.size() && i < checkedMatrix[groupPosition].length; i++) {
                checkedMatrix[groupPosition][i] = checked;
            }
            changed();
        });
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildItemBinding binding = bindingFor(convertView, parent);
        CleanItem item = getChild(groupPosition, childPosition);
        binding.imageView.setImageDrawable(item.getIcon());
        String title = item.getTitle();
        if (title == null && item instanceof CleanItem2) {
            title = new File(String.valueOf(((CleanItem2) item).getInfo().getPath())).getName();
        }
        binding.textView.setText(title);
        binding.trashTextView.setText(item.getStatus());
        binding.checkBox.setVisibility(View.VISIBLE);
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.setChecked(checked, true);
            if (childPosition < checkedMatrix[groupPosition].length) {
                checkedMatrix[groupPosition][childPosition] = checked;
            }
            changed();
        });
        return binding.getRoot();
    }

    private ChildItemBinding bindingFor(View convertView, ViewGroup parent) {
        if (convertView != null && convertView.getTag() instanceof ChildItemBinding) {
            return (ChildItemBinding) convertView.getTag();
        }
        ChildItemBinding binding = ChildItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setTag(binding);
        return binding;
    }

    private void changed() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.refreshCleanButton();
        }
    }

    public void release() {
        listener = null;
        for (CleanCategory group : groups) {
            group.clearCheckables();
            for (CleanItem item : group.getItems()) {
                item.clearCheckables();
            }
        }
    }
}
