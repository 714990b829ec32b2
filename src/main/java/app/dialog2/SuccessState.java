/*
 * Stateless singleton SettingsDialogKt value for a successful outcome; it prints as "Success" and
 * keeps a fixed hash.
 */
package app.dialog2;

import app.ui2.SettingsDialogKt;

public final class SuccessState extends SettingsDialogKt {
    public static final SuccessState INSTANCE = new SuccessState();

    /**
     * Every SuccessState counts as equal, even a separately created one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1259502398;
    }

    public String toString() {
        return "Success";
    }
}
