package app.scenes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Fields: dialog (b1.d_2)
public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final b1.d_2 dialog;

    public DialogDismissAction(b1.d_2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unexpected values, makes the same b1.d_2.a call on dialog, so kind
        // has no effect.
        switch (this.kind) {
            case 0: {
                b1.d_2.a(this.dialog);
                return Unit.INSTANCE;
            }
            case 1: {
                b1.d_2.a(this.dialog);
                return Unit.INSTANCE;
            }
            case 2: {
                b1.d_2.a(this.dialog);
                return Unit.INSTANCE;
            }
            default: {
                b1.d_2.a(this.dialog);
                return Unit.INSTANCE;
            }
        }
    }
}
