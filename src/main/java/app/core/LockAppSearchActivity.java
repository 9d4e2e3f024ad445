package app.core;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches the installed apps by name; a tap on the lock icon locks or unlocks the app.
 */
public class LockAppSearchActivity extends BaseActivity4 {
    private final List<AppInfo2> shown = new ArrayList<>();
    private List<AppInfo2> allApps;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_app_search);
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.header));
        header.titleText.setText(R.string.app_lock);
        header.backBtn.setOnClickListener(v -> finish());
        allApps = AppTaskUtils.getInstance(getApplicationContext()).getFilteredInstalledApps(getApplicationContext(), true);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LockAppItemBinding binding = LockAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
                };
                binding.getRoot().setTag(binding);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                LockAppItemBinding binding = (LockAppItemBinding) holder.itemView.getTag();
                AppInfo2 app = shown.get(position);
                boolean locked = SettingsStore.getAllKeys(getApplicationContext()).contains(app.packageName);
                binding.appIcon.setImageDrawable(app.icon);
                binding.appNameText.setText(app.label);
                binding.systemAppLabel.setVisibility(android.view.View.GONE);
                binding.suggestionText.setVisibility(android.view.View.GONE);
                binding.lockIcon.setImageResource(locked ? R.drawable.icon_lock_app : R.drawable.icon_unlock_app);
                binding.lockIcon.setOnClickListener(v -> {
                    if (locked) {
                        SettingsStore.removeKey(getApplicationContext(), app.packageName);
                    } else {
                        SettingsStore.resetTime(getApplicationContext(), app.packageName);
                        ServiceScheduler.refresh();
                    }
                    notifyItemChanged(holder.getBindingAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        RecyclerView list = findViewById(R.id.lock_search_list);
        list.setAdapter(adapter);
        EditText search = findViewById(R.id.lock_search_text);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        filter("");
    }

    private void filter(String query) {
        String text = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (AppInfo2 app : allApps) {
            if (app.label != null && app.label.toLowerCase(Locale.ROOT).contains(text)) {
                shown.add(app);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
