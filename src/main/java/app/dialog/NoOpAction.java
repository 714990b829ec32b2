package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Action that does nothing.
 */
public final class NoOpAction implements Function0<Unit> {

    /**
     * Returns Unit (no-op).
     */
    @Override
    public Unit invoke() {
        // Holds no state, so every instance behaves the same.
        return Unit.INSTANCE;
    }
}
