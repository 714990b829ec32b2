/*
 * Clears focus through a stored Compose FocusManager when invoked with no arguments, returning
 * Unit.
 */
package app.scenes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;

// Fields: dialog (FocusManager)
public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final FocusManager dialog;

    public DialogDismissAction(FocusManager dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unexpected values, makes the same FocusManager.clearFocus(false) call on dialog, so kind
        // has no effect.
        switch (this.kind) {
            case 0: {
                // Passing false means clearing is not forced, so an element that has captured
                // focus keeps it; true would clear focus regardless.
                this.dialog.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.dialog.clearFocus(false);
                return Unit.INSTANCE;
            }
            default: {
                this.dialog.clearFocus(false);
                return Unit.INSTANCE;
            }
        }
    }
}
