/*
 * Supplier that reports whether a lazy list cannot scroll backward, which holds while the list
 * sits at its start. Every variant returns the same value, boxed as a Boolean.
 */
package app.dashboard.messagecenter;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class InverseStateCheck implements Function0 {

    public final int variant;
    public final LazyListState listState;

    public InverseStateCheck(LazyListState listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // For example, at the first item canScrollBackward is false, so this returns true.
                return !listState.getCanScrollBackward();
            case 1:
                return !listState.getCanScrollBackward();
            case 2:
                return !listState.getCanScrollBackward();
            default:
                return !listState.getCanScrollBackward();
        }
    }
}
