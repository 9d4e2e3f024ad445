package app.core;

import android.view.View;

/** A tap on one item of a list: the tapped view, the item and its position. */
public interface ItemClickListener<T> {
    void onItemClick(View view, T item, int position);
}
