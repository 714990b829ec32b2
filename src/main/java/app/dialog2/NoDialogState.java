/*
 * Stateless singleton SettingsDialogKt value meaning no dialog is open; it prints as "NoDialog"
 * and keeps a fixed hash.
 */
package app.dialog2;

import app.ui2.SettingsDialogKt;

public final class NoDialogState extends SettingsDialogKt {
    public static final NoDialogState INSTANCE = new NoDialogState();

    /**
     * Every NoDialogState counts as equal, even a separately created one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoDialogState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1646391666;
    }

    public String toString() {
        return "NoDialog";
    }
}
