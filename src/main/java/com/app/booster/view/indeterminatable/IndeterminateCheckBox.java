/*
 * A check box with a third, indeterminate state, where getState reports null while indeterminate
 * and otherwise the checked flag. Each change to either flag goes through setIndeterminateInternal
 * or setChecked, which refresh the drawable state and tell the listener once per change. The
 * indeterminate flag survives save and restore through IndeterminateSavedState.
 * onCreateDrawableState adds a custom drawable state so the button drawable can show the third
 * state.
 */
package com.app.booster.view.indeterminatable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.app.booster.R;

import app.core.DrawableLoader;
import app.core.TriStateCheckable;

public class IndeterminateCheckBox extends AppCompatCheckBox implements TriStateCheckable {

    /**
     * Set while a notification or a restore is running, so nested calls from the listener or from
     * the superclass do not notify again.
     */
    private transient boolean notifying;
    private boolean indeterminate;
    private transient OnStateChangedListener listener;

    private static final int[] INDETERMINATE_STATE_SET = {
            R.attr.state_indeterminate
    };

    public interface OnStateChangedListener {

        void onStateChanged(IndeterminateCheckBox checkBox, @Nullable Boolean state);
    }

    public IndeterminateCheckBox(Context context) {
        this(context, null);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(DrawableLoader.load(this, R.drawable.btn_checkmark));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndeterminateCheckBox);
        try {
            // Reads the styleable entry at index 1; true makes the box start indeterminate.
            if (a.getBoolean(1, false)) {
                setIndeterminate(true);
            }
        } finally {
            a.recycle();
        }
    }

    private void notifyStateChanged() {
        // Drops nested calls, for example when the listener itself calls setState.
        if (notifying) {
            return;
        }

        notifying = true;

        if (listener != null) {
            listener.onStateChanged(this, getState());
        }

        notifying = false;
    }

    private void setIndeterminateInternal(boolean indeterminate, boolean notify) {
        // Does nothing when the flag is unchanged, so repeated calls neither redraw nor notify.
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate;
            refreshDrawableState();

            if (notify) {
                notifyStateChanged();
            }
        }
    }

    @ViewDebug.ExportedProperty
    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(boolean indeterminate) {
        setIndeterminateInternal(indeterminate, true);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return IndeterminateCheckBox.class.getName();
    }

    @Override
    @ViewDebug.ExportedProperty
    public Boolean getState() {
        // The checked flag still held underneath is ignored until the indeterminate flag is
        // cleared.
        return indeterminate ? null : isChecked();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setState(Boolean state) {
        // Null only sets the indeterminate flag; the checked flag keeps its previous value.
        if (state != null) {
            setChecked(state);
        } else {
            setIndeterminate(true);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the indeterminate state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (getState() == null) {
            CheckBox.mergeDrawableStates(drawableState, INDETERMINATE_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        IndeterminateSavedState savedState = (IndeterminateSavedState) state;
        // Silences notifications from any setChecked the superclass restore makes. That setChecked
        // also clears indeterminate, which is why the flag is reassigned from the saved state
        // afterwards.
        notifying = true;
        super.onRestoreInstanceState(savedState.getSuperState());
        notifying = false;
        indeterminate = savedState.indeterminate;

        // After a restore, notifies once and only for the non-default states, indeterminate or
        // checked.
        if (indeterminate || isChecked()) {
            notifyStateChanged();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        IndeterminateSavedState savedState = new IndeterminateSavedState(superState);
        savedState.indeterminate = indeterminate;
        return savedState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super.setChecked changes the flag.
        boolean notify = isChecked() != checked;
        super.setChecked(checked);
        boolean wasIndeterminate = isIndeterminate();
        // Clears indeterminate without its own notification so that one combined callback follows.
        // Example: indeterminate and unchecked, then setChecked(false) gives notify false and
        // wasIndeterminate true, so one callback with FALSE.
        setIndeterminateInternal(false, false);

        if (wasIndeterminate || notify) {
            notifyStateChanged();
        }
    }

    @Override
    public void toggle() {
        // When indeterminate, toggling goes to checked instead of flipping the hidden checked
        // flag.
        if (indeterminate) {
            setChecked(true);
        } else {
            super.toggle();
        }
    }

}
