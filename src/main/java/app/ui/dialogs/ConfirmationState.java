/*
 * Immutable value holding a resident count and two button flags for a confirmation dialog.
 * Equality covers all three fields. A change is made by building a new instance through
 * copy$default, never by mutating fields.
 */
package app.ui.dialogs;

import com.google.android.gms.internal.measurement.z2_2;

public final class ConfirmationState {
    public final boolean confirmButtonEnabled;
    public final int residents;
    public final boolean showButtonLoading;

    public ConfirmationState(int residents, boolean showButtonLoading, boolean confirmButtonEnabled) {
        this.residents = residents;
        this.showButtonLoading = showButtonLoading;
        this.confirmButtonEnabled = confirmButtonEnabled;
    }

    // Bits of mask mark the arguments that are taken from the given state
    public static ConfirmationState copy$default(ConfirmationState confirmationState, int residents, boolean showButtonLoading, boolean confirmButtonEnabled, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps residents and confirmButtonEnabled from the source
        // and takes showButtonLoading from the argument.
        if ((mask & 1) != 0) {
            residents = confirmationState.residents;
        }
        if ((mask & 2) != 0) {
            showButtonLoading = confirmationState.showButtonLoading;
        }
        if ((mask & 4) != 0) {
            confirmButtonEnabled = confirmationState.confirmButtonEnabled;
        }
        // The getClass call throws NullPointerException if the source state is null, even when
        // mask 0 needs none of its fields.
        confirmationState.getClass();
        return new ConfirmationState(residents, showButtonLoading, confirmButtonEnabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationState)) {
            return false;
        }
        ConfirmationState confirmationState = (ConfirmationState) obj;
        // All three fields are compared, the same fields that hashCode combines, so equal states
        // hash alike.
        return this.residents == confirmationState.residents && this.showButtonLoading == confirmationState.showButtonLoading && this.confirmButtonEnabled == confirmationState.confirmButtonEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.confirmButtonEnabled) + m0.c_2.e(Integer.hashCode(this.residents) * 31, 31, this.showButtonLoading);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(residents=");
        sb.append(this.residents);
        sb.append(", showButtonLoading=");
        sb.append(this.showButtonLoading);
        sb.append(", confirmButtonEnabled=");
        return z2_2.j(sb, this.confirmButtonEnabled, ")");
    }
}
