/*
 * Saved view state that appends a checked flag after the superclass data; writeToParcel writes the
 * flag at the same position the parcel constructor reads it from.
 */
package app.material.button;

import C6.e;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedSavedState extends G2.b_2 {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new e(7);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // The flag is written as 1 or 0, and any value other than 1 reads back as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * When built from a superstate, checked starts false until it is set.
     */
    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
