/*
 * Parcelable saved state for IndeterminateCheckBox that carries the superclass view state plus the
 * indeterminate flag. The flag is written as an int after the super state and read back in the
 * same order through CREATOR.
 */
package com.app.booster.view.indeterminatable;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.core.StringDecoder;

public class IndeterminateSavedState extends View.BaseSavedState {

    public boolean indeterminate;

    public static final Parcelable.Creator<IndeterminateSavedState> CREATOR
            = new Parcelable.Creator<IndeterminateSavedState>() {

        @Override
        public IndeterminateSavedState createFromParcel(Parcel in) {
            return new IndeterminateSavedState(in);
        }

        @Override
        public IndeterminateSavedState[] newArray(int size) {
            return new IndeterminateSavedState[size];
        }
    };

    public IndeterminateSavedState(Parcelable superState) {
        super(superState);
    }

    private IndeterminateSavedState(Parcel in) {
        super(in);
        // Reads in the same order writeToParcel wrote: super state first, then the flag as 0 or 1.
        indeterminate = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(indeterminate ? 1 : 0);
    }

    @Override
    public String toString() {
        // Builds a debug string around the identity hash in hex and the flag value.
        return StringDecoder.decode("LQpJBhgAEwN+BRJUVDcQTBcJSzIPWwEAYkQFEEgY") +
                Integer.toHexString(System.identityHashCode(this)) +
                StringDecoder.decode("RA1DBwkRBBxADQpQRAFZ") + indeterminate + StringDecoder.decode("GQ==");
    }
}
