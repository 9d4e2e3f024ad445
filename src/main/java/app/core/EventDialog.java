package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;

/** The home screen's event pop-up: shows one promoted item (its picture and name) until the user closes it. */
public class EventDialog extends Dialog {
    private AdConfig.AdItem item;

    private EventDialog(Context context) {
        super(context);
    }

    public static EventDialog create(Context context) {
        return new EventDialog(context);
    }

    public EventDialog setItem(AdConfig.AdItem item) {
        this.item = item;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event);
        if (item != null) {
            ((TextView) findViewById(R.id.event_name)).setText(item.getName());
            ImageLoader.with(getContext()).load(item.getImageUrl()).into((ImageView) findViewById(R.id.event_image));
        }
        findViewById(R.id.event_close).setOnClickListener(v -> dismiss());
    }
}
