/*
 * Returns Unit and does nothing else, for callers that need an empty Function0 callback.
 */
package app.dashboard.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op lambda.
 */
public final class NoOpAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
