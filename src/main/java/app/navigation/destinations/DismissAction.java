/*
 * Callback that closes the activity of an ActivityContextHolder when invoked, as a Kotlin
 * no-argument function that returns Unit.
 */
package app.navigation.destinations;

import app.ui.ActivityContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final ActivityContextHolder holder;

    public DismissAction(ActivityContextHolder activityContextHolder, int i) {
        this.kind = i;
        this.holder = activityContextHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ActivityContextHolder activityContextHolder = this.holder;
        // Both branches finish the same activity, so kind never changes the effect; the activity
        // is read from the holder at call time.
        if (i != 0) {
            activityContextHolder.activity.finish();
            return Unit.INSTANCE;
        }
        activityContextHolder.activity.finish();
        return Unit.INSTANCE;
    }
}
