/*
 * Zero-argument callback that dismisses the wrapped read-more fragment and returns Unit.
 */
package app.connection;

import com.selravik.system2.legacy_app.screens.error.ControlAnywhereReadMoreFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that calls d0() on the read-more fragment; every kind does the same.
 */
public final class ReadMoreRunnable implements Function0 {
    /**
     * Selects a switch branch in invoke, but case 0 and the default both call dismiss, so any int
     * gives the same result.
     */
    public final int kind;
    public final ControlAnywhereReadMoreFragment fragment;

    public ReadMoreRunnable(ControlAnywhereReadMoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
