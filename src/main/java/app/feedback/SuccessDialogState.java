/*
 * Dialog state that carries a formatted title; two instances are equal exactly when their titles
 * are equal, and the hash follows the title, so the equals and hashCode contract holds.
 */
package app.feedback;

import ui.text.FormattedStringResource;

public final class SuccessDialogState implements ActionIcon {

    public final FormattedStringResource title;

    public SuccessDialogState(FormattedStringResource title) {
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessDialogState)) {
            return false;
        }
        SuccessDialogState newStateWith = (SuccessDialogState) other;
        // The title must be non-null, both here and in hashCode, or these calls throw.
        if (!this.title.equals(newStateWith.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return "SuccessDialog(title=" + this.title + ")";
    }
}
