/*
 * Immutable state with a size and two button flags, exposed through HomeSizeState. Changes produce
 * new instances through copy, and equals compares all three fields, so identical states count as
 * equal.
 */
package app.state2;

import com.google.android.gms.internal.measurement.z2_2;

import hashing.HashCombiner;

public final class ScreenState2 implements HomeSizeState {
    public final int size;
    public final boolean showButtonLoading;
    public final boolean confirmButtonEnabled;

    public ScreenState2(int i, boolean z, boolean z2) {
        this.size = i;
        this.showButtonLoading = z;
        this.confirmButtonEnabled = z2;
    }

    /**
     * Builds a new state, keeping old fields according to the mask bits in i2: bit 1 keeps size,
     * bit 2 keeps showButtonLoading, and bit 4 keeps confirmButtonEnabled. For example, copy(s, 7,
     * true, false, 6) gives size 7 and takes both flags from s.
     */
    public static ScreenState2 copy(ScreenState2 screenState2, int i, boolean z, boolean z2, int i2) {
        if ((i2 & 1) != 0) {
            i = screenState2.size;
        }
        if ((i2 & 2) != 0) {
            z = screenState2.showButtonLoading;
        }
        if ((i2 & 4) != 0) {
            z2 = screenState2.confirmButtonEnabled;
        }
        // Throws NullPointerException when screenState2 is null, even if every field is supplied.
        screenState2.getClass();
        return new ScreenState2(i, z, z2);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean showButtonLoading() {
        return this.showButtonLoading;
    }

    @Override
    public boolean confirmButtonEnabled() {
        return this.confirmButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState2)) {
            return false;
        }
        ScreenState2 screenState2 = (ScreenState2) obj;
        return this.size == screenState2.size && this.showButtonLoading == screenState2.showButtonLoading && this.confirmButtonEnabled == screenState2.confirmButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, the same ones equals compares, so equal states hash equally.
        return Boolean.hashCode(this.confirmButtonEnabled) + HashCombiner.combine(Integer.hashCode(this.size) * 31, 31, this.showButtonLoading);
    }

    @Override
    public final String toString() {
        return z2_2.j(new StringBuilder("State(size=").append(this.size).append(", showButtonLoading=").append(this.showButtonLoading)
                .append(", confirmButtonEnabled="), this.confirmButtonEnabled, ")");
    }
}
