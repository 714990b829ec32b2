/*
 * A no-argument callback that launches a coroutine on a stored scope to act on a LazyListState.
 * Mode 0 runs ListStateAction, and any other mode runs ScrollToEnd. launch returns immediately, so
 * invoke does not wait for the list work to finish.
 */
package app.obmetix.ui;

import app.ui.components2.ScrollToEnd;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScopeLaunchAction implements Function0 {

    public final int mode;
    public final ContextScope scope;
    public final LazyListState repository;

    /**
     * The constructor takes the scope, the list state and then the mode, which differs from the
     * field order.
     */
    public ScopeLaunchAction(ContextScope composeFocusState, LazyListState lazyListState, int i) {
        this.mode = i;
        this.scope = composeFocusState;
        this.repository = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The task is built with no continuation; launch creates the running copy itself.
                ListStateAction task = new ListStateAction(repository, null);
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the task right away. The returned Job is discarded, so only cancelling the scope
                // stops the work.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            default: {
                ScrollToEnd task = new ScrollToEnd(repository, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
        }
    }
}
