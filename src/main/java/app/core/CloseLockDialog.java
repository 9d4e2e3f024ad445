package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.booster.R;

public class CloseLockDialog extends Dialog implements View.OnClickListener {
    public TextView closeButton;
    public TextView thinkAgainButton;
    public CloseLockListener listener;

    public interface CloseLockListener {
        void onThinkAgain();

        void close();
    }

    public void setListener(CloseLockListener listener2) {
        this.listener = listener2;
    }

    public CloseLockDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_close:
                cancel();
                if (listener != null) {
                    listener.close();
                }

                AdPolicy.setHasAcceptedTerms(true);
                AdPolicy.setLastUpdateTime(System.currentTimeMillis());
                return;
            case R.id.tx_think_again:
                cancel();
                if (listener != null) {
                    listener.onThinkAgain();
                    return;
                }
                return;
            default:
                cancel();
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_lock_screen);
        closeButton = findViewById(R.id.tx_close);
        thinkAgainButton = findViewById(R.id.tx_think_again);
        closeButton.setOnClickListener(this);
        thinkAgainButton.setOnClickListener(this);
    }
}
