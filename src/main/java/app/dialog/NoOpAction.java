package app.dialog;

import app.coroutines.functions.Function0;
import app.core.types.Unit;

/**
 * Action that does nothing.
 */
public final class NoOpAction implements Function0 {

    /**
     * Returns Unit (no-op).
     */
    @Override
    public Object invoke() {
        // Holds no state, so every instance behaves the same.
        return Unit.INSTANCE;
    }
}
