package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

public class NumberPadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_NUMBER = 0;
    private static final int VIEW_TYPE_DELETE = 1;
    private final Context context;
    private int[] numbers;
    private NumberSelectListener numberListener;
    private DeleteActionListener deleteListener;
    private ButtonStyle styleConfig;
    private int deleteMode;

    public NumberPadAdapter(Context context) {
        this.context = context;
        this.numbers = insertPlaceholder(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0});
    }

    private int[] insertPlaceholder(int[] num) {
        int[] result = new int[num.length + 1];
        for (int i = 0; i < num.length; i++) {
            if (i < 9) {
                result[i] = num[i];
            } else {
                result[i] = -1;
                result[i + 1] = num[i];
            }
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_DELETE;
        }
        return VIEW_TYPE_NUMBER;
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    public ButtonStyle getStyle() {
        return styleConfig;
    }

    public int[] getNumbers() {
        return numbers;
    }

    public DeleteActionListener getDeleteListener() {
        return deleteListener;
    }

    public NumberSelectListener getNumberListener() {
        return numberListener;
    }

    public int getDeleteMode() {
        return deleteMode;
    }

    public void setNumbers(int[] num) {
        this.numbers = insertPlaceholder(num);
        notifyDataSetChanged();
    }

    public void setDeleteListener(DeleteActionListener listener) {
        this.deleteListener = listener;
    }

    public void setNumberListener(NumberSelectListener listener) {
        this.numberListener = listener;
    }

    public void setDeleteMode(int mode) {
        this.deleteMode = mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_NUMBER) {
            bindNumberItem((NumberViewHolder) holder, position);
        } else if (holder.getItemViewType() == VIEW_TYPE_DELETE) {
            bindDeleteItem((DeleteViewHolder) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_NUMBER) {
            View view = inflater.inflate(R.layout.layout_number_item, parent, false);
            holder = new NumberViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_delete_item, parent, false);
            holder = new DeleteViewHolder(view);
        }
        return holder;
    }

    public void setStyle(ButtonStyle styleConfig) {
        this.styleConfig = styleConfig;
    }

    private void bindNumberItem(NumberViewHolder holder, int position) {
        if (holder != null) {
            if (position == 9) {
                holder.button.setVisibility(View.GONE);
            } else {
                holder.button.setText(String.valueOf(numbers[position]));
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setTag(numbers[position]);
            }
            if (styleConfig != null) {
                holder.button.setTextColor(styleConfig.getTextColor());
                int background = styleConfig.getBackgroundResource();
                if (background != 0)
                    holder.button.setBackgroundResource(background);
                holder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleConfig.getTextSize());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(styleConfig.getButtonSize(),
                        styleConfig.getButtonSize());
                holder.button.setLayoutParams(params);
            }
        }
    }

    private void bindDeleteItem(DeleteViewHolder holder) {
        if (holder != null) {
            if (styleConfig != null && styleConfig.isDeleteEnabled() && deleteMode > 0) {
                holder.icon.setVisibility(View.VISIBLE);
                Drawable drawable = styleConfig.getDeleteIcon();
                if (drawable != null)
                    holder.icon.setImageDrawable(drawable);
                int background = styleConfig.getBackgroundResource();
                if (background != 0)
                    holder.button.setBackgroundResource(background);
                ImageViewCompat.setImageTintList(holder.icon,
                        ColorStateList.valueOf(styleConfig.getTextColor()));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(styleConfig.getIconSize(),
                        styleConfig.getIconSize());
                holder.icon.setLayoutParams(params);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }
    }

    public interface NumberSelectListener {
        void onNumberSelected(int number);
    }

    public interface DeleteActionListener {
        void onDeleteClick();

        void onDeleteLongClick();
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        public NumberViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onButtonClick(view);
                }
            });
        }

        private void onButtonClick(View view) {
            if (numberListener != null)
                numberListener.onNumberSelected((int) view.getTag());
        }
    }

    public class DeleteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout button;
        public ImageView icon;

        public DeleteViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
            icon = itemView.findViewById(R.id.buttonImage);
            if (styleConfig != null && styleConfig.isDeleteEnabled() && deleteMode > 0) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deleteListener != null)
                            deleteListener.onDeleteClick();
                    }
                });
                button.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (deleteListener != null)
                            deleteListener.onDeleteLongClick();
                        return true;
                    }
                });
            }
        }
    }
}
